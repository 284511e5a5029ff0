/*
 * Follows group sends from GroupSendActivity to the server's record of requests and to the local
 * send table read through SendSMS. One test sends to two groups at once without repeats and then
 * schedules a send about a year ahead. The others check the refusal when the account has no sender
 * numbers, and that a send is still stored after the user leaves the screen.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblSendSMS;
import com.valdavio.stub.SmsService;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

public class GroupSendTest extends StandInTest {

    @Test
    public void twoGroupsSentNowWithoutRepeatsThenOneScheduled() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        // The permission arrives after sign-in, so the test waits for it before opening the form.
        waitUntil(() -> new PermissionList().get_GroupSend());
        GroupSendActivity form = openFromMenu(main, R.id.btn_group, "FragGroup");

        form.txtMessage.setText("Meeting moved to 10");
        form.btnSend.performClick(); // no group picked yet
        assertEquals(main.getString(R.string.group_send_btn_error), form.txtMessage.getError().toString());

        pickGroups(main, form, 0, 1); // Friends (3) and Colleagues (2), Reza in both
        // 5 is 3 + 2, because Reza is counted once in each group.
        assertEquals("5", form.lblNumberCount.getText().toString());
        // With repeats turned off, the server gets four distinct numbers and Reza appears once.
        form.chkRepeateNumber.setChecked(true);
        form.btnSend.performClick();
        // Waiting for the local row waits out the asynchronous send.
        waitUntil(() -> new SendSMS(app).getAll().size() == 1);

        SmsService.Send now = server.service().sends().get(0);
        List<String> numbers = now.Recipients.stream().map(r -> r.Number).collect(Collectors.toList());
        assertEquals(List.of("09121110001", "09121110002", "09121110003", "09121110004"), numbers);
        TblSendSMS row = new SendSMS(app).getAll().get(0);
        // SendType is 2 for this immediate group send and 4 for the scheduled one below. The group
        // title stores each group as Title(count) followed by a semicolon.
        assertEquals(2, row.get_SendType());
        assertEquals(now.RemoteID, row.get_RemoteID());
        assertEquals("Friends(3);Colleagues(2);", row.get_GroupTitle());
        SentResultDialog result = (SentResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) result.findViewById(R.id.lblContent)).getText().toString().contains("" + now.RemoteID));
        // The form clears its picked groups after a send, so the count reads 0.
        assertEquals("0", form.lblNumberCount.getText().toString());

        pickGroups(main, form, 1);
        form.chkSpecific.setChecked(true);
        // One tap on the year increase moves the date about a year ahead, which is why the check
        // asks for more than 300 days.
        form.txtDate.findViewById(R.id.ctrl_year).findViewById(R.id.btn_increase).performClick();
        form.txtMessage.setText("Reminder");
        form.btnSend.performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 2);

        SmsService.Send later = server.service().sends().get(1);
        assertEquals("SendNumberGroupSchedule", later.Op);
        assertTrue(later.At.isAfter(LocalDateTime.now().plusDays(300)));
        row = new SendSMS(app).getAll().get(1);
        assertEquals(4, row.get_SendType());
        // The local send date is the same calendar day as the time the server recorded.
        assertEquals(later.At.toLocalDate().toString(), row.get_SendDate().toString("yyyy-MM-dd"));

        // A date set on the picker shows in its controls, and the next control change starts from it.
        form.txtDate.SetJodaDate(new DateTime(2031, 3, 10, 1, 0));
        form.txtDate.findViewById(R.id.ctrl_day).findViewById(R.id.btn_increase).performClick();
        // 10 March 2031 plus one day gives 11 March. GetGDate returns the Gregorian year, month
        // and day.
        assertArrayEquals(new int[]{2031, 3, 11}, form.txtDate.GetGDate());
    }

    @Test
    public void withoutSenderNumbersTheSendIsRefused() {
        // Emptying account 1001's sender numbers before sign-in makes the form refuse the send,
        // and nothing reaches the server.
        server.service().account(1001).Numbers.clear();
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> new PermissionList().get_GroupSend());
        GroupSendActivity form = openFromMenu(main, R.id.btn_group, "FragGroup");
        pickGroups(main, form, 0);
        form.txtMessage.setText("Hello");
        form.btnSend.performClick();
        assertEquals(main.getString(R.string.null_sender), form.txtMessage.getError().toString());
        assertTrue(server.service().sends().isEmpty());
    }

    @Test
    public void leavingTheScreenWhileSendingStillStoresTheSend() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> new PermissionList().get_GroupSend());
        GroupSendActivity form = openFromMenu(main, R.id.btn_group, "FragGroup");
        pickGroups(main, form, 0);
        form.txtMessage.setText("Hello");
        form.btnSend.performClick();
        // Leaving for the send lists right after the click checks that the send still finishes and
        // is stored without the form on screen.
        main.findViewById(R.id.btn_sendlists).performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 1);
        assertEquals("Friends(3);", new SendSMS(app).getAll().get(0).get_GroupTitle());
    }
}
