package com.sollelio.huimeng.util;

import java.util.regex.Pattern;

/**
 * Mobile number checks and masking.
 */
public class PhoneUtil {

    /**
     * Eleven digits starting with 1, the same rule as LoginActivity.isPhoneNumber.
     */
    public static boolean isPhoneNumber(String number) {
        if (number == null) {
            return false;
        }
        return Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", number);
    }

    /**
     * Hides the middle four digits, e.g. "13812345678" → "138****5678".
     */
    public static String hideMid(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
