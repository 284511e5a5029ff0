/*
 * Sends one group message to the first group and opens its status dialog from the stored row. The
 * "more" button there opens SendSMSDetailsActivity, which lists recipients filtered by the status
 * spinner index. The test checks the rows and their status. It then checks that a row's resend
 * goes through SendDialog with the original text and that its call button starts a tel: view
 * intent. Finally it grows the stub send to 250 recipients and checks that paging loads 100 rows
 * at a time, in order and without repeats, whether paging is triggered by rebinding the last row
 * or by scrolling.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.GroupSendStatusDialog;
import com.valdavio.component.SendDialog;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.PermissionList;
import com.valdavio.stub.SmsService;

import org.junit.Test;

import java.util.List;

public class SendSMSDetailsTest extends StandInTest {

    @Test
    public void recipientsOfAGroupSendAreListedByStatusSentAgainAndCalled() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> new PermissionList().get_GroupSend());
        GroupSendActivity group = openFromMenu(main, R.id.btn_group, "FragGroup");
        pickGroups(main, group, 0); // Friends: Ali, Sara, Reza
        group.txtMessage.setText("Party on Friday");
        group.btnSend.performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 1);

        int profile = new Setting(app).Get(GlobalSetting.class).CurrentProfileId;
        // The first child of the first date group is the only stored group send, and it feeds the
        // status dialog.
        new GroupSendStatusDialog(main, new SendSMS(app).getAllByGroupDate(2, profile).get(0).children.get(0)).show();
        latestDialog(GroupSendStatusDialog.class).findViewById(R.id.btn_more).performClick();
        // Idling commits the fragment transaction started by "more", so findFragmentByTag can find
        // the details fragment.
        shadowOf(Looper.getMainLooper()).idle();
        SendSMSDetailsActivity details = (SendSMSDetailsActivity) main.getSupportFragmentManager().findFragmentByTag("FragSendSMSDetails");

        search(details, 19); // "Waiting": none
        assertEquals(0, details.listView.getAdapter().getCount());
        search(details, 4); // "Sent"
        // populateItems lays out the ListView so getChildAt returns real rows: index 0, 1 and 2
        // for the three group members, with Sara at index 1.
        shadowOf(details.listView).populateItems();
        assertEquals(3, details.listView.getCount());
        View sara = details.listView.getChildAt(1);
        assertEquals("2) Sara", text(sara, R.id.lblMessage));
        assertEquals("09121110002", text(sara, R.id.lblNumber));
        assertEquals("Sent", text(sara, R.id.lblStatus));

        sara.findViewById(R.id.btnSendAnswer).performClick();
        latestDialog(SendDialog.class).findViewById(R.id.btn_accept).performClick();
        // The resend is the second request the service records, so it is read at index 1.
        waitUntil(() -> server.service().sends().size() == 2);
        SmsService.Send again = server.service().sends().get(1);
        assertEquals("Party on Friday", again.Message);
        assertEquals("09121110002", again.Recipients.get(0).Number);

        sara.findViewById(R.id.btnCall).performClick();
        Intent call;
        // Intents started earlier are drained until the first ACTION_VIEW, which is the call
        // intent.
        do call = shadowOf(main).getNextStartedActivity(); while (!Intent.ACTION_VIEW.equals(call.getAction()));
        assertEquals("tel:09121110002", call.getDataString());

        // 250 recipients come in pages of 100, each page once and in order, whether the last row is
        // bound again while a page is pending or the list is scrolled to its end.
        List<SmsService.Recipient> recipients = server.service().sends().get(0).Recipients;
        for (int i = 4; i <= 250; i++) {
            SmsService.Recipient r = new SmsService.Recipient();
            // Numbers are zero-padded to seven digits; for example, i = 4 gives "09350000004".
            // Together with the three group members this makes 250 recipients.
            r.Number = String.format("0935%07d", i);
            r.Name = "Guest " + i;
            recipients.add(r);
        }
        // Searching again with spinner index 0 reloads the recipients from the first page.
        search(details, 0);
        // Binding row 99, the last row of the first page, asks for the next page. The second bind
        // while that page is pending must not ask again, so the count settles at exactly 200.
        row(details.listView, 99);
        row(details.listView, 99);
        waitUntil(() -> details.adapter.getCount() == 200);
        scrollToTheEnd(details, 250);
    }

    /** Scrolls to the end of the list, as often as it takes, until the last page is in; then checks the rows. */
    private static void scrollToTheEnd(SendSMSDetailsActivity details, int count) {
        waitUntil(() -> {
            int total = details.adapter.getCount();
            // Reports the last five rows as visible; at 200 rows that is first = 195, count = 5,
            // total = 200. This repeats until the fragment marks the list finished.
            shadowOf(details.listView).getOnScrollListener().onScroll(details.listView, total - 5, 5, total);
            return details.isFinished;
        });
        assertEquals(count, details.adapter.getCount());
        // RowNum running 1 to 250 proves no page was skipped or loaded twice.
        for (int i = 0; i < count; i++) assertEquals(String.valueOf(i + 1), details.adapter.getItem(i).get_RowNum());
    }

    private static void search(SendSMSDetailsActivity details, int status) {
        details.drpSpinner.setSelection(status);
        details.btnSearch.performClick();
        // On the first search this waits until the adapter has been created; once the adapter
        // exists, the wait passes at once.
        waitUntil(() -> details.adapter != null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
