/*
 * Follows a new account from Index through RegisterActivity, sign-in and verification to the
 * dashboard. The first press has no phone and a national code that fails validation, so both
 * fields get errors and the server creates no account. After both are corrected, the server
 * creates account 1003 and the app starts LoginActivity with that WSID, and the local profile is
 * unverified. Signing in then shows DialogVerify, and entering the code the server issued marks
 * the account verified both locally and on the server.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valdavio.component.DialogVerify;
import com.valdavio.dataaccess.Profile;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RegisterTest extends StandInTest {

    @Test
    public void newAccountRegistersSignsInVerifiesAndReachesTheDashboard() {
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        index.findViewById(R.id.btnRegisterR).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        type(register, R.id.txtFullName, "New User");
        type(register, R.id.txtUserNameR, "newuser");
        type(register, R.id.txtPasswordR, "new12345");
        type(register, R.id.txtEmail, "new@sms.gateway.example");
        type(register, R.id.txtNationalCode, "1234567890");
        register.findViewById(R.id.btnRegisterR).performClick();
        EditText phone = register.findViewById(R.id.txtPhone), nationalCode = register.findViewById(R.id.txtNationalCode);
        assertEquals(register.getString(R.string.error_field_required), phone.getError().toString());
        // National code 1234567890 is rejected here, while 1234567891 is accepted below.
        assertEquals(register.getString(R.string.error_invalid_national_code), nationalCode.getError().toString());
        // No account 1003 exists on the server after the rejected attempt.
        assertNull(server.service().account(1003));

        type(register, R.id.txtPhone, "09121234567");
        type(register, R.id.txtNationalCode, "1234567891");
        register.findViewById(R.id.btnRegisterR).performClick();
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        SmsService.Account account = server.service().account(1003);
        assertEquals("newuser", account.UserName);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1003", next[0].getStringExtra("WSID"));
        // The profile stored at registration starts unverified.
        assertEquals(0, new Profile(app).getWithWSID(1003).get_IsVerified());

        MainActivity main = signIn("newuser", "new12345", "1003");
        DialogVerify verify = (DialogVerify) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DialogVerify).findFirst().get();
        // The code is read from the server for account 1003, so the test matches whatever code it
        // generated.
        verify.txtConfitm.setText(server.service().verificationCode(1003));
        verify.btnConfirm.performClick();
        waitUntil(() -> !verify.isShowing());
        // A correct code keeps MainActivity open.
        assertFalse(main.isFinishing());
        assertEquals(1, new Profile(app).getWithWSID(1003).get_IsVerified());
        assertEquals(1, account.IsVerified);
        assertTrue(main.txt_welcome.getText().toString().contains("New User"));
    }
}
