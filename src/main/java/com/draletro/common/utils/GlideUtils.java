/*
 * Static shortcuts that load an image URL into an ImageView with Glide; they differ only in the
 * request options. The options are a default placeholder, a caller-chosen or absent placeholder, a
 * circular crop, or a high-priority centre-cropped load with an error image. Each call starts an
 * independent request tied to the given context.
 */
package com.draletro.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(com.aliyun.demo.R.mipmap.img_default);

        Glide.with(context)
                .load(url).
                apply(options)
        .into(imageView);
    }

    /**
     * This method sets no placeholder, only an error image, and leaves disk caching to Glide's
     * automatic strategy.
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(com.aliyun.demo.R.mipmap.img_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still sets the error or loaded
                    // drawable itself; the listener changes nothing.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placehorder) {
        // -1 means no placeholder, so load(ctx, url, view, -1) shows nothing until the image
        // arrives. Any other value is used as a drawable resource id.
        if (placehorder == -1) {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions();
            options.placeholder(placehorder);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadRound(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // The image is shown cropped to a circle, with the default placeholder while it loads.
        options.placeholder(com.aliyun.demo.R.mipmap.img_default)
                .centerCrop()
                .circleCrop();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


}
