/*
 * Checks that Tools' encrypt and decrypt round-trip varied text, and checks its MD5 hex digest. It
 * also checks GetTrustNumber, which turns mobile numbers written in several forms into 09121234567
 * and returns the string "false" for numbers it refuses.
 */
package com.valdavio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ToolsTest {

    @Test
    public void encryptRoundTripsAnyText() {
        Tools tools = new Tools();
        for (String text : new String[]{"", "demo1234", "sms.gateway.example:8080", "سلام، پیام تست ۱۲۳", "it's \"quoted\""}) {
            String stored = tools.encrypt(text);
            // DataAccess puts encrypt's output into quoted SQL literals.
            assertFalse(stored.contains("'"));
            assertEquals(text, tools.decrypt(stored));
        }
        assertEquals("", tools.decrypt(""));
        assertEquals("6e9bece1914809fb8493146417e722f6", Tools.md5("demo1234"));
    }

    @Test
    public void trustNumberNormalisesOrRefuses() {
        Tools tools = new Tools();
        for (String number : new String[]{"09121234567", "9121234567", "+989121234567", "0098 912 123 4567",
                "98-912-123-4567", "۰۹۱۲۱۲۳۴۵۶۷"}) {
            // Country prefixes, spaces, dashes and Persian digits all reduce to the eleven-digit
            // form starting with 0.
            assertEquals(number, "09121234567", tools.GetTrustNumber(number));
        }
        assertEquals("02188776655", tools.GetTrustNumber("(021) 8877-6655"));
        // Refused: empty, too short, too long, another country code, letters and all zeros.
        for (String number : new String[]{"", "12345", "0912123456", "091212345678", "+19121234567", "0912abc4567", "00000000000"}) {
            assertEquals(number, "false", tools.GetTrustNumber(number));
        }
    }
}
