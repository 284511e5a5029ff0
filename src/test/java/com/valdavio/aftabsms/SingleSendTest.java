/*
 * Checks SingleSendActivity end to end. Typed numbers are checked, normalized and deduplicated
 * before being counted. An empty message is refused. An accepted send goes out as one SendArray
 * request and stores one row per recipient. The result dialog ends with the service's RemoteID.
 * Other tests cover a credit shortfall reported by the service and a refusal when the account has
 * no sender numbers.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.SentResultDialog;
import com.valdavio.component.ServerStatusDialog;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblSendSMS;
import com.valdavio.stub.SmsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class SingleSendTest extends StandInTest {

    /**
     * Types a number and taps add. Any validation error lands on txtReciever, and accepted numbers
     * raise lblNumberCount.
     */
    static void add(SingleSendActivity single, String number) {
        single.txtReciever.setText(number);
        single.btnAddNum.performClick();
    }

    @Test
    public void typedNumbersAreSentStoredAndConfirmed() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        // Spaces are removed on input, so this later counts as a repeat of "09121110001".
        add(single, "0912 111 0001");
        add(single, "12345");
        assertEquals(app.getString(R.string.wrong_number), single.txtReciever.getError().toString());
        // The +98 prefix with spaces is accepted; the send below shows it as "09121110002".
        add(single, "+98 912 111 0002");
        add(single, "09121110001");
        assertEquals(app.getString(R.string.repeated_number), single.txtReciever.getError().toString());
        // Of the five numbers tried, only the first and the +98 one were accepted.
        assertEquals("2", single.lblNumberCount.getText().toString());
        single.btnSend.performClick();
        assertEquals(app.getString(R.string.null_mesage), single.txtMessage.getError().toString());

        single.txtMessage.setText("Meeting at 10");
        single.btnSend.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SentResultDialog);

        SmsService.Send sent = server.service().sends().get(0);
        // Both recipients go out in a single SendArray request, with the second number at index 1.
        assertEquals("SendArray", sent.Op);
        assertEquals("Meeting at 10", sent.Message);
        assertEquals("09121110002", sent.Recipients.get(1).Number);
        List<TblSendSMS> rows = new SendSMS(app).getAllByType(1, new Setting(app).Get(GlobalSetting.class).CurrentProfileId);
        // One row is stored per recipient, in the order the numbers were added.
        assertEquals(2, rows.size());
        assertEquals("09121110001", rows.get(0).get_Number());
        assertEquals(sent.RemoteID, rows.get(1).get_RemoteID());
        // The result dialog's text ends with the RemoteID the service returned.
        assertTrue(dialogText().endsWith(String.valueOf(sent.RemoteID)));
    }

    @Test
    public void tooLittleCreditShowsTheCreditError() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        // Credit is lowered to 1 after sign-in, before two recipients are sent, so the service
        // answers with a credit error.
        server.service().account(1001).Credit = 1;
        add(single, "09121110001");
        add(single, "09121110002");
        single.txtMessage.setText("Hello");
        single.btnSend.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ServerStatusDialog);

        assertEquals(app.getString(R.string.status_SMSCreditError), dialogText());
        // Neither a request nor a stored row may exist when the service refuses for credit.
        assertTrue(server.service().sends().isEmpty());
        assertTrue(new SendSMS(app).getAllByType(1, new Setting(app).Get(GlobalSetting.class).CurrentProfileId).isEmpty());
    }

    @Test
    public void withoutSenderNumbersTheSendIsRefused() {
        // The account's sender numbers are cleared before sign-in, so the send must fail on the
        // form.
        server.service().account(1001).Numbers.clear();
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        add(single, "09121110001");
        single.txtMessage.setText("Hello");
        single.btnSend.performClick();
        // The error goes on the message field, and no request reaches the service.
        assertEquals(app.getString(R.string.null_sender), single.txtMessage.getError().toString());
        assertTrue(server.service().sends().isEmpty());
    }
}
