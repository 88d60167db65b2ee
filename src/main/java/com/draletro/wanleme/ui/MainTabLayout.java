/*
 * Builds a row of equal-width text tabs from an array of titles, colours the selected tab and
 * reports taps to an optional listener. setTabs must run first, because setCurrentTab works on the
 * tab list it fills, and showCount also reads the stored titles.
 */
package com.draletro.wanleme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航：每个标签一个文字，选中的标签变色，购物车标签带数量。
 */
public class MainTabLayout extends LinearLayout {
    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private String[] titles;
    private OnTabSelectListener listener;

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabs(String[] titles) {
        this.titles = titles;
        // Each call creates new views and appends them to the tab list and the layout. A width of
        // 0 with weight 1 makes every tab share the row evenly.
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // A tap highlights its own tab before notifying the listener, so the listener does not
            // need to call setCurrentTab.
            tab.setOnClickListener(v -> {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            });
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            // The selected tab turns orange and the rest grey. A position outside the list leaves
            // every tab unselected.
            tabs.get(i).setTextColor(i == position ? 0xFFFF5A00 : 0xFF666666);
        }
    }

    public void showCount(int position, int count) {
        // The count is always built from the original title, so repeated calls never stack. A
        // count of 5 gives "title(5)", and a count of 0 or less gives the plain title.
        tabs.get(position).setText(count > 0 ? titles[position] + "(" + count + ")" : titles[position]);
    }
}
