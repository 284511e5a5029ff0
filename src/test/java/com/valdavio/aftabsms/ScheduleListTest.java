/*
 * Checks a scheduled single send from creation to removal. The send is made on the single-send
 * screen with a specific date, the picked year raised by one, so the server records a
 * SendArraySchedule in the pending state. The schedule list then shows a row with the same number,
 * date and time. The status button opens ScheduleStatusDialog, and remove, after confirmation,
 * marks the send deleted on the server, empties the list and leaves no local sends of type 3 for
 * the current profile.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.ScheduleStatusDialog;
import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScheduleListTest extends StandInTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduledSendIsListedAskedForAndRemoved() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        SingleSendTest.add(single, "09121110001");
        single.txtMessage.setText("Happy new year");
        single.chkSpecific.setChecked(true);
        DatePickerView date = single.txtDate;
        // Raising the year by one puts the date a year ahead, and the picked date string is then
        // read back from the controls.
        date.ctrl_year.findViewById(R.id.btn_increase).performClick();
        // The date is built as year/month/day from the picker's own values, the form the list row
        // is expected to show.
        String picked = date.ctrl_year.GetValue() + "/" + date.ctrl_month.GetValue() + "/" + date.ctrl_day.GetValue();
        // Time is hour:minute from the time control, compared below with the server's recorded
        // time and the row's label.
        String time = single.txtTime.hour.GetValue() + ":" + single.txtTime.minute.GetValue();
        single.btnSend.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SentResultDialog);
        SmsService.Send sent = server.service().sends().get(0);
        assertEquals("SendArraySchedule", sent.Op);
        assertEquals("pending", sent.state());
        // Hour and minute are joined without padding, the same way the control's values were
        // joined.
        assertEquals(time, sent.At.getHour() + ":" + sent.At.getMinute());

        ScheduleListActivity schedule = openFromMenu(main, R.id.btn_schedulesends, "FragScheduleList");
        ListView list = schedule.getView().findViewById(R.id.list);
        View row = row(list, 0);
        assertEquals("09121110001", text(row, R.id.lblNumber));
        assertEquals(picked, text(row, R.id.lblDate));
        assertEquals(time, text(row, R.id.lblTime));
        assertEquals(app.getString(R.string.schedule_list_status_send), text(row, R.id.lblSendStatus));
        // The status button queries the server and shows the result in ScheduleStatusDialog.
        row.findViewById(R.id.btnGetStatus).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ScheduleStatusDialog);
        assertEquals(app.getString(R.string.dialog_status_send), dialogText());

        row.findViewById(R.id.btnRemove).performClick();
        confirm();
        // The toast confirms that removal finished before the server state and the list are
        // checked.
        waitUntil(() -> app.getString(R.string.message_was_removed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("deleted", server.service().send(sent.RemoteID).state());
        assertEquals(0, list.getAdapter().getCount());
        // No local sends of type 3 remain for the profile GlobalSetting marks as current.
        assertTrue(new SendSMS(app).getAllByType(3, new Setting(app).Get(GlobalSetting.class).CurrentProfileId).isEmpty());
    }
}
