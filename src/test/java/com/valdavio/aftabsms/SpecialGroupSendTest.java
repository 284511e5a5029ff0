/*
 * Checks the special-group send screen. Sign-in and the special-group permission come first. The
 * form then fetches and stores four special groups. The pick helper chooses groups three levels
 * deep: a group spinner, a main-group row, then rows ticked in a sub screen, with the result
 * handed back to the dashboard. A send goes out now as SendSpecialGroup with stored type 5, or on
 * a date as SendSpecialGroupSchedule with stored type 6. Other tests cover a refusal without
 * sender numbers and show that leaving the screen mid-send still stores the group title.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.SpecialGroups;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblSendSMS;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

public class SpecialGroupSendTest extends StandInTest {

    @Test
    public void specialGroupsPickedThreeLevelsDeepAreSentNowAndLater() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> new PermissionList().get_SpecialGroupSend());
        SpecialGroupSendActivity form = openFromMenu(main, R.id.btn_specialgroup, "FragSpecialGroup");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // the fetch starts after 800 ms
        // Four groups must be stored before picking, because the add screens list what was
        // fetched.
        waitUntil(() -> new SpecialGroups(app).getCount() == 4);
        SpecialGroups stored = new SpecialGroups(app); // one instance serves several reads
        TblSpecialGroups schools = stored.getBySPID(112);
        // SPID 112 is expected under the path Tehran > North > Schools with two numbers.
        assertEquals("Tehran>North>Schools(2)", schools.get_GName() + ">" + schools.get_MName() + ">" + schools.get_SPName() + "(" + schools.get_CountNumber() + ")");
        assertEquals(2, stored.getAllWithGID(1).size());

        form.txtMessage.setText("Open day on Friday");
        form.btnSend.performClick(); // nothing picked yet
        // Sending with nothing picked puts group_send_btn_error on the message field.
        assertEquals(main.getString(R.string.group_send_btn_error), form.txtMessage.getError().toString());

        pick(main, form, 1, 0, 0, 1); // Tehran > North > Clinics, Schools
        // The count shows picked groups, not numbers: two groups here, although five numbers are
        // sent.
        assertEquals("2", form.lblNumberCount.getText().toString());
        form.btnSend.performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 1);

        SmsService.Send now = server.service().sends().get(0);
        assertEquals("SendSpecialGroup", now.Op);
        List<String> numbers = now.Recipients.stream().map(r -> r.Number).collect(Collectors.toList());
        // Clinics has three numbers and Schools two; 09131000003 appears in both, and each group's
        // copy is sent.
        assertEquals(List.of("09131000001", "09131000002", "09131000003", "09131000003", "09131000004"), numbers);
        TblSendSMS row = new SendSMS(app).getAll().get(0);
        assertEquals(5, row.get_SendType());
        assertEquals(now.RemoteID, row.get_RemoteID());
        // The group title joins "name(count);" for each picked group.
        assertEquals("Clinics(3);Schools(2);", row.get_GroupTitle());
        // The picks are cleared after the send, so the next pick starts from none.
        assertEquals(0, new SpecialGroups(app).GetSelectedCount(row.get_FK_ProfileID()));

        pick(main, form, 2, 0, 0); // Isfahan > Center > Hotels
        form.chkSpecific.setChecked(true);
        form.txtMessage.setText("New rates");
        // The year button moves the scheduled date one year ahead, which is why At is later than
        // now plus 300 days.
        form.txtDate.findViewById(R.id.ctrl_year).findViewById(R.id.btn_increase).performClick();
        form.btnSend.performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 2);

        SmsService.Send later = server.service().sends().get(1);
        assertEquals("SendSpecialGroupSchedule", later.Op);
        assertTrue(later.At.isAfter(LocalDateTime.now().plusDays(300)));
        row = new SendSMS(app).getAll().get(1);
        assertEquals(6, row.get_SendType());
        assertEquals("Hotels(2);", row.get_GroupTitle());
    }

    /** btnAddNum > SpecialGroupAddActivity (group spinner, main-group button) > SpecialGroupActivity (ticks). */
    private void pick(MainActivity main, SpecialGroupSendActivity form, int group, int mainGroup, int... rows) {
        form.btnAddNum.performClick();
        // The form starts SpecialGroupAddActivity for a result, and the test builds that activity
        // from the same intent.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        SpecialGroupAddActivity add = Robolectric.buildActivity(SpecialGroupAddActivity.class, request).setup().get();
        add.drpType.setSelection(group);
        // Idling lets the spinner selection load the main-group list before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(add.list).populateItems();
        add.list.getChildAt(mainGroup).findViewById(R.id.btnAccept).performClick();
        // Tapping accept on a main-group row starts SpecialGroupActivity, which the test builds
        // from the started intent.
        SpecialGroupActivity sub = Robolectric.buildActivity(SpecialGroupActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        shadowOf(sub.list).populateItems();
        // Each click ticks one sub-group row at the given position.
        for (int row : rows) sub.list.getChildAt(row).performClick();
        sub.btnBack.performClick();
        add.btnFinal.performClick();
        // The add screen's result is passed back to the dashboard with the original request, so
        // the form receives the picks.
        shadowOf(main).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void withoutSenderNumbersTheSendIsRefused() {
        server.service().account(1001).Numbers.clear();
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> new PermissionList().get_SpecialGroupSend());
        SpecialGroupSendActivity form = openFromMenu(main, R.id.btn_specialgroup, "FragSpecialGroup");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitUntil(() -> new SpecialGroups(app).getCount() == 4);
        // Spinner index 2, main group 0, row 0 picks Isfahan > Center > Hotels.
        pick(main, form, 2, 0, 0);
        form.txtMessage.setText("Hello");
        form.btnSend.performClick();
        assertEquals(main.getString(R.string.null_sender), form.txtMessage.getError().toString());
        assertTrue(server.service().sends().isEmpty());
    }

    @Test
    public void leavingTheScreenWhileSendingStillStoresTheGroups() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> new PermissionList().get_SpecialGroupSend());
        SpecialGroupSendActivity form = openFromMenu(main, R.id.btn_specialgroup, "FragSpecialGroup");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitUntil(() -> new SpecialGroups(app).getCount() == 4);
        pick(main, form, 2, 0, 0);
        form.txtMessage.setText("Hello");
        form.btnSend.performClick();
        // Switching screens right after tapping send leaves the send running, and its stored row
        // must still carry the group title.
        main.findViewById(R.id.btn_sendlists).performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 1);
        assertEquals("Hotels(2);", new SendSMS(app).getAll().get(0).get_GroupTitle());
    }
}
