/*
 * Connects BlackListSetActivity's fields to views found by id: a title, a list, an
 * EditTextClearView name field, a content frame and a SmartRefreshLayout. The constructor assigns
 * every field and attaches debouncing click listeners. unbind first clears the activity's fields
 * and then detaches those listeners, and a second unbind throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds BlackListSetActivity's views by id; the back button and tv_right go to onViewClicked.
 */
public class BlackListSetActivity_ViewBinding implements Unbinder {
    private BlackListSetActivity target;

    /**
     * These keep the two clickable views so unbind can remove their listeners once target has been
     * nulled.
     */
    private View ivBackView;
    private View tvRightView;

    @UiThread
    public BlackListSetActivity_ViewBinding(BlackListSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlackListSetActivity_ViewBinding(final BlackListSetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout. castView then checks that the view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // Both the back button and tv_right call the same onViewClicked with the clicked view, so
        // that method must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is looked up and cast in the same way as the back button, and the same view
        // object is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.blacklistNameEt = Utils.findRequiredViewAsType(source, R.id.blacklist_name_et, "field 'blacklistNameEt'", EditTextClearView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        // findRequiredViewAsType does the lookup and the type check in one step for views that
        // have no click handler.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackListSetActivity target = this.target;
        // After the first unbind, target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.recy = null;
        target.blacklistNameEt = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, which
        // would otherwise stay reachable from the views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
