/*
 * Finds the nine views of the shop-application form in a view tree, casts each to its declared
 * widget type and assigns it to MineShop_1Activity's fields. Three of them (back, type and next)
 * also get a debounced listener that passes the tapped view to the shared onViewClicked(View),
 * which switches on its id. unbind undoes both parts: it nulls the fields and removes those three
 * listeners.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class MineShop_1Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private MineShop_1Activity target;

    /**
     * Each clickable view is kept apart from the target's field so its listener can still be
     * removed after the fields are nulled.
     */
    private View ivBackView;
    private View shopTypeView;
    private View shopNextView;

    @UiThread
    public MineShop_1Activity_ViewBinding(MineShop_1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it. That capture is why unbind must
     * clear the listeners to release the activity.
     */
    @UiThread
    public MineShop_1Activity_ViewBinding(final MineShop_1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent. castView then fails if the view is not an ImageButton.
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
        target.shopCompanyName = Utils.findRequiredViewAsType(source, R.id.shop_company_name, "field 'shopCompanyName'", EditText.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", EditText.class);
        target.shopUser = Utils.findRequiredViewAsType(source, R.id.shop_user, "field 'shopUser'", EditText.class);
        target.shopPhone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shopPhone'", EditText.class);
        // shopType is a TextView that acts as a button: tapping it opens the type picker in the
        // activity.
        view = Utils.findRequiredView(source, R.id.shop_type, "field 'shopType' and method 'onViewClicked'");
        target.shopType = Utils.castView(view, R.id.shop_type, "field 'shopType'", TextView.class);
        shopTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shop_next, "field 'shopNext' and method 'onViewClicked'");
        target.shopNext = Utils.castView(view, R.id.shop_next, "field 'shopNext'", TextView.class);
        shopNextView = view;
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
        MineShop_1Activity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.shopCompanyName = null;
        target.shopName = null;
        target.shopUser = null;
        target.shopPhone = null;
        target.shopType = null;
        target.shopAddress = null;
        target.shopNext = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        shopTypeView.setOnClickListener(null);
        shopTypeView = null;
        shopNextView.setOnClickListener(null);
        shopNextView = null;
    }
}
