/*
 * Fills SplashActivity's ad image, skip button and container fields from a root view, and sends
 * clicks on the image and the skip button to its onViewClicked, which tells them apart by view id.
 * The one-argument constructor roots the lookups at the window's decor view. unbind clears the
 * fields and both listeners, and throws if called again.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Held only so unbind can remove the click listeners from these two views.
     */
    private View tvSplashImgClickView;
    private View tvSplashBtnClickView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws with this description if the id is missing, so the splash layout must
        // contain both clickable views.
        view = Utils.findRequiredView(source, R.id.tv_splash_img, "field 'tvSplashImg' and method 'onViewClicked'");
        target.tvSplashImg = Utils.castView(view, R.id.tv_splash_img, "field 'tvSplashImg'", ImageView.class);
        tvSplashImgClickView = view;
        // Both listeners call the same onViewClicked; debouncing drops a click that arrives while
        // a previous one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_splash_btn, "field 'tvSplashBtn' and method 'onViewClicked'");
        target.tvSplashBtn = Utils.castView(view, R.id.tv_splash_btn, "field 'tvSplashBtn'", TextView.class);
        tvSplashBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSplashRl = Utils.findRequiredViewAsType(source, R.id.tv_splash_rl, "field 'tvSplashRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // target is nulled first, so a repeated unbind fails here rather than touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSplashImg = null;
        target.tvSplashBtn = null;
        target.tvSplashRl = null;

        tvSplashImgClickView.setOnClickListener(null);
        tvSplashImgClickView = null;
        tvSplashBtnClickView.setOnClickListener(null);
        tvSplashBtnClickView = null;
    }
}
