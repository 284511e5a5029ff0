/*
 * Checks ProfileActivity: the credit it shows is fetched from the service when the screen opens,
 * and destroying the screen during that load dismisses its wait dialog. Both tests sign in first.
 * The first then changes the server's credit, so a value read from storage would differ.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends StandInTest {

    @Test
    public void profileShowsTheNameAndTheCreditFromTheService() {
        signIn("demo", "demo1234", "1001");
        // The credit shown is the service's at the time, not the one stored at sign-in.
        server.service().account(1001).Credit = 175;

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView credit = profile.findViewById(R.id.txtCredit);
        // The credit loads asynchronously, and an empty text means it has not arrived yet.
        waitUntil(() -> credit.getText().length() > 0);
        assertEquals("175", credit.getText().toString());
        assertEquals("Demo User", ((TextView) profile.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void leavingWhileTheCreditLoadsClosesTheWaitDialog() {
        signIn("demo", "demo1234", "1001");
        // Only create() runs, so the wait dialog opened by the load is still showing when destroy
        // is called.
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).create();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        screen.destroy();
        // Destroying the activity must dismiss the dialog it owns.
        assertFalse(wait.isShowing());
        TextView credit = screen.get().findViewById(R.id.txtCredit);
        // The wait lets the load that was in flight complete before the test ends.
        waitUntil(() -> credit.getText().length() > 0);
    }
}
