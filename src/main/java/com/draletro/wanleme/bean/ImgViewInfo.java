package com.draletro.wanleme.bean;

import android.graphics.Rect;

import com.liuzq.imagepreview.ThumbViewInfo;

/**
 * One image for the full-screen preview: its url and the bounds it opens from.
 */
public class ImgViewInfo implements ThumbViewInfo {

    private String url;
    private Rect bounds;

    public ImgViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
