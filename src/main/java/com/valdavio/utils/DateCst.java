/*
 * Converts Gregorian dates to Jalali year, month and day, and formats them with weekday and month
 * names from PersianDateConverter. Every member is static: gregorian_to_jalali does the arithmetic
 * and the public methods adapt their input to it. Convert and MyConvert also store the result in
 * the shared static Date array. GetMonthSpace gives the length of a Jalali month.
 */
package com.valdavio.utils;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DateCst {
    /**
     * Last result of Convert or MyConvert as year, month, day, shared by all callers.
     */
    public static int[] Date;

    private static int div(int a, int b) {
        return (a / b);
    }

    /**
     * Remainder taken with div's truncating division.
     */
    private static int remainder(int a, int b) {
        return a - (div(a, b) * b);
    }
    //Days in Gregorian months
    private static final int[] g_days_in_month = {31,28,31,30,31,30,31,31,30,31,30,31};
    //Days in Jalali months
    private static final int[] j_days_in_month = {31,31,31,31,31,31,30,30,30,30,30,29};
    //<editor-fold descrption="Conver Date To String">
    private static final String[] monthNames = new String[] { "jan", "feb", "mar", "apr", "may", "jun","jul", "aug", "sep", "oct", "nov", "dec" };
    /**
     * Filled with the twelve month names by the string form of ToPersianArray on its first call.
     */
    private static final ArrayList<String> months = new ArrayList<String>();
    public static void Convert(int YEAR, int MOUNTH,int DAY){
        Date = gregorian_to_jalali(YEAR,MOUNTH,DAY);
    }

    /**
     * Takes a zero-based month, 0 for January, and shifts it to the one-based month that
     * gregorian_to_jalali expects.
     */
    public static int[] MyConvert(int YEAR, int MOUNTH, int DAY) {
        MOUNTH=MOUNTH+1;
        return Date=gregorian_to_jalali(YEAR,MOUNTH,DAY);
    }

    public static  String ToPersian(DateTime t) {
        int day = t.getDayOfMonth(), month = t.getMonthOfYear(), year = t.getYear();
        int[] arr = DateCst.gregorian_to_jalali(year, month, day);
        // Joda weekdays run from 1 (Monday) to 7, hence the minus one; the output is weekday,
        // Jalali day, Jalali month name and Jalali year.
        return PersianDateConverter.weekdays_g[t.getDayOfWeek() - 1] + " " + arr[2] + " " + PersianDateConverter.month[arr[1] - 1] + " " + arr[0];
    }
    public static int[] ToPersianArray(DateTime t) {
        int day = t.getDayOfMonth(), month = t.getMonthOfYear(), year = t.getYear();
        return gregorian_to_jalali(year,month,day);
    }

    /**
     * Expects a weekday, a comma and a space, then exactly five space-separated parts that begin
     * with the day, an English month abbreviation and the year; otherwise it returns a one-element
     * array holding the input. On success it gives the Jalali year, the weekday name and the
     * Jalali day.
     */
    public static String[] ToPersianArray(String date) {
        String[] value = new String[] { date };
        String[] t = date.split(", ");
        if (t.length < 2)
            return value;
        String[] spl = t[1].split(" ");
        if (spl.length != 5)
            return value;
        value = new String[3];
        if (months.size() < 1) {
            months.add(monthNames[0]);
            months.add(monthNames[1]);
            months.add(monthNames[2]);
            months.add(monthNames[3]);
            months.add(monthNames[4]);
            months.add(monthNames[5]);
            months.add(monthNames[6]);
            months.add(monthNames[7]);
            months.add(monthNames[8]);
            months.add(monthNames[9]);
            months.add(monthNames[10]);
            months.add(monthNames[11]);
        }
        int day = Integer.parseInt(spl[0]);
        // An unknown month name gives index -1, so month becomes 0 and the DateTime constructor
        // throws.
        int month = months.indexOf(spl[1].toLowerCase());

        month = month + 1;
        int year = Integer.parseInt(spl[2]);
        DateTime dg = new DateTime(year, month, day, 1, 0);
        int[] arr = DateCst.gregorian_to_jalali(year, month, day);
        value[0] = (String.valueOf(arr[0]));
        value[1] = (PersianDateConverter.weekdays_g[dg.getDayOfWeek() - 1]);
        value[2] = (String.valueOf(arr[2]));
        return value;
    }



    //</editor-fold>
    //<editor-fold descrption="Gregorian To Jalai">

    /**
     * Converts a Gregorian date to Jalali.
     * @param year
     * @param mounth
     * @param day
     * @return
     */
    private static int[] gregorian_to_jalali (int year, int mounth, int day) {
        int gy = year-1600;
        int gm = mounth-1;
        int gd = day-1;

        // Days from 1 January 1600 to 1 January of the given year, counting Gregorian leap days;
        // for example the year 2000 gives 146097.
        int g_day_no = 365*gy+div(gy+3,4)-div(gy+99,100)+div(gy+399,400);

        for (int i=0; i < gm; ++i)
            g_day_no += g_days_in_month[i];
        if (gm>1 && ((gy%4==0 && gy%100!=0) || (gy%400==0)))
            /* leap and after Feb */
            ++g_day_no;
        g_day_no += gd;

        // Gregorian day 79 of 1600, counted from zero, becomes Jalali day zero, which is 1/1/979.
        // Trace for 1 January 2000: 146097 minus 79 is 146018, twelve 33-year cycles leave 1382,
        // giving year 1378 and day 286, which the month loop turns into 1378/10/11.
        int j_day_no = g_day_no-79;

        int j_np = div(j_day_no,12053); /* 12053 = 365*33 + 32/4 */
        j_day_no = remainder(j_day_no,12053);

        int jy = 979+33*j_np+4*div(j_day_no,1461); /* 1461 = 365*4 + 4/4 */

        j_day_no = remainder(j_day_no,1461);

        // The first year of each four-year block has 366 days; past it, whole 365-day years are
        // added and what is left is the day within that year.
        if (j_day_no >= 366) {
            jy += div(j_day_no-1,365);
            j_day_no = remainder((j_day_no-1),365);
        }

        int i;
        // The loop stops at the twelfth month, which takes whatever days remain.
        for (i = 0; i < 11 && j_day_no >= j_days_in_month[i]; ++i) {
            j_day_no -= j_days_in_month[i];
        }
        int jm = i+1;
        int jd = j_day_no+1;

        return new int[]{jy,jm,jd};
    }
    /**
     * Length of Jalali month 1 to 12: 31 for the first six, 30 for months 7 to 11, and 30 or 29
     * for the twelfth depending on whether jLeap returns 1.
     */
    public static int GetMonthSpace(int Year,int Month){
        int l=0;
        if(Month==12){
            int res=PersianDateConverter.jLeap(Year);
            if(res==1 )
                l=30;
            else
                l=29;
        }else if(Month<=6){
            l=31;
        }else{
            l=30;
        }
        return l;
    }

    //</editor-fold>

}
