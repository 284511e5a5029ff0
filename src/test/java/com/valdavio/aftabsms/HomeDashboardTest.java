/*
 * Checks the home dashboard fragment, tagged FragHome, after sign-in: credit, message totals, the
 * account's numbers and the public and private notices with their dates. The first test waits for
 * the credit label before reading the others, because the dashboard is filled asynchronously, and
 * then opens the private notice dialog. The second writes a profile straight into the local store
 * through Profile, cuts the network and signs in, checking that the public notice still opens a
 * dialog for a profile whose info was never fetched.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.valdavio.aftabsms.servicemodels.UserProfile;
import com.valdavio.dataaccess.Profile;
import com.valdavio.utils.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeDashboardTest extends StandInTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsCreditTotalsNumbersAndNotices() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        View home = main.getSupportFragmentManager().findFragmentByTag("FragHome").getView();
        // Waiting for the credit makes sure the asynchronous profile load has reached the fragment
        // before the other labels are read.
        waitUntil(() -> text(home, R.id.lblSMSCredits).contains("200"));

        assertEquals("Messages received: 3", text(home, R.id.lblTotalRecivesSMS));
        assertEquals("Messages sent: 0", text(home, R.id.lblTotalSendsSMS));
        // Each of the account's numbers goes on its own line, joined with a newline.
        assertEquals("30001234\n30005678", text(home, R.id.lblNumbers));
        // Public notice of 2024-05-01 and private one of 2024-05-10, in Jalali.
        assertEquals("1403/2/12", text(home, R.id.lblPublicNotificationsTitle));
        assertTrue(text(home, R.id.lblPublicNotifications).startsWith("Welcome."));
        // The private notice box must be visible for the click below to be possible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.boxAlertPrivate).getVisibility());
        assertEquals("1403/2/21", text(home, R.id.lblNotificationTitle));

        // Tapping the private box shows the notice in full, with its description.
        home.findViewById(R.id.boxAlertPrivate).performClick();
        // getLatestDialog returns the most recently created dialog, which is the one the tap
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1403/2/21", ((TextView) dialog.findViewById(R.id.lblTitle)).getText().toString());
        // The content is the notice text, a newline, and then its description.
        assertEquals("Your panel renews on 2024-06-01.\nRenewal",
                ((TextView) dialog.findViewById(R.id.lblContent)).getText().toString());
    }

    @Test
    public void offlineNoticeOpensForAProfileWhoseInfoWasNeverFetched() {
        UserProfile stored = new UserProfile(); // as a sign-in stores it, before GetProfileInfo answers
        stored.WSID = 1001;
        stored.UserName = "demo";
        // Stored hashed with Tools.md5, the form in which the profile table holds the password.
        stored.Password = Tools.md5("demo1234");
        stored.FullName = "Demo User";
        stored.IsVerified = 1;
        stored.Lock = stored.LockByAdmin = stored.LockChildByAdmin = false;
        // Writing the profile directly leaves out the info GetProfileInfo would add, which is the
        // case under test.
        new Profile(app).addUserProfile(stored);
        // The network is cut before signIn, so no profile info can be fetched afterwards.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        MainActivity main = signIn("demo", "demo1234", "1001");
        // The test passes if the tap shows a dialog even though the stored profile has no fetched
        // info.
        main.findViewById(R.id.boxAlertPublic).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
