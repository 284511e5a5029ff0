/*
 * Checks that the exit button asks for confirmation through ExitDialog. Cancel closes the dialog
 * and leaves MainActivity running, while OK on a second dialog finishes it.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.valdavio.component.ExitDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExitTest extends StandInTest {

    @Test
    public void confirmingExitClosesTheApp() {
        MainActivity main = signIn("demo", "demo1234", "1001");

        main.findViewById(R.id.btnExit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        assertEquals(main.getString(R.string.exit_confirm), ((TextView) dialog.findViewById(R.id.lblContent)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second click opens a new dialog, so the latest one is fetched again before OK is
        // pressed.
        main.findViewById(R.id.btnExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertTrue(main.isFinishing());
    }
}
