/*
 * Checks two static methods of SMSTools under Robolectric. For each listed error code, CheckStatus
 * returns false and shows a ServerStatusDialog with the matching message; code 70 shows a
 * LockUserDialog instead. For the other listed codes it returns false with no dialog. For the
 * remaining tested values, including non-numeric text, empty and null, it returns true with no
 * dialog. SMSLength counts message parts for Latin and Persian text at each boundary, and past ten
 * parts it returns the too-long message and sets MaxLenError.
 */
package com.valdavio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.valdavio.aftabsms.R;
import com.valdavio.component.LockUserDialog;
import com.valdavio.component.ServerStatusDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SMSToolsTest {

    @Test
    public void checkStatusPassesSuccessUnlistedCodesAndNonNumbersAndStopsTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SMSTools tools = new SMSTools(activity);
        Map<String, Integer> shown = Map.of("401", R.string.status_ServerIsDisable, "402", R.string.status_UserInvalid,
                "403", R.string.status_ServerNotResponse, "404", R.string.status_ServerNotResponse,
                "405", R.string.status_SMSCreditError, "406", R.string.status_ServiceNotAvailable,
                "60", R.string.status_InThisTimeServerCannotRespond, "207", R.string.status_GroupEnTitleNotValid);
        for (Map.Entry<String, Integer> code : shown.entrySet()) {
            // The code is the assertion message, so a failure names the code.
            assertFalse(code.getKey(), tools.CheckStatus(code.getKey()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(code.getKey(), dialog instanceof ServerStatusDialog);
            assertEquals(activity.getString(code.getValue()), ((TextView) dialog.findViewById(R.id.lblContent)).getText().toString());
        }
        assertFalse(tools.CheckStatus("70"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LockUserDialog);

        // Counting the dialogs before and after shows that the silent and passing codes below open
        // none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (String silent : new String[]{"0", "4", "51", "59", "61", "84", "201", "666", "777"})
            assertFalse(silent, tools.CheckStatus(silent));
        for (String pass : new String[]{"50", "999", "-1", "100", "[{\"RemoteID\":1}]", "", null})
            assertTrue(pass, tools.CheckStatus(pass));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void smsLengthCountsEnglishAndPersianPartsAtTheBoundaries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SMSTools(activity);
        String tooLong = activity.getString(R.string.max_len_message_error);
        assertEquals("0", SMSTools.SMSLength(""));
        // Latin text: 160 characters fit one part, then 152 per part, so 304 is two parts, 305 is
        // three, and 1520 is the ten-part maximum.
        int[][] english = {{160, 1}, {161, 2}, {304, 2}, {305, 3}, {1520, 10}};
        for (int[] c : english) assertEquals("en " + c[0], "" + c[1], SMSTools.SMSLength("a".repeat(c[0])));
        // Persian text: 70 characters fit one part, then 66 per part, so 132 is two parts, 133 is
        // three, and 660 is ten.
        int[][] persian = {{70, 1}, {71, 2}, {132, 2}, {133, 3}, {660, 10}};
        for (int[] c : persian) assertEquals("fa " + c[0], "" + c[1], SMSTools.SMSLength("س".repeat(c[0])));
        assertEquals("1", SMSTools.SMSLength("a".repeat(159) + "\r\n")); // \r is not counted
        assertEquals("2", SMSTools.SMSLength("a".repeat(70) + "س")); // one Persian letter: Persian parts

        // One character past the ten-part limit returns the too-long text instead of a count and
        // raises MaxLenError; a later short message clears it.
        assertEquals(tooLong, SMSTools.SMSLength("a".repeat(1521)));
        assertTrue(SMSTools.MaxLenError);
        assertEquals(tooLong, SMSTools.SMSLength("س".repeat(661)));
        assertEquals("1", SMSTools.SMSLength("ok"));
        assertFalse(SMSTools.MaxLenError);
    }
}
