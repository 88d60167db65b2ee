/*
 * Shows a toast through the application context, so callers need no Context of their own.
 */
package com.draletro.common.utils;

public class UIUtils {

    public static void showToast(String msg) {
        ToastUtils.show(AppUtils.getApplicationContext(), msg);
    }
}
