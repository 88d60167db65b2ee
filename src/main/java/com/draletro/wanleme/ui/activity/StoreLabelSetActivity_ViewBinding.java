/*
 * Binds the views of StoreLabelSetActivity from its layout and wires the back button, the right
 * title text and the group name view to its onViewClicked. Those three views are kept in fields so
 * unbind can detach their listeners. The one-argument constructor searches from the activity
 * window's decor view. unbind nulls every bound field and listener and can run only once; a second
 * call throws.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreLabelSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private StoreLabelSetActivity target;

    /**
     * Back button view, kept so unbind can remove its click listener.
     */
    private View view2131296905;
    /**
     * Right title text view, kept so unbind can remove its click listener.
     */
    private View view2131297923;
    /**
     * Group name view, kept so unbind can remove its click listener.
     */
    private View view2131297717;

    @UiThread
    public StoreLabelSetActivity_ViewBinding(StoreLabelSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreLabelSetActivity_ViewBinding(final StoreLabelSetActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws when the id is missing from the layout, and the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        view2131296905 = view;
        // DebouncingOnClickListener ignores clicks that come too quickly after one it has just
        // handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131297923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_label_set_name, "field 'storeLabelSetName' and method 'onViewClicked'");
        target.storeLabelSetName = Utils.castView(view, R.id.store_label_set_name, "field 'storeLabelSetName'", TextView.class);
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast to their field type in one step.
        target.storeLabelSetNameEt = Utils.findRequiredViewAsType(source, R.id.store_label_set_name_et, "field 'storeLabelSetNameEt'", EditTextClearView.class);
        target.storeLabelSetIv = Utils.findRequiredViewAsType(source, R.id.store_label_set_iv, "field 'storeLabelSetIv'", ImageView.class);
        target.storeLabelSetNameLl = Utils.findRequiredViewAsType(source, R.id.store_label_set_ll, "field 'storeLabelSetNameLl'", LinearLayout.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreLabelSetActivity target = this.target;
        // Guards against a second unbind, since target has already been nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.storeLabelSetName = null;
        target.storeLabelSetNameEt = null;
        target.storeLabelSetIv = null;
        target.storeLabelSetNameLl = null;
        target.recy = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;

        // Removing the listeners drops the views' references to the activity through the click
        // lambdas.
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131297923.setOnClickListener(null);
        view2131297923 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
    }
}
