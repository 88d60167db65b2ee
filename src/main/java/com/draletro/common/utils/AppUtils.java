/*
 * Keeps the application Context in a static field that init sets, so other utilities can reach it
 * without being given one.
 */
package com.draletro.common.utils;

import android.content.Context;

public class AppUtils {
    private static Context context;

    /**
     * Application.onCreate 中调用，之后各工具类（PreUtils、UIUtils、Constants…）才可使用
     */
    public static void init(Context context) {
        AppUtils.context = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Returns null until init has run.
        return context;
    }

    public static String getProjectName(Context context) {
        return context.getPackageName();
    }
}
