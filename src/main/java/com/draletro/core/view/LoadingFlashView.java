/*
 * Inflates a spinner layout into this FrameLayout and, on each window focus change, restarts a
 * constant-speed spin animation on its spinnerIv image.
 */
package com.draletro.core.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draletro.wanleme.R;

public class LoadingFlashView extends FrameLayout {
    private View mFlashView;
    private AnimatorSet mAnimatorSet;

    public LoadingFlashView(Context cx) {
        this(cx, null);
    }

    public LoadingFlashView(Context cx, AttributeSet atts) {
        this(cx, atts, 0);
    }

    public LoadingFlashView(Context cx, AttributeSet atts, int defStyleAttr) {
        super(cx, atts, defStyleAttr);
        initView(cx, atts, defStyleAttr);
    }

    private void initView(Context cx, AttributeSet attributeSet, int defStyleAttr) {
        // Passing this as root attaches the layout directly, so the returned view is this
        // FrameLayout itself.
        mFlashView = LayoutInflater.from(cx).inflate(R.layout.loading_flash_view, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Runs on both gaining and losing focus, reloading the animation each time so the spin
        // restarts from its first frame.
        ImageView img = (ImageView) findViewById(R.id.spinnerIv);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.spinner);
        // A linear interpolator keeps the rotation at a constant speed instead of easing at each
        // end.
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        img.setAnimation(animation);
        img.startAnimation(animation);
    }

}
