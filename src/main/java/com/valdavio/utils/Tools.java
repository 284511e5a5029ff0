package com.valdavio.utils;

import android.util.SparseArray;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.listview.AddedNumbers;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Value encryption for tblDefaultValue, the password hash and phone number checks.
 */
public class Tools {

    /**
     * Shared by every instance: each value is encrypted and decrypted through a fresh Tools.
     */
    private static final byte[] KEY = "valdavio.aftabsms".getBytes(StandardCharsets.UTF_8);
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public Tools() {
    }

    /**
     * The UTF-8 bytes of value XORed with KEY, written as lower-case hex, so the result can sit
     * inside a quoted SQL literal. null stays null.
     */
    public String encrypt(String value) {
        if (value == null)
            return null;
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        return toHex(data);
    }

    /**
     * Reverses encrypt. "" gives "", and text that is not encrypt's output (not hex, or not UTF-8
     * once decoded) comes back unchanged.
     */
    public String decrypt(String value) {
        if (value == null || value.length() % 2 != 0)
            return value;
        byte[] data = new byte[value.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int hi = hexValue(value.charAt(2 * i));
            int lo = hexValue(value.charAt(2 * i + 1));
            if (hi < 0 || lo < 0)
                return value;
            data[i] = (byte) (((hi << 4) | lo) ^ KEY[i % KEY.length]);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(data)).toString();
        } catch (CharacterCodingException e) {
            return value;
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the number as 0 followed by 10 digits (for example 09121234567 or 02188776655), or
     * "false" when it is not an Iranian phone number. Spaces, dashes, dots and brackets are
     * dropped, Persian and Arabic digits read as digits, and +98, 0098 or 98 before the 10 digits
     * are taken as the country code.
     */
    public String GetTrustNumber(String number) {
        if (number == null)
            return "false";
        StringBuilder digits = new StringBuilder();
        boolean plus = false;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(Character.digit(c, 10));
            } else if (c == '+' && !plus && digits.length() == 0) {
                plus = true;
            } else if (!(Character.isWhitespace(c) || c == '-' || c == '.' || c == '(' || c == ')')) {
                return "false";
            }
        }
        String n = digits.toString();
        if (plus) {
            if (!n.startsWith("98"))
                return "false";
            n = n.substring(2);
        } else if (n.startsWith("0098")) {
            n = n.substring(4);
        } else if (n.startsWith("98") && n.length() == 12) {
            n = n.substring(2);
        }
        if (n.startsWith("0"))
            n = n.substring(1);
        if (n.length() != 10 || n.charAt(0) == '0')
            return "false";
        return "0" + n;
    }

    /**
     * For a number as GetTrustNumber returns it: true for 09 followed by 9 digits.
     */
    public boolean isMobileNumber(String number) {
        return number.matches("09[0-9]{9}");
    }

    /**
     * True when number is already among BaseActivity.objAddedNumbers.
     */
    public boolean repeatNumber(String number) {
        SparseArray<AddedNumbers> added = BaseActivity.objAddedNumbers;
        if (added == null)
            return false;
        for (int i = 0; i < added.size(); i++) {
            if (number.equals(added.valueAt(i).Number))
                return true;
        }
        return false;
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return sb.toString();
    }

    private static int hexValue(char c) {
        if (c >= '0' && c <= '9')
            return c - '0';
        if (c >= 'a' && c <= 'f')
            return c - 'a' + 10;
        return -1;
    }
}
