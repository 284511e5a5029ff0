/*
 * Builds three sends and then drives SendListActivity over them. Two are single sends through
 * SendDialog, and one is a group send to the first two groups. The default search lists the single
 * sends. The extra filter narrows them by a date range and a recipient fragment. Each row's
 * details icon opens the status dialog for its send type. Deleting the group row removes it from
 * both the list and the database. Every step waits on the stored row count, because the sends
 * complete asynchronously.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.component.GroupSendStatusDialog;
import com.valdavio.component.SendArrayStatusDialog;
import com.valdavio.component.SendDialog;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.model.PermissionList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SendListTest extends StandInTest {

    @Test
    public void sendsAreListedByTypeAndFilterAndShowTheirStatus() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        // The group screen is only opened after the group-send permission has been seen, so the
        // wait comes first.
        waitUntil(() -> new PermissionList().get_GroupSend());
        String[][] singles = {{"09121110001", "Lunch at noon"}, {"09121110002", "Call me back"}};
        for (int i = 0; i < singles.length; i++) {
            SendDialog quick = new SendDialog(main, singles[i][0], singles[i][1]);
            quick.show();
            quick.findViewById(R.id.btn_accept).performClick();
            // The loop index cannot be captured by the lambda, so the expected count is copied
            // into an effectively final local: 1 after the first send, 2 after the second.
            int rows = i + 1;
            waitUntil(() -> new SendSMS(app).getAll().size() == rows);
        }
        GroupSendActivity group = openFromMenu(main, R.id.btn_group, "FragGroup");
        pickGroups(main, group, 0, 1);
        group.txtMessage.setText("Party on Friday");
        group.btnSend.performClick();
        waitUntil(() -> new SendSMS(app).getAll().size() == 3);

        SendListActivity list = openFromMenu(main, R.id.btn_sendlists, "FragSendList");
        list.btnSearch.performClick(); // single sends
        // Group 0 of the expandable adapter holds the results, and the default spinner choice
        // lists only the two single sends.
        assertEquals(2, list.listView.getExpandableListAdapter().getChildrenCount(0));

        list.chkMoreFilter.setChecked(true);
        list.chkUseDate.setChecked(true);
        list.chkDate.setChecked(true);
        // Moving the start back one year and the end forward one year makes the range cover
        // today's sends whatever their time of day.
        pickYear(list.txtFromDate, R.id.btn_decrease); // last year .. next year
        pickYear(list.txtToDate, R.id.btn_increase);
        // "110002" matches only the second number, 09121110002, so one child remains.
        list.txtReciever.setText("110002");
        list.btnSearch.performClick();
        ExpandableListAdapter found = list.listView.getExpandableListAdapter();
        assertEquals(1, found.getChildrenCount(0));
        View row = found.getChildView(0, 0, true, null, list.listView);
        assertEquals("Call me back", ((TextView) row.findViewById(R.id.txtMessage)).getText().toString());

        row.findViewById(R.id.ibtnDetails).performClick(); // issue 7.4: the details icon
        SendArrayStatusDialog status = latestDialog(SendArrayStatusDialog.class);
        // The status is fetched after the dialog opens, so the text fields are read only once the
        // status text is filled.
        waitUntil(() -> status.txtStatus.getText().length() > 0);
        assertEquals(main.getString(R.string.status_result_delivered_to_service_center), status.txtStatus.getText().toString());
        assertEquals("09121110002", status.txtReciever.getText().toString());

        // Spinner index 1 lists group sends, and the single group send is child 0 of group 0.
        list.drpSpinner.setSelection(1); // group sends
        list.btnSearch.performClick();
        row = list.listView.getExpandableListAdapter().getChildView(0, 0, true, null, list.listView);
        row.findViewById(R.id.ibtnDetails).performClick();
        GroupSendStatusDialog groupStatus = latestDialog(GroupSendStatusDialog.class);
        waitUntil(() -> groupStatus.txtStatus.getText().length() > 0);
        assertEquals(main.getString(R.string.status_result_group_sent), groupStatus.txtStatus.getText().toString());
        // Both values are filled from the stub service's answer for the group send.
        assertEquals("5", groupStatus.txtSendCount.getText().toString());
        assertEquals("198", groupStatus.txtCreditBefore.getText().toString());

        row.findViewById(R.id.ibtnDelete).performClick();
        // Confirming runs the delete; idling the main looper lets the posted list refresh run
        // before the adapter is read again.
        latestDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.listView.getExpandableListAdapter().getChildrenCount(0));
        // Type 2 is the stored type of the group send, so no row of that type may remain after the
        // delete.
        assertTrue(new SendSMS(app).getAll().stream().noneMatch(s -> s.get_SendType() == 2));
    }

    /** Opens the DateSelector's DatePicker, moves the year one step and accepts. */
    private static void pickYear(View selector, int button) {
        selector.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year control holds its own increase and decrease buttons, and the button id passed
        // in chooses the direction.
        picker.findViewById(R.id.ctrl_year).findViewById(button).performClick();
        picker.findViewById(R.id.btn_accept).performClick();
    }
}
