// Stand-in for FlycoAnimation's ZoomOutExit: the view shrinks to half size while fading out.
package com.flyco.animation.ZoomExit;

import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class ZoomOutExit extends BaseAnimatorSet {
    @Override
    public void start(View view) {
        view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0f).setDuration(200).start();
    }
}
