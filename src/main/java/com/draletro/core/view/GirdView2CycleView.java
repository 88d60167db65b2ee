/*
 * ViewPager that shows a list of shop types as five-column grids, one grid per page, with the page
 * count supplied by the caller. Each page builds a new grid whose adapter gets the full list and
 * the page index. When the height is not exact, it sets its own height to that of its tallest
 * attached page.
 */
package com.draletro.core.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.draletro.wanleme.adapter.GridView_ProTypeAdapter;
import com.draletro.wanleme.bean.SeaCompanyBean;

import java.util.List;

/**
 * 店铺分类的分页宫格：每页 10 个（5 列 2 行），左右滑动翻页；高度随内容
 */
public class GirdView2CycleView extends ViewPager {
    private List<SeaCompanyBean.TypeListBean> beanList;
    private int mCount;

    public GirdView2CycleView(Context context) {
        super(context);
    }

    public GirdView2CycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * size is the page count, not the item count, and the caller computes it. For example, at ten
     * items per page, 23 items need 3 pages.
     */
    public void loadData(List<SeaCompanyBean.TypeListBean> beanList, int size) {
        this.beanList = beanList;
        this.mCount = size;
        if (getAdapter() == null) {
            setAdapter(new GridPagerAdapter());
        } else {
            getAdapter().notifyDataSetChanged();
        }
        // Always returns to the first page after new data.
        setCurrentItem(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child is measured with an unspecified height to get its natural height.
                // Only pages currently attached are measured.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class GridPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new data
            // always shows.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MyGridView gridView = new MyGridView(getContext());
            gridView.setNumColumns(5);
            gridView.setAdapter(new GridView_ProTypeAdapter(getContext(), beanList, position));
            container.addView(gridView);
            // The grid itself is the page key, matching the identity check in isViewFromObject.
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
