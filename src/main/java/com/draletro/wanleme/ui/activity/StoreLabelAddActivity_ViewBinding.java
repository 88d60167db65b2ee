/*
 * Binds StoreLabelAddActivity's back button, title, name field and group list to its fields. Taps
 * on the back and confirm buttons go to onViewClicked(View), which tells them apart by id. unbind
 * may run only once; it nulls the four fields and detaches the two listeners.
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

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

public class StoreLabelAddActivity_ViewBinding implements Unbinder {
    private StoreLabelAddActivity target;

    private View ivBackView;
    /**
     * The confirm button has no activity field, so this reference exists only to let unbind remove
     * its listener.
     */
    private View storeLabelConfirmView;

    @UiThread
    public StoreLabelAddActivity_ViewBinding(StoreLabelAddActivity target) {
        // Searches the window's decor view, which needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreLabelAddActivity_ViewBinding(final StoreLabelAddActivity target, View source) {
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
        // The cast needs the layout's view to be an EditTextClearView; any other type fails here
        // with the field named.
        target.storeLabelNameEt = Utils.findRequiredViewAsType(source, R.id.store_label_name_et, "field 'storeLabelNameEt'", EditTextClearView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        // Only the click is bound, so a missing id reports the method name.
        view = Utils.findRequiredView(source, R.id.store_label_confirm, "method 'onViewClicked'");
        storeLabelConfirmView = view;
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
        StoreLabelAddActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.storeLabelNameEt = null;
        target.recy = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        storeLabelConfirmView.setOnClickListener(null);
        storeLabelConfirmView = null;
    }
}
