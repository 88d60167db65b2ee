/*
 * Binds LabelGroupAddActivity's layout views to its fields by resource id. Clicks on the back
 * button and the confirm button both go to onViewClicked(View), which branches on the view's id.
 * Confirm has no field on the activity, so this binding keeps the only reference to it. unbind
 * nulls the three fields and then detaches both listeners, and it throws if called twice.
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

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

public class LabelGroupAddActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks bindings as already released.
     */
    private LabelGroupAddActivity target;

    private View ivBackView;
    /**
     * Only holder of the confirm view, needed so unbind can remove its listener.
     */
    private View labelGroupConfirmView;

    @UiThread
    public LabelGroupAddActivity_ViewBinding(LabelGroupAddActivity target) {
        // Searches the window's decor view, which requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelGroupAddActivity_ViewBinding(final LabelGroupAddActivity target, View source) {
        this.target = target;

        View view;
        // A missing iv_back throws IllegalStateException with this description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // The debouncing listener ignores further clicks on debounced views until its posted
        // re-enable step runs, so a quick double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.labelGroupNameEt = Utils.findRequiredViewAsType(source, R.id.label_group_name_et, "field 'labelGroupNameEt'", EditTextClearView.class);
        // The description names only the method because label_group_confirm has no activity field;
        // it is bound for clicks alone.
        view = Utils.findRequiredView(source, R.id.label_group_confirm, "method 'onViewClicked'");
        // Stored here because nothing else keeps this view for unbind.
        labelGroupConfirmView = view;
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
        LabelGroupAddActivity target = this.target;
        // Throws on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only three activity fields exist to clear; the confirm view has none.
        target.ivBack = null;
        target.tvTitle = null;
        target.labelGroupNameEt = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        // Detaches the confirm listener, which captured the activity.
        labelGroupConfirmView.setOnClickListener(null);
        labelGroupConfirmView = null;
    }
}
