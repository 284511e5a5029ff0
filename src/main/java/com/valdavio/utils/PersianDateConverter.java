package com.valdavio.utils;

import org.joda.time.LocalDate;

/**
 * Jalali month and weekday names and the Jalali to Gregorian direction. The leap rule and the day
 * count follow DateCst.gregorian_to_jalali: 33-year cycles from Jalali 979, each made of 4-year
 * blocks whose first year is the leap one, the last block of a cycle having one year only.
 */
public class PersianDateConverter {

    /**
     * Indexed month - 1.
     */
    public static String[] month = { "Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad",
            "Shahrivar", "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand" };

    /**
     * Monday first, indexed by Joda's getDayOfWeek() - 1.
     */
    public static String[] weekdays_g = { "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
            "Saturday", "Sunday" };

    //Days in Jalali months (Esfand has 30 in a leap year)
    private static final int[] j_days_in_month = {31,31,31,31,31,31,30,30,30,30,30,29};

    /**
     * 1 when Esfand of persianYear has 30 days, else 0. For example 1399 and 1403 give 1, 1402
     * gives 0.
     */
    public static int jLeap(int persianYear) {
        int r = cycleYear(persianYear - 979);
        return (r % 4 == 0 && r != 32) ? 1 : 0;
    }

    /**
     * Position 0..32 of a year, counted from 979, in its 33-year cycle; years before 979 count
     * backwards into earlier cycles.
     */
    private static int cycleYear(int y) {
        int r = y % 33;
        return r < 0 ? r + 33 : r;
    }

    /**
     * Returns {year, month 1..12, day} of the Gregorian date for the Jalali date jy/jm/jd. For
     * example 1403/1/1 gives {2024, 3, 20}.
     */
    public static int[] toGregorianDate(int jy, int jm, int jd) {
        int y = jy - 979;
        // Days from 979/1/1: 365 a year plus the leap days of the whole cycles and of the part
        // of the current cycle before this year.
        int r = cycleYear(y);
        long j_day_no = 365L * y + 8L * ((y - r) / 33) + (r + 3) / 4;
        for (int i = 0; i < jm - 1; ++i)
            j_day_no += j_days_in_month[i];
        j_day_no += jd - 1;

        // 979/1/1 is day 79 counted from Gregorian 1600/1/1.
        LocalDate g = new LocalDate(1600, 1, 1).plusDays((int) (j_day_no + 79));
        return new int[] { g.getYear(), g.getMonthOfYear(), g.getDayOfMonth() };
    }
}
