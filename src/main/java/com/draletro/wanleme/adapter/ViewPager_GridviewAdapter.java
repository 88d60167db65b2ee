/*
 * Shows a list of prebuilt GridView pages in a ViewPager. add clears the old pages, appends the
 * new ones and notifies the pager. The pager then calls instantiateItem and destroyItem to attach
 * and detach pages by position.
 */
package com.draletro.wanleme.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_GridviewAdapter extends PagerAdapter {
    //  每个页面(也就是每个GridView)的数据是分开的
    private List<GridView> gridList = new ArrayList<>();

    public void add(List<GridView> list) {
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The identity check holds because instantiateItem returns the same GridView it added, so
        // the key object and the page view are one instance.
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
