/*
 * Exercises SendDialog with Robolectric against the stub SMS service held by the inherited
 * `server`. The first test opens the reply dialog from the first inbox row and sees the sender's
 * number filled in. It then has a short number rejected, accepts a valid one, and checks three
 * results: the service received the message, one type-1 row was stored with the service's
 * RemoteID, and the dialog closed. The second test empties the account's sender numbers and
 * expects the send to be refused before any request is made.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.SendDialog;
import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.InboxMessage;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblSendSMS;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class SendDialogTest extends StandInTest {

    @Test
    public void inboxReplyIsSentStoredAndConfirmed() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        int profile = new Setting(app).Get(GlobalSetting.class).CurrentProfileId;
        // The inbox list is only opened once the three stub inbox messages are stored for the
        // current profile, so row 0 exists when it is clicked.
        waitUntil(() -> new InboxMessage(app).getAllByProfile(profile).size() == 3);
        InboxActivity inbox = openFromMenu(main, R.id.btn_recivelists, "FragInboxSMS");
        ListView list = inbox.getView().findViewById(R.id.list);
        row(list, 0).findViewById(R.id.btnSendAnswer).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(reply instanceof SendDialog);
        EditText number = reply.findViewById(R.id.txtReciever);
        assertEquals("09121110002", number.getText().toString());

        // "0912" is too short, so accept must put the wrong_number error on the number field and
        // leave the dialog open for the retry below.
        number.setText("0912");
        ((EditText) reply.findViewById(R.id.txtMessage)).setText("See you at 10");
        reply.findViewById(R.id.btn_accept).performClick();
        assertEquals(app.getString(R.string.wrong_number), number.getError().toString());
        number.setText("09121110002");
        reply.findViewById(R.id.btn_accept).performClick();
        // The send finishes asynchronously, and the result dialog appearing is the signal that it
        // is done.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SentResultDialog);

        SmsService.Send sent = server.service().sends().get(0);
        assertEquals("See you at 10", sent.Message);
        assertEquals("09121110002", sent.Recipients.get(0).Number);
        List<TblSendSMS> rows = new SendSMS(app).getAllByType(1, profile);
        assertEquals(1, rows.size());
        // Matching RemoteIDs tie the stored row to the request the service actually received.
        assertEquals(sent.RemoteID, rows.get(0).get_RemoteID());
        assertTrue(!reply.isShowing());
    }

    @Test
    public void withoutSenderNumbersTheSendIsRefused() {
        // This is cleared before signIn so the signed-in account has no sender numbers at all.
        server.service().account(1001).Numbers.clear();
        MainActivity main = signIn("demo", "demo1234", "1001");
        new SendDialog(main, "09121110002", "Hello").show();
        Dialog reply = ShadowDialog.getLatestDialog();
        reply.findViewById(R.id.btn_accept).performClick();
        // The refusal shows on the message field rather than the number field, and the empty send
        // list proves no request went out.
        assertEquals(app.getString(R.string.null_sender), ((EditText) reply.findViewById(R.id.txtMessage)).getError().toString());
        assertTrue(server.service().sends().isEmpty());
    }
}
