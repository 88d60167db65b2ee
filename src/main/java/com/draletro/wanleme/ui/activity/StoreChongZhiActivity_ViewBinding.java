/*
 * Binds StoreChongZhiActivity's back button, title, time label, three check boxes, three option
 * rows and confirm view from a root view. Clicks on the back button, the three rows and confirm go
 * to the activity's onViewClicked. The check boxes get no listener here, so the one-of-three rule
 * applies only to taps the rows receive. unbind clears the fields and all five listeners once.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class StoreChongZhiActivity_ViewBinding implements Unbinder {
    private StoreChongZhiActivity target;

    /**
     * Each of these five fields holds a view that was given a click listener, kept so unbind can
     * detach it.
     */
    private View ivBackClickView;
    private View zhongzhiZfbLlClickView;
    private View zhongzhiWxLlClickView;
    private View zhongzhiYlLlClickView;
    private View zhongzhiConfirmClickView;

    /**
     * The decor view is the root for every lookup, so the activity's content view must already be
     * set.
     */
    @UiThread
    public StoreChongZhiActivity_ViewBinding(StoreChongZhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreChongZhiActivity_ViewBinding(final StoreChongZhiActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here with an exception quoting this
        // description, which names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackClickView = view;
        // Debouncing drops a click that arrives while a previous click is still pending in the
        // same main-loop pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.zhongzhiTime = Utils.findRequiredViewAsType(source, R.id.zhongzhi_time, "field 'zhongzhiTime'", TextView.class);
        // Each check box is bound just before its row; the row, not the box, carries the listener.
        target.zhongzhiZfbCb = Utils.findRequiredViewAsType(source, R.id.zhongzhi_zfb_cb, "field 'zhongzhiZfbCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.zhongzhi_zfb_ll, "field 'zhongzhiZfbLl' and method 'onViewClicked'");
        target.zhongzhiZfbLl = Utils.castView(view, R.id.zhongzhi_zfb_ll, "field 'zhongzhiZfbLl'", LinearLayout.class);
        zhongzhiZfbLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhongzhiWxCb = Utils.findRequiredViewAsType(source, R.id.zhongzhi_wx_cb, "field 'zhongzhiWxCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.zhongzhi_wx_ll, "field 'zhongzhiWxLl' and method 'onViewClicked'");
        target.zhongzhiWxLl = Utils.castView(view, R.id.zhongzhi_wx_ll, "field 'zhongzhiWxLl'", LinearLayout.class);
        zhongzhiWxLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhongzhiYlCb = Utils.findRequiredViewAsType(source, R.id.zhongzhi_yl_cb, "field 'zhongzhiYlCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.zhongzhi_yl_ll, "field 'zhongzhiYlLl' and method 'onViewClicked'");
        target.zhongzhiYlLl = Utils.castView(view, R.id.zhongzhi_yl_ll, "field 'zhongzhiYlLl'", LinearLayout.class);
        zhongzhiYlLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhongzhi_confirm, "field 'zhongzhiConfirm' and method 'onViewClicked'");
        target.zhongzhiConfirm = Utils.castView(view, R.id.zhongzhi_confirm, "field 'zhongzhiConfirm'", TextView.class);
        zhongzhiConfirmClickView = view;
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
        StoreChongZhiActivity target = this.target;
        // Because target is cleared before the fields, calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.zhongzhiTime = null;
        target.zhongzhiZfbCb = null;
        target.zhongzhiZfbLl = null;
        target.zhongzhiWxCb = null;
        target.zhongzhiWxLl = null;
        target.zhongzhiYlCb = null;
        target.zhongzhiYlLl = null;
        target.zhongzhiConfirm = null;

        // Detaching each listener stops later clicks from calling into the released activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        zhongzhiZfbLlClickView.setOnClickListener(null);
        zhongzhiZfbLlClickView = null;
        zhongzhiWxLlClickView.setOnClickListener(null);
        zhongzhiWxLlClickView = null;
        zhongzhiYlLlClickView.setOnClickListener(null);
        zhongzhiYlLlClickView = null;
        zhongzhiConfirmClickView.setOnClickListener(null);
        zhongzhiConfirmClickView = null;
    }
}
