/*
 * Forwards each vertical scroll offset of a ScrollView to one registered listener, so a page can
 * position a floating tab as the content moves.
 */
package com.draletro.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时回调纵向位置，供页面让悬浮的 Tab 跟随
 */
public class ScrollLevitateTabView extends ScrollView {
    private OnScrollLintener onScrollLintener;

    public ScrollLevitateTabView(Context context) {
        super(context);
    }

    public ScrollLevitateTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollLintener(OnScrollLintener onScrollLintener) {
        this.onScrollLintener = onScrollLintener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollLintener != null) {
            // Only the new top offset is passed on; horizontal and old offsets are dropped.
            // Nothing is sent while no listener is set.
            onScrollLintener.onScroll(t);
        }
    }

    public interface OnScrollLintener {
        void onScroll(int scrollY);
    }
}
