/*
 * Looks up the fragment's tab strip, pager and publish image by id when constructed, and nulls
 * those fields in unbind. Construction is marked for the UI thread, and unbinding the same
 * instance twice throws IllegalStateException.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.wanleme.R;

/**
 * Binds the channel tabs, the pager and the publish button by id.
 */
public class CircleFragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which is how repeated unbinding is detected.
     */
    private CircleFragment target;

    @UiThread
    public CircleFragment_ViewBinding(CircleFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this throw IllegalStateException naming
        // the quoted field.
        target.tabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tabChannel'", XTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields so the guard refuses a second unbind.
        this.target = null;

        target.tabChannel = null;
        target.vpContent = null;
        target.ivPublish = null;
    }
}
