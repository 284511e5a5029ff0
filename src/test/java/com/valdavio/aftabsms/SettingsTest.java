/*
 * Opens the settings screen from the dashboard and changes each option, checking after each change
 * that DefaultValue holds the new value. The display checkbox also turns on the window's
 * keep-screen-on flag. The inbox poll dialog and the inbox count dialog both save and close on a
 * single tap. When reopened, each shows the choice stored before.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.valdavio.dataaccess.DefaultValue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends StandInTest {

    /**
     * Clicks a settings box and returns the dialog it opened, failing unless that dialog is
     * showing.
     */
    private static Dialog open(MainActivity main, int box) {
        main.findViewById(box).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static boolean checked(Dialog dialog, int id) {
        return ((CompoundButton) dialog.findViewById(id)).isChecked();
    }

    @Test
    public void settingsAreSavedAndTheDialogsShowTheStoredChoice() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        main.findViewById(R.id.btn_setting).performClick();
        // Idling lets the settings fragment attach, so its boxes can be found through the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.chkDisplay).performClick();
        // Masking with FLAG_KEEP_SCREEN_ON tests only that bit among the window flags.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("1", new DefaultValue(app).getDisplay().get_Value());
        main.findViewById(R.id.chkUpdate).performClick();
        assertEquals("0", new DefaultValue(app).getUpdate().get_Value());

        // Inbox poll interval: the stored five minutes is checked; ten minutes is saved.
        Dialog time = open(main, R.id.boxReciveSMS);
        assertTrue(checked(time, R.id.rblFive));
        // A single radio tap both saves and dismisses the dialog; ten minutes is stored in
        // seconds, 10 × 60 = 600.
        time.findViewById(R.id.rblTen).performClick();
        assertFalse(time.isShowing());
        assertEquals("1", new DefaultValue(app).getSMS().get_Value());
        assertEquals("600", new DefaultValue(app).getSMSTime().get_Value());
        time = open(main, R.id.boxReciveSMS);
        assertTrue(checked(time, R.id.rblTen));
        // rblactive switches inbox polling off, which stores "0" in the SMS flag.
        time.findViewById(R.id.rblactive).performClick();
        assertEquals("0", new DefaultValue(app).getSMS().get_Value());

        // Inbox count and read flag: the stored 10 and "read" are checked; 50 and unread are saved.
        Dialog count = open(main, R.id.boxCountSMS);
        assertTrue(checked(count, R.id.rblten) && checked(count, R.id.chkIsRead));
        // Picking 50 stores "50" and closes the dialog without any other button.
        count.findViewById(R.id.rblfifty).performClick();
        assertFalse(count.isShowing());
        assertEquals("50", new DefaultValue(app).getSMSCount().get_Value());
        count = open(main, R.id.boxCountSMS);
        assertTrue(checked(count, R.id.rblfifty));
        // Toggling the read checkbox also saves at once and closes the dialog, storing "0" for
        // unread.
        count.findViewById(R.id.chkIsRead).performClick();
        assertFalse(count.isShowing());
        assertEquals("0", new DefaultValue(app).getSMSIsRead().get_Value());
    }
}
