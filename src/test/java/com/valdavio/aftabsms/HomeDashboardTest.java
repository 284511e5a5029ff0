package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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
        waitUntil(() -> text(home, R.id.lblSMSCredits).contains("200"));

        assertEquals("Messages received: 3", text(home, R.id.lblTotalRecivesSMS));
        assertEquals("Messages sent: 0", text(home, R.id.lblTotalSendsSMS));
        assertEquals("30001234\n30005678", text(home, R.id.lblNumbers));
        // Public notice of 2024-05-01 and private one of 2024-05-10, in Jalali.
        assertEquals("1403/2/12", text(home, R.id.lblPublicNotificationsTitle));
        assertTrue(text(home, R.id.lblPublicNotifications).startsWith("Welcome."));
        assertEquals(View.VISIBLE, home.findViewById(R.id.boxAlertPrivate).getVisibility());
        assertEquals("1403/2/21", text(home, R.id.lblNotificationTitle));

        // Tapping the private box shows the notice in full, with its description.
        home.findViewById(R.id.boxAlertPrivate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1403/2/21", ((TextView) dialog.findViewById(R.id.lblTitle)).getText().toString());
        assertEquals("Your panel renews on 2024-06-01.\nRenewal",
                ((TextView) dialog.findViewById(R.id.lblContent)).getText().toString());
    }
}
