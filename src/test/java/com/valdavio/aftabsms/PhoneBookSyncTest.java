/*
 * Checks syncing phone contacts into server groups from PhoneBookSyncActivity, which is reached
 * through the settings screen's sync button. Contacts come from ContactsStubProvider.
 * ContactActivity and GroupNumberActivity are built from the intents the sync screen starts, and
 * their results are handed back with receiveResult. The first pass puts all three contacts into a
 * new group and checks that the English title is required; the second adds one contact to an
 * existing group picked in GroupNumberActivity. The server's group list is read afterwards to
 * check titles, names and numbers.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valdavio.component.ServerStatusDialog;
import com.valdavio.stub.ContactsStubProvider;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class PhoneBookSyncTest extends StandInTest {

    @Test
    public void pickedContactsGoIntoANewOrAnExistingGroup() {
        // Registered before sign-in so that the contact picker reads the registered contacts.
        ContactsStubProvider.register();
        MainActivity main = signIn("demo", "demo1234", "1001");
        openFromMenu(main, R.id.btn_setting, "FragSetting");
        main.findViewById(R.id.btnSync).performClick();
        // The sync screen appears asynchronously, so the test waits for the FragSync tag before
        // casting.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("FragSync") != null);
        PhoneBookSyncActivity sync = (PhoneBookSyncActivity) main.getSupportFragmentManager().findFragmentByTag("FragSync");

        sync.btnPhoneBook.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, pick).setup().get();
        waitUntil(() -> contacts.myListView.getAdapter() != null);
        contacts.btnSelectAll.performClick();
        contacts.btnSave.performClick();
        // Results are not passed between activities here, so the OK result is delivered to main by
        // hand, after which the sync screen's count reads 3.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("3", sync.lblNumberCount.getText().toString());

        sync.rblAddnewGroup.setChecked(true);
        sync.txtNewGroupTitle.setText("Family");
        // The title and rank are filled but txtEnTitle is left empty, so the first press only sets
        // an error on it.
        sync.txtRankTitle.setText("3");
        sync.btnSyncPhoneBook.performClick();
        assertEquals(app.getString(R.string.sync_en_error), sync.txtEnTitle.getError().toString());
        sync.txtEnTitle.setText("family");
        sync.btnSyncPhoneBook.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ServerStatusDialog);

        // The status dialog shows the server_status_50 text.
        assertEquals(app.getString(R.string.server_status_50), dialogText());
        List<SmsService.Group> groups = server.service().account(1001).Groups;
        // The new group is the last entry in the account's list.
        SmsService.Group family = groups.get(groups.size() - 1);
        assertEquals("Family", family.Title);
        assertEquals(3, family.Members.size());
        assertEquals("Ali Rezaei", family.Members.get(0).Name);
        assertEquals("09121110002", family.Members.get(2).Number);

        // Then into an existing group, picked in GroupNumberActivity.
        sync.btnPhoneBook.performClick();
        pick = shadowOf(main).getNextStartedActivity();
        ContactActivity again = Robolectric.buildActivity(ContactActivity.class, pick).setup().get();
        waitUntil(() -> again.myListView.getAdapter() != null);
        // Only row 1 is tapped, so a single contact is picked.
        row(again.myListView, 1).findViewById(R.id.layout).performClick();
        again.btnSave.performClick();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        sync.rblChooseGroup.setChecked(true);
        sync.btnGroupSelect.performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        GroupNumberActivity picker = Robolectric.buildActivity(GroupNumberActivity.class, choose).setup().get();
        waitUntil(() -> picker.listView.getAdapter() != null);
        // Row 1 of the picker is chosen, and its group is the one at index 1 of the server's list
        // checked below.
        picker.listView.performItemClick(row(picker.listView, 1), 1, 0);
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, new Intent());
        sync.btnSyncPhoneBook.performClick();
        // The wait ends when the group at index 1 holds three members, with the added number last.
        waitUntil(() -> groups.get(1).Members.size() == 3);
        assertEquals("09351234567", groups.get(1).Members.get(2).Number);
    }
}
