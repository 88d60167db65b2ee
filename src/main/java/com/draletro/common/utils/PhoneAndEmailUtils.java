/*
 * Checks 11-digit mobile numbers that start with 1, and masks their middle digits.
 */
package com.draletro.common.utils;

import android.text.TextUtils;

public class PhoneAndEmailUtils {

    public static boolean isValidChinesePhone(String phone) {
        // Needs a 1, then a digit from 3 to 9, then nine more digits: 11 digits in all.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 13812345678 -> 138****5678
     */
    public static String phoneReplaceWithStar(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        // Keeps indexes 0–2 and everything from index 7 on, so longer input keeps its extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
