// Stand-in for FlycoAnimation's base: an animation played on a dialog's content view.
package com.flyco.animation;

import android.view.View;

public abstract class BaseAnimatorSet {
    public abstract void start(View view);
}
