/*
 * Drives MainActivity's header buttons and sliding menu after a sign-in and checks which fragment
 * each click puts into main_frame. The click helper performs a click, drains the main looper so
 * queued fragment transactions run, and then reads whatever fragment holds main_frame, so each
 * assertion sees the screen after the switch. The first test turns off the account's GroupSend
 * permission on the server before signing in, so the group entry lands on the alert page instead
 * of a send screen. The second signs in online once so profile data is stored, then removes the
 * active network and builds a fresh MainActivity.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valdavio.model.PermissionList;
import com.valdavio.ui.about.AboutFragment;
import com.valdavio.ui.alert.AlertFragment;
import com.valdavio.ui.contactus.ContactUsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HeaderMenuTest extends StandInTest {

    private static Fragment click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Without idling the main looper, the fragment transaction started by the click is still
        // queued and findFragmentById would return the previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    @Test
    public void headerAndMenuOpenTheirScreensOrTheAlertPage() {
        // Set before signIn so the permission list the app receives has GroupSend off; the
        // btn_group click below relies on this to reach AlertFragment.
        server.service().account(1001).Permissions.GroupSend = false;
        MainActivity main = signIn("demo", "demo1234", "1001");
        assertEquals("Welcome, Mr. Demo User to your SMS panel", main.txt_welcome.getText().toString());
        // The inbox poll stores the three unread messages and counts them in the header.
        TextView count = main.findViewById(R.id.txt_message_count);
        waitUntil(() -> count.getText().toString().equals("3"));
        // Waits until the static PermissionList reports single send allowed, meaning the
        // permissions have been loaded, before any menu button is pressed.
        waitUntil(() -> new PermissionList().get_SingleSend());

        // The logo opens the sliding menu, and picking an entry closes it again, as the next
        // assertions check.
        main.findViewById(R.id.img_logo).performClick();
        assertTrue(main.slidingMenu.isMenuShowing());
        assertTrue(click(main, R.id.btn_single) instanceof SingleSendActivity);
        assertFalse(main.slidingMenu.isMenuShowing());
        // With GroupSend off, the group entry shows AlertFragment, whose text begins with the
        // access-denied message.
        Fragment alert = click(main, R.id.btn_group);
        assertTrue(alert instanceof AlertFragment);
        assertTrue(((TextView) alert.getView().findViewById(R.id.txtContent)).getText().toString().startsWith("Access denied"));
        assertTrue(click(main, R.id.btn_specialgroup) instanceof SpecialGroupSendActivity);
        assertTrue(click(main, R.id.btn_sendlists) instanceof SendListActivity);
        assertTrue(click(main, R.id.btn_recivelists) instanceof InboxActivity);
        assertTrue(click(main, R.id.btn_schedulesends) instanceof ScheduleListActivity);
        assertTrue(click(main, R.id.btn_setting) instanceof SettingActivity);
        assertTrue(click(main, R.id.btn_about_us) instanceof AboutFragment);
        assertTrue(click(main, R.id.btn_contactus) instanceof ContactUsFragment);

        // The header's action buttons use the same click helper and switch main_frame just as the
        // menu entries do.
        assertTrue(click(main, R.id.btn_action_home) instanceof HomeActivity);
        assertTrue(click(main, R.id.btn_action_message) instanceof InboxActivity);
        assertTrue(click(main, R.id.btn_action_setting) instanceof SettingActivity);
        assertTrue(click(main, R.id.btn_header_send) instanceof SingleSendActivity);
        // This button starts an ACTION_VIEW intent rather than switching fragments, so the result
        // is read from the shadow's next started activity instead of main_frame.
        main.findViewById(R.id.btnValdavioMob).performClick();
        Intent portal = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("http://portal.example", portal.getDataString());
    }

    @Test
    public void offlineStartShowsStoredDashboardHeaderAndMenu() {
        // Online first, so the profile info is stored.
        TextView credit = signIn("demo", "demo1234", "1001").findViewById(R.id.lblSMSCredits);
        waitUntil(() -> credit.getText().toString().contains("200"));
        // Clearing the active network info makes the activity built next see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // A new MainActivity built offline must fill the header, the home fragment and menu_frame
        // from what the online sign-in stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        assertTrue(home instanceof HomeActivity);
        assertEquals("SMS credit: 200", ((TextView) home.getView().findViewById(R.id.lblSMSCredits)).getText().toString());
        assertEquals("Welcome, Mr. Demo User to your SMS panel", main.txt_welcome.getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.menu_frame) instanceof SlideMenu);
        assertTrue(click(main, R.id.btn_about_us) instanceof AboutFragment);
    }
}
