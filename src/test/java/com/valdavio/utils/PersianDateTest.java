/*
 * Checks the Jalali conversions in both directions on fixed dates. It covers
 * PersianDateConverter's array results and leap-year test, DateCst's month lengths and its Persian
 * text forms, and PersianDateTime built from a Joda DateTime or from epoch millis.
 */
package com.valdavio.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;

/** The Jalali calendar both ways, on known dates around Nowruz and leap years (1399, 1403, 1408). */
public class PersianDateTest {

    @Test
    public void jalaliToGregorian() {
        assertArrayEquals(new int[]{2024, 3, 20}, PersianDateConverter.toGregorianDate(1403, 1, 1));
        // The 30th of Esfand exists only in a leap year, so 1399/12/30 falls on 20 March 2021 and
        // 1403/12/30 on 20 March 2025.
        assertArrayEquals(new int[]{2021, 3, 20}, PersianDateConverter.toGregorianDate(1399, 12, 30));
        // After the leap year 1403, Nowruz 1404 moves from 20 to 21 March.
        assertArrayEquals(new int[]{2025, 3, 21}, PersianDateConverter.toGregorianDate(1404, 1, 1));
        assertArrayEquals(new int[]{2025, 3, 20}, PersianDateConverter.toGregorianDate(1403, 12, 30));
        assertArrayEquals(new int[]{1979, 2, 11}, PersianDateConverter.toGregorianDate(1357, 11, 22));
        assertEquals(1, PersianDateConverter.jLeap(1399));
        assertEquals(1, PersianDateConverter.jLeap(1403));
        assertEquals(1, PersianDateConverter.jLeap(1408));
        assertEquals(0, PersianDateConverter.jLeap(1402));
        assertEquals(0, PersianDateConverter.jLeap(1404));
        assertEquals(0, PersianDateConverter.jLeap(1407));
        // Esfand has 30 days in leap year 1399 and 29 in 1400.
        assertEquals(30, DateCst.GetMonthSpace(1399, 12));
        assertEquals(29, DateCst.GetMonthSpace(1400, 12));
    }

    @Test
    public void gregorianToJalali() {
        PersianDateTime nowruz = PersianDateTime.valueOf(new DateTime(2024, 3, 20, 10, 5));
        assertArrayEquals(new int[]{1403, 1, 1, 10, 5}, new int[]{nowruz.getYear(), nowruz.getMonth(),
                nowruz.getDay(), nowruz.getHour(), nowruz.getMinute()});
        // Built from millis, midnight of 20 March 2021 still gives the leap day 1399/12/30.
        PersianDateTime leapDay = PersianDateTime.valueOf(new DateTime(2021, 3, 20, 0, 0).getMillis());
        assertArrayEquals(new int[]{1399, 12, 30}, new int[]{leapDay.getYear(), leapDay.getMonth(), leapDay.getDay()});
        // MyConvert takes a 0-based month, as the date pickers pass it.
        assertArrayEquals(new int[]{1404, 1, 1}, DateCst.MyConvert(2025, 2, 21));
        // Month 2 here is March: 19 March 2024 is the last day, the 29th, of non-leap year 1402.
        assertArrayEquals(new int[]{1402, 12, 29}, DateCst.MyConvert(2024, 2, 19));
        assertEquals("Wednesday 1 Farvardin 1403", DateCst.ToPersian(new DateTime(2024, 3, 20, 12, 0)));
        // The string form gives the Jalali year, the weekday and the Jalali day; other text comes back whole.
        assertArrayEquals(new String[]{"1403", "Wednesday", "1"}, DateCst.ToPersianArray("Wed, 20 Mar 2024 12:00:00 GMT"));
        assertArrayEquals(new String[]{"20 Mar 2024"}, DateCst.ToPersianArray("20 Mar 2024"));
    }
}
