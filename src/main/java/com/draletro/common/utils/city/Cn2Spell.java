/*
 * Maps the first character of a string to one uppercase index letter. ASCII letters map to
 * themselves, uppercased. Other characters are encoded as GB2312 and their two-byte code is looked
 * up in a table of range starts.
 */
package com.draletro.common.utils.city;

import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * 汉字拼音首字母：GB2312 一级汉字按拼音排序，按区位码所在区间取字母
 */
public class Cn2Spell {
    private static final int[] BOUNDS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    /**
     * LETTERS has 23 entries and BOUNDS has 24, so BOUNDS[i + 1] stays in range. The last bound
     * only closes the final range.
     */
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    /**
     * 首字的大写拼音首字母；字母原样大写；其他返回 "#"
     */
    public static String getPinYinFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char c = text.charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        // Any character that does not encode to exactly two bytes falls through to #.
        if (bytes.length == 2) {
            // & 0xff undoes Java's signed bytes. For example, bytes 0x80 and 0x01 give 128 * 256 +
            // 1 = 32769, which is below every bound and so yields #.
            int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return String.valueOf(LETTERS[i]);
                }
            }
        }
        return "#";
    }
}
