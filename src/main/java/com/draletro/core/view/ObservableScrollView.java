/*
 * Declares nothing beyond NestedScrollView: both constructors pass their arguments straight to the
 * parent, so all behaviour is inherited.
 */
package com.draletro.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * 滚动位置通过 View.setOnScrollChangeListener 回调
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
