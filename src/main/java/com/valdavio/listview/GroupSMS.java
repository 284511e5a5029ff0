/*
 * Summarizes one batch of sent messages: a Persian-calendar display date, the send count, a second
 * date string kept as given, and the detail rows in children.
 */
package com.valdavio.listview;

import com.valdavio.utils.PersianDateTime;

import java.util.ArrayList;
import java.util.List;

public class GroupSMS {

    public GroupSMS(long date, int sendCount, String miladiDate) {
        PersianDateTime pd = PersianDateTime.valueOf(date);
        // Plain concatenation adds no zero padding, so year 1399, month 5, day 3 becomes
        // "1399/5/3".
        this.date = pd.getYear()+"/"+pd.getMonth()+"/"+pd.getDay();
        this.sendCount = sendCount;
        this.miladiDate=miladiDate;
    }

    public String date;
    public String miladiDate;
    /**
     * The only constructor always assigns this field, which overrides the initial 0.
     */
    public int sendCount = 0;

    public final List<GroupSMSDetails> children = new ArrayList<>();
}
