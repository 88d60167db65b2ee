/*
 * Connects ProListEvaluateActivity's annotated fields to views found under a root view and sends
 * back-button clicks to its onViewClicked. unbind undoes this: it clears the target, nulls each
 * field and removes the click listener. The binding can be unbound once; a second call throws.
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

public class ProListEvaluateActivity_ViewBinding implements Unbinder {
    private ProListEvaluateActivity target;
    private View view2131296905;

    @UiThread
    public ProListEvaluateActivity_ViewBinding(ProListEvaluateActivity proListEvaluateActivity) {
        // Uses the window's decor view as the root, so the views are looked up in the activity's
        // whole layout.
        this(proListEvaluateActivity, proListEvaluateActivity.getWindow().getDecorView());
    }

    @UiThread
    public ProListEvaluateActivity_ViewBinding(final ProListEvaluateActivity proListEvaluateActivity, View view) {
        this.target = proListEvaluateActivity;
        // The description string is the one shown in the library's error if the layout has no such
        // view.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        proListEvaluateActivity.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        // Kept so unbind can remove the click listener from this view.
        this.view2131296905 = findRequiredView;
        // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
        // a quick double tap calls onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                proListEvaluateActivity.onViewClicked(view2);
            }
        });
        proListEvaluateActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        proListEvaluateActivity.recy = Utils.findRequiredViewAsType(view, R.id.recy, "field 'recy'", RecyclerView.class);
        proListEvaluateActivity.flContent = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        proListEvaluateActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProListEvaluateActivity proListEvaluateActivity = this.target;
        if (proListEvaluateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind call hits the null check above and throws.
        this.target = null;
        proListEvaluateActivity.ivBack = null;
        proListEvaluateActivity.tvTitle = null;
        proListEvaluateActivity.recy = null;
        proListEvaluateActivity.flContent = null;
        proListEvaluateActivity.smartRefreshLayout = null;
        // Removing the listener drops the view's reference to the activity through the anonymous
        // click handler.
        this.view2131296905.setOnClickListener(null);
        this.view2131296905 = null;
    }
}
