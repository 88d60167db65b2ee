/*
 * Converts between date-time strings, millisecond timestamps and short relative-time labels.
 */
package com.draletro.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * yyyy-MM-dd HH:mm:ss -> 毫秒，无法解析时为 0
     */
    public static long getLongTimeFromStr(String time) {
        try {
            // Parses in the device's default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 刚刚 / x分钟前 / x小时前 / x天前 / yyyy-MM-dd
     */
    public static String getTimeFormatText(long time) {
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        // Each tier divides and truncates. For example, a diff of 150 minutes is under 24 hours
        // and prints 2小时前. A future time gives a negative diff and reads as 刚刚.
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        // From 30 days onward only the date is shown, in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
