/*
 * Covers the inbox: messages delivered by periodic polling, how they are listed, answered and
 * deleted, and polling under a Persian default locale. The first test advances the main looper by
 * the poll interval so a message added on the server gets fetched. It then opens InboxActivity
 * from the menu, replies to the newest message through the answer dialog, and deletes the oldest
 * after confirmation. The server's record of sends and the local SendSMS and InboxMessage tables
 * are both checked. The second test swaps the default Locale and restores it in finally.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.InboxMessage;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

public class InboxTest extends StandInTest {

    @Test
    public void polledMessagesAreListedAnsweredAndDeleted() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        waitUntil(() -> main.txt_message_count.getText().toString().equals("3")); // the poll at start

        // A fourth message is placed on the server for account 1001, and it reaches the app only
        // at the next poll.
        server.service().receive(1001, "09121110009", "30005678", "Are you coming?");
        // Idling the looper for the whole interval runs the delayed poll; without it the count
        // would stay at 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300)); // SMSInboxTime
        waitUntil(() -> main.txt_message_count.getText().toString().equals("4"));

        InboxActivity inbox = openFromMenu(main, R.id.btn_recivelists, "FragInboxSMS");
        // populateItems lays out the ListView's rows so that getChildAt returns the views used
        // below.
        shadowOf(inbox.list).populateItems();
        assertEquals(4, inbox.list.getCount());
        assertEquals("0", main.txt_message_count.getText().toString()); // shown, so read
        // Rows are newest first: the message just polled is row 0 and the oldest of the four is
        // row 3.
        assertEquals("Are you coming?", text(inbox.list.getChildAt(0), R.id.lblMessage));
        View oldest = inbox.list.getChildAt(3); // 2024-05-10 08:15
        assertEquals("Hello, is the meeting still on?", text(oldest, R.id.lblMessage));
        assertEquals("1403/2/21", text(oldest, R.id.lblDate));
        // The hour is shown without a leading zero.
        assertEquals("8:15", text(oldest, R.id.lblTime));

        inbox.list.getChildAt(0).findViewById(R.id.btnSendAnswer).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        assertEquals("09121110009", text(reply.getWindow().getDecorView(), R.id.txtReciever));
        // Accepting with an empty message only sets an error on the field; the first send the
        // server records is the real reply below.
        reply.findViewById(R.id.btn_accept).performClick(); // empty message
        assertEquals(main.getString(R.string.null_mesage), ((EditText) reply.findViewById(R.id.txtMessage)).getError().toString());
        ((EditText) reply.findViewById(R.id.txtMessage)).setText("Yes, on my way");
        reply.findViewById(R.id.btn_accept).performClick();
        // The SentResultDialog appearing marks the end of the send round trip.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SentResultDialog);
        // The reply is the first send the server recorded, addressed only to the sender of the
        // replied message.
        SmsService.Send sent = server.service().sends().get(0);
        assertEquals(1, sent.Recipients.size());
        assertEquals("09121110009", sent.Recipients.get(0).Number);
        assertEquals("Yes, on my way", sent.Message);
        // The reply is also kept in the local sent table.
        assertEquals("09121110009", new SendSMS(app).getAll().get(0).get_Number());

        oldest.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the adapter refresh after the deletion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, inbox.list.getAdapter().getCount());
        // InboxID 1 is expected to be gone from the local table after deleting the oldest row.
        assertTrue(new InboxMessage(app).getAll().stream().noneMatch(m -> m.get_InboxID() == 1));
    }

    @Test
    public void pollOnAPersianPhoneStoresTheMessages() {
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("fa")); // the English AM/PM of the service's dates still reads
        try {
            signIn("demo", "demo1234", "1001");
            // Three stored messages show that the poll's dates were parsed under the fa locale.
            waitUntil(() -> new InboxMessage(app).getAll().size() == 3);
        } finally {
            // Restoring in finally keeps a failing wait from leaving the fa locale in place for
            // later tests.
            Locale.setDefault(phone);
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
