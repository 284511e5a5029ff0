/*
 * Drives the About screen and the contact form from the MainActivity that signIn returns. It
 * covers the version label, the fields filled from the account, the checks that refuse a send, and
 * the mail intent built once the form passes.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

public class AboutContactTest extends StandInTest {

    /**
     * String.valueOf turns a field with no error into "null", so a missing error fails the
     * assertion instead of throwing.
     */
    private static String error(MainActivity main, int id) {
        return String.valueOf(((EditText) main.findViewById(id)).getError());
    }

    @Test
    public void aboutShowsTheVersionAndContactFormIsCheckedThenMailed() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        main.findViewById(R.id.btn_about_us).performClick();
        // Idling the main looper runs the work the click posted, so the About screen is in place
        // before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3.0.0", ((TextView) main.findViewById(R.id.txt_version)).getText().toString());

        main.findViewById(R.id.btn_contactus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Demo User", ((EditText) main.findViewById(R.id.txtName)).getText().toString());
        assertEquals("09120000001", ((EditText) main.findViewById(R.id.txtTell)).getText().toString());
        // Refused: no name, then no message, then a malformed e-mail.
        type(main, R.id.txtName, "");
        main.findViewById(R.id.btn_accept).performClick();
        assertEquals("Enter your name.", error(main, R.id.txtName));
        type(main, R.id.txtName, "Demo User");
        main.findViewById(R.id.btn_accept).performClick();
        assertEquals("Enter your message.", error(main, R.id.txtMessage));
        type(main, R.id.txtMessage, "Please add monthly reports.");
        type(main, R.id.txtEmail, "demo@");
        main.findViewById(R.id.btn_accept).performClick();
        assertEquals("The e-mail address is not valid.", error(main, R.id.txtEmail));
        // Drains every intent started so far and checks that none is a mail intent. This also
        // empties the queue, so the intent read below comes from the accepted form.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_SENDTO, started.getAction());
        }

        // An address with a dot in its local part and a hyphen and digit in its domain is
        // accepted. Spinner position 1 gives the subject Support.
        type(main, R.id.txtEmail, "Demo.User@mail.example-2.com");
        ((Spinner) main.findViewById(R.id.drop_Type)).setSelection(1);
        main.findViewById(R.id.btn_accept).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each line ends with a space before the newline, and the last label is "Message :" with a
        // space before the colon.
        assertEquals("Name: Demo User \nEmail: Demo.User@mail.example-2.com \nTell: 09120000001 \nMessage : Please add monthly reports.",
                mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", ((EditText) main.findViewById(R.id.txtMessage)).getText().toString());
    }
}
