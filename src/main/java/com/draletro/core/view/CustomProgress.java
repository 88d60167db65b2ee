/*
 * Dialog built with a theme resource, adding no behaviour of its own.
 */
package com.draletro.core.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 加载中对话框，布局与标题由调用方设置
 */
public class CustomProgress extends Dialog {

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }
}
