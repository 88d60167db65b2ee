/*
 * Binds the rush-buy list activity's back button, title, RecyclerView, content frame and refresh
 * layout to its fields. Each lookup throws if its view is missing or has the wrong type. No click
 * listeners are attached here, so unbind() only nulls the five fields, and it throws if called a
 * second time.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RushBuyListActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(), which is how a second unbind() is detected.
     */
    private RushBuyListActivity target;

    @UiThread
    public RushBuyListActivity_ViewBinding(RushBuyListActivity target) {
        // Searches the whole decor view of the activity's window for the ids below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RushBuyListActivity_ViewBinding(RushBuyListActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RushBuyListActivity target = this.target;
        // Refuses to clear bindings twice, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.recy = null;
        target.flContent = null;
        target.smartRefreshLayout = null;
    }
}
