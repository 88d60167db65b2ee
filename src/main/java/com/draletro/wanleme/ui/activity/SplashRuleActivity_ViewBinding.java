/*
 * Fills SplashRuleActivity's title, title bar, progress bar, WebView and two button fields from a
 * root view, and sends clicks on both buttons to onViewClicked. The activity's fields are usable
 * only after this constructor has run. unbind reverses each step once and throws on a second call.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class SplashRuleActivity_ViewBinding implements Unbinder {
    private SplashRuleActivity target;

    private View btn1ClickView;
    private View btn2ClickView;

    /**
     * Uses the window's decor view as the lookup root, so it must be called after the activity's
     * content view is in place.
     */
    @UiThread
    public SplashRuleActivity_ViewBinding(SplashRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashRuleActivity_ViewBinding(final SplashRuleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when its id is missing or the view has
        // a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
        // Each button's view is looked up once, cast for the field and kept for unbind, so the
        // listener is later removed from that same view.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
        btn1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
        btn2ClickView = view;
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
        SplashRuleActivity target = this.target;
        // target is nulled before anything else, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlTitle = null;
        target.mPbLoading = null;
        target.mWvContent = null;
        target.btn1 = null;
        target.btn2 = null;

        // Listeners are detached so the buttons no longer call into the released activity.
        btn1ClickView.setOnClickListener(null);
        btn1ClickView = null;
        btn2ClickView.setOnClickListener(null);
        btn2ClickView = null;
    }
}
