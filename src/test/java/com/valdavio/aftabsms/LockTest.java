/*
 * Checks that when the server locks an account after sign-in, returning home shows LockUserDialog
 * with the status text, and that confirming it finishes MainActivity.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Html;
import android.widget.TextView;

import com.valdavio.component.LockUserDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LockTest extends StandInTest {

    @Test
    public void aLockedAccountGetsTheNoticeAndTheScreenCloses() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        // Locked only after signIn, so the sign-in itself succeeds and the lock is first met when
        // the profile info is fetched again.
        server.service().account(1001).Lock = true;

        // Home again: GetProfileInfo now answers 70, which CheckStatus turns into the lock notice.
        main.findViewById(R.id.btn_action_home).performClick();
        // Several dialogs may have been shown, so the lock dialog is found by type rather than
        // taken as the latest one.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LockUserDialog));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LockUserDialog).findFirst().get();
        // The resource is HTML, so it is rendered with Html.fromHtml to compare plain text.
        assertEquals(Html.fromHtml(main.getString(R.string.server_status_70)).toString(),
                ((TextView) dialog.findViewById(R.id.lblContent)).getText().toString());
        // The screen stays open until the notice is confirmed.
        assertFalse(main.isFinishing());

        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
