/*
 * Connects MineShop_2Activity to its layout. Eight views are found, type-checked and stored in the
 * activity's fields. Nine clickable views get debounced listeners that forward the tapped view to
 * onViewClicked(View). Only the back button is both a field and a click source; save, add-image
 * and the six entry rows are found only to attach a listener and are never assigned to the
 * activity. unbind first nulls the eight fields, then removes all nine listeners.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class MineShop_2Activity_ViewBinding implements Unbinder {
    private MineShop_2Activity target;

    /**
     * One reference per clickable view, held so unbind can detach its listener. For every view
     * except ivBack, the activity has no field of its own.
     */
    private View ivBackView;
    private View shopSaveView;
    private View shopImgAddView;
    private View shopProductView;
    private View shopProductTypeView;
    private View shopLabelView;
    private View shopBlackView;
    private View shopChongzhiView;
    private View shopRenzhengView;

    @UiThread
    public MineShop_2Activity_ViewBinding(MineShop_2Activity target) {
        // The decor view is the search root, so every id in the activity's content can be reached.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each listener captures this final target, so the activity stays reachable from its views
     * until unbind clears the listeners.
     */
    @UiThread
    public MineShop_2Activity_ViewBinding(final MineShop_2Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // first one, so a fast double tap does not, for example, start ProductSetActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name_et, "field 'shopNameEt'", EditText.class);
        target.shopPhoneEt = Utils.findRequiredViewAsType(source, R.id.shop_phone_et, "field 'shopPhoneEt'", EditText.class);
        target.shopAddressEt = Utils.findRequiredViewAsType(source, R.id.shop_address_et, "field 'shopAddressEt'", EditText.class);
        target.shopHoursEt = Utils.findRequiredViewAsType(source, R.id.shop_hours_et, "field 'shopHoursEt'", EditText.class);
        target.shopDescEt = Utils.findRequiredViewAsType(source, R.id.shop_desc_et, "field 'shopDescEt'", EditText.class);
        // recy must be a RecyclerView; any other widget under this id makes the lookup throw.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        // The description names only the method because there is no shop_save field. The string
        // appears only in the error for a missing view.
        view = Utils.findRequiredView(source, R.id.shop_save, "method 'onViewClicked'");
        shopSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The binding always attaches this listener; the activity itself ignores the tap while
        // shopId is null.
        view = Utils.findRequiredView(source, R.id.shop_img_add, "method 'onViewClicked'");
        shopImgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_product, "method 'onViewClicked'");
        shopProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_product_type, "method 'onViewClicked'");
        shopProductTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_label, "method 'onViewClicked'");
        shopLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_black, "method 'onViewClicked'");
        shopBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_chongzhi, "method 'onViewClicked'");
        shopChongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity's switch needs a matching case for this id, or the tap is silently ignored.
        view = Utils.findRequiredView(source, R.id.shop_renzheng, "method 'onViewClicked'");
        shopRenzhengView = view;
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
        MineShop_2Activity target = this.target;
        // target also serves as the bound flag, so a second call fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.shopNameEt = null;
        target.shopPhoneEt = null;
        target.shopAddressEt = null;
        target.shopHoursEt = null;
        target.shopDescEt = null;
        target.recy = null;

        // Removing the listeners drops the references these views hold to the activity through the
        // anonymous classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        shopSaveView.setOnClickListener(null);
        shopSaveView = null;
        shopImgAddView.setOnClickListener(null);
        shopImgAddView = null;
        shopProductView.setOnClickListener(null);
        shopProductView = null;
        shopProductTypeView.setOnClickListener(null);
        shopProductTypeView = null;
        shopLabelView.setOnClickListener(null);
        shopLabelView = null;
        shopBlackView.setOnClickListener(null);
        shopBlackView = null;
        shopChongzhiView.setOnClickListener(null);
        shopChongzhiView = null;
        shopRenzhengView.setOnClickListener(null);
        shopRenzhengView = null;
    }
}
