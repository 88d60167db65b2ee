/*
 * Looks up the views of a ShopTypeActivity under a root view, stores them in the activity's
 * fields, and sends clicks on the back button and the confirm view to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content view must already be set. unbind reverses the binding once: it clears the
 * fields and both click listeners, and a second call throws.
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

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopTypeActivity_ViewBinding implements Unbinder {
    private ShopTypeActivity target;

    /**
     * Kept only so unbind can detach the listener from the back button; the confirm view's field
     * below serves the same purpose.
     */
    private View ivBackClickView;
    private View shopTypeConfirmClickView;

    @UiThread
    public ShopTypeActivity_ViewBinding(ShopTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopTypeActivity_ViewBinding(final ShopTypeActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws an exception quoting this description when the id is missing from the
        // layout, so the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackClickView = view;
        // The debouncing listener drops a click that arrives while a previous click is still
        // pending in the same main-loop pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get no listener, so they are found and cast in one step and need no field of
        // their own here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.shop_type_confirm, "field 'shopTypeConfirm' and method 'onViewClicked'");
        target.shopTypeConfirm = Utils.castView(view, R.id.shop_type_confirm, "field 'shopTypeConfirm'", TextView.class);
        shopTypeConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopTypeActivity target = this.target;
        // target is cleared before the views, so a second unbind stops at this check instead of
        // touching fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.recy = null;
        target.flContent = null;
        target.smartRefreshLayout = null;
        target.shopTypeConfirm = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        shopTypeConfirmClickView.setOnClickListener(null);
        shopTypeConfirmClickView = null;
    }
}
