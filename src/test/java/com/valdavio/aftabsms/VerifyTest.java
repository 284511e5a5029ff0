package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdavio.component.DialogVerify;
import com.valdavio.dataaccess.Profile;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VerifyTest extends StandInTest {

    @Test
    public void aWrongCodeIsRefused() {
        server.service().account(1001).IsVerified = 0;
        MainActivity main = signIn("demo", "demo1234", "1001");
        DialogVerify verify = (DialogVerify) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DialogVerify).findFirst().get();

        verify.txtConfitm.setText("0000");
        verify.btnConfirm.performClick();
        assertTrue(main.isFinishing());
        assertEquals(0, new Profile(app).getWithWSID(1001).get_IsVerified());
        assertEquals(0, server.service().account(1001).IsVerified);
        assertNotNull(server.service().verificationCode(1001));
    }
}
