// Stand-in for the short-video common module's image loading helper.
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void load(Context context, String path, ImageView view) {
        Glide.with(context).load(path).into(view);
    }
}
