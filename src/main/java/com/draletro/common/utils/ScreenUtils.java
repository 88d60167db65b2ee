/*
 * Returns the display's current width and height in pixels as a two-element array, width first.
 */
package com.draletro.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int[] getScreenWidthAndHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
