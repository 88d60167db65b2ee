/*
 * Binds the views of the sign-up activity's layout into the activity's fields and attaches a
 * debounced click on the back button that calls the activity's onViewClicked(). The constructor
 * does all lookups at once, and each lookup throws if its view is missing or has the wrong type.
 * unbind() nulls every bound field and removes the listener. It works once per binding, since a
 * second call finds target already null and throws.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.wanleme.R;

public class RegistActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and that null is how a repeated unbind() is detected.
     */
    private RegistActivity target;

    /**
     * Kept only so unbind() can remove the click listener from the same view it was set on.
     */
    private View viewIvBack;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // Uses the window's decor view as the search root, so every id must be found somewhere in
        // the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        target.tabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tabChannel'", XTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        // One lookup serves both the ivBack field and the click listener, so both refer to the
        // same view object.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistActivity target = this.target;
        // Fails fast instead of touching fields of an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabChannel = null;
        target.vpContent = null;
        target.ivBack = null;
        target.tvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
