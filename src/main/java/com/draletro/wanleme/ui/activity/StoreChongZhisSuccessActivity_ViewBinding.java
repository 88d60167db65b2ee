/*
 * Binds StoreChongZhisSuccessActivity's back button and title to its fields and sends taps on the
 * back and confirm buttons to onViewClicked(View). unbind may run only once; it clears both fields
 * and detaches both listeners.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class StoreChongZhisSuccessActivity_ViewBinding implements Unbinder {
    private StoreChongZhisSuccessActivity target;

    private View ivBackView;
    /**
     * The confirm button has no field on the activity, so this reference is the only way unbind
     * can reach it to detach its listener.
     */
    private View confirmView;

    @UiThread
    public StoreChongZhisSuccessActivity_ViewBinding(StoreChongZhisSuccessActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreChongZhisSuccessActivity_ViewBinding(final StoreChongZhisSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up only for its click. If the id is missing, the error message names the method
        // rather than a field.
        view = Utils.findRequiredView(source, R.id.chongzhi_success_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreChongZhisSuccessActivity target = this.target;
        // A repeat unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
