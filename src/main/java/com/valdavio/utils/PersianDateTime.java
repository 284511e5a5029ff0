package com.valdavio.utils;

import org.joda.time.DateTime;

/**
 * A Jalali date with the time of day, taken from a Joda DateTime in its own zone.
 */
public class PersianDateTime {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    private PersianDateTime(DateTime t) {
        int[] arr = DateCst.ToPersianArray(t);
        year = arr[0];
        month = arr[1];
        day = arr[2];
        hour = t.getHourOfDay();
        minute = t.getMinuteOfHour();
    }

    public static PersianDateTime valueOf(DateTime t) {
        return new PersianDateTime(t);
    }

    /**
     * millis since the epoch, read in the default time zone.
     */
    public static PersianDateTime valueOf(long millis) {
        return new PersianDateTime(new DateTime(millis));
    }

    public int getYear() {
        return year;
    }

    /**
     * 1 for Farvardin to 12 for Esfand.
     */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
