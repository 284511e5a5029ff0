/*
 * Stores sent messages for two profiles, as single and group sends, then checks how SendSMS groups
 * and filters them. Each result is flattened to "day:message" strings, with the newest day first.
 * The rows sit on either side of UTC midnight between 10 and 11 May, so each date bound shows
 * whether a day is included. The run under a Persian locale checks that the same filters still
 * match when the default locale formats digits differently.
 */
package com.valdavio.dataaccess;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseArray;

import com.valdavio.listview.GroupSMS;
import com.valdavio.model.TblSendSMS;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The sent list's queries: sends grouped by UTC day, filtered by date range, receiver and text. */
@RunWith(RobolectricTestRunner.class)
public class SendSMSFilterTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void sendsAreGroupedByDayAndFilteredByDateNumberAndText() {
        // 23:59 UTC on 10 May and 00:00 UTC on 11 May land in different day groups, so days are
        // cut at UTC midnight.
        add(1, 1, "Lunch at noon", "09121110001", "", "2024-05-10T23:59:00Z");
        add(1, 1, "Call me back", "09121110002", "", "2024-05-11T00:00:00Z");
        add(1, 1, "Lunch moved", "09121110002", "", "2024-05-12T10:00:00Z");
        add(1, 2, "Party", "", "Friends(3);Colleagues(2);", "2024-05-11T10:00:00Z");
        // Profile 2's row never appears, since every query here asks for profile 1.
        add(2, 1, "Other profile", "09121110002", "", "2024-05-11T10:00:00Z");

        assertEquals(List.of("20240512:Lunch moved", "20240511:Call me back", "20240510:Lunch at noon"),
                rows(new SendSMS(app).getAllByGroupDate(1, 1)));
        int[] may10 = {2024, 5, 10}, may11 = {2024, 5, 11};
        // With between false only the from date counts: from 11 May, to 10 May gives just the 11
        // May send.
        assertEquals(List.of("20240511:Call me back"), filter(1, may11, may10, "", "", false, true)); // one day
        assertEquals(List.of("20240511:Call me back", "20240510:Lunch at noon"), filter(1, may10, may11, "", "", true, true));
        assertEquals(List.of(), filter(1, may11, may10, "", "", true, true)); // from after to
        // With useDate false the dates are ignored, and all three type-1 sends of profile 1 come
        // back.
        assertEquals(3, filter(1, may11, may11, "", "", true, false).size()); // dates off
        // Filters combine: the number fragment and the text must both match, which leaves only the
        // 12 May send.
        assertEquals(List.of("20240512:Lunch moved"), filter(1, may10, may10, "110002", "Lunch", false, false));
        assertEquals(List.of("20240511:Party"), filter(2, may10, may10, "Colleag", "", false, false));
        assertEquals(List.of(), filter(2, may10, may10, "0912", "", false, false)); // group sends match titles

        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("fa", "IR")); // a device showing Persian digits
        try {
            assertEquals(List.of("20240511:Call me back"), filter(1, may11, may10, "", "", false, true));
            assertEquals(2, filter(1, may10, may11, "", "", true, true).size());
        } finally {
            Locale.setDefault(before);
        }
    }

    private void add(int profile, int type, String message, String number, String groups, String utc) {
        TblSendSMS row = new TblSendSMS();
        row.set_FK_ProfileID(profile);
        row.set_SendType(type);
        row.set_Message(message);
        row.set_Number(number);
        row.set_GroupTitle(groups);
        row.set_UserNumber("30001234");
        row.set_Status(TblSendSMS.Status.Send.toString());
        row.set_SendDate(new DateTime(utc, DateTimeZone.UTC));
        new SendSMS(app).add(row);
    }

    /**
     * Always queries profile 1; type picks the single sends (1) or the group sends (2).
     */
    private List<String> filter(int type, int[] from, int[] to, String number, String text, boolean between, boolean useDate) {
        return rows(new SendSMS(app).getAllByGroupDateWithFilter(type, 1, from, to, number, text, between, useDate));
    }

    /** "day:message" for each send, day by day in list order. */
    private static List<String> rows(SparseArray<GroupSMS> days) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            GroupSMS day = days.get(i);
            day.children.forEach(c -> out.add(day.miladiDate + ":" + c.get_Message()));
        }
        return out;
    }
}
