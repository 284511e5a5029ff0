/*
 * Drives the verification dialog that appears after signing in to an account the local SMS service
 * marks unverified. A wrong code ends the main screen and leaves the account unverified both
 * locally and on the service. The code the service issued closes the dialog and marks the local
 * profile verified.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.valdavio.component.DialogVerify;
import com.valdavio.dataaccess.Profile;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VerifyTest extends StandInTest {

    /**
     * Picks the verification dialog out of every dialog Robolectric has shown; get() throws if
     * sign-in showed none, which fails the test.
     */
    private static DialogVerify verifyDialog() {
        return (DialogVerify) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DialogVerify).findFirst().get();
    }

    @Test
    public void aWrongCodeIsRefused() {
        // The account is marked unverified before sign-in, so the main screen opens the
        // verification dialog.
        server.service().account(1001).IsVerified = 0;
        MainActivity main = signIn("demo", "demo1234", "1001");
        DialogVerify verify = verifyDialog();

        verify.txtConfitm.setText("0000");
        verify.btnConfirm.performClick();
        // The click does not wait for the reply.
        assertFalse(main.isFinishing());
        waitUntil(main::isFinishing);
        assertEquals(0, new Profile(app).getWithWSID(1001).get_IsVerified());
        assertEquals(0, server.service().account(1001).IsVerified);
        assertNotNull(server.service().verificationCode(1001));
    }

    @Test
    public void theRightCodeVerifiesTheAccount() {
        server.service().account(1001).IsVerified = 0;
        MainActivity main = signIn("demo", "demo1234", "1001");
        DialogVerify verify = verifyDialog();

        verify.txtConfitm.setText(server.service().verificationCode(1001));
        verify.btnConfirm.performClick();
        waitUntil(() -> !verify.isShowing());
        assertEquals(1, new Profile(app).getWithWSID(1001).get_IsVerified());
        assertFalse(main.isFinishing());
    }
}
