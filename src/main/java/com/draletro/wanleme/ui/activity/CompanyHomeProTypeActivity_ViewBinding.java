/*
 * Binds the back button, the title and the two category lists of CompanyHomeProTypeActivity by id,
 * and sends a back-button tap to its no-argument onViewClicked, which finishes the screen. unbind
 * nulls those four fields and removes the single listener, and it may run only once.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class CompanyHomeProTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private CompanyHomeProTypeActivity target;

    /**
     * Kept so unbind can remove the back button's listener after target.ivBack is nulled.
     */
    private View ivBackView;

    @UiThread
    public CompanyHomeProTypeActivity_ViewBinding(CompanyHomeProTypeActivity target) {
        // The decor view root means the ids must be present in the activity's content when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyHomeProTypeActivity_ViewBinding(final CompanyHomeProTypeActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if iv_back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // The debouncing listener filters quick repeat taps, so finish is not requested twice from
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.typeRecy = Utils.findRequiredViewAsType(source, R.id.type_recy, "field 'typeRecy'", RecyclerView.class);
        target.typeChildRecy = Utils.findRequiredViewAsType(source, R.id.type_child_recy, "field 'typeChildRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyHomeProTypeActivity target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.typeRecy = null;
        target.typeChildRecy = null;


        // Detaching the listener drops the last path from the button back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
