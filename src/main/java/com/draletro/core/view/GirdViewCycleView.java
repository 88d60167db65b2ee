/*
 * Shows a swipeable pager in which each page is a three-column grid built from a shared list of
 * shop-recommendation beans, with a row of indicator dots below it. loadData stores the page count
 * and the list, rebuilds the dots through setIndicationStyle and initIndication, then attaches or
 * refreshes the inner adapter. That adapter reads mCount and beanList from the outer view each
 * time it builds a page. The page-change listener moves the focused image from dot to dot. No
 * timer advances pages here; they change by swiping or when loadData resets to page 0.
 */
package com.draletro.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.GridView_CommpanyAdapter;
import com.draletro.wanleme.bean.IndexBean;

import java.util.List;

//GridView轮播
public class GirdViewCycleView extends FrameLayout {

    /**
     * Decides how setIndicationStyle reads its two int arguments: as colours for drawn circles or
     * as drawable resource ids to decode.
     */
    public enum IndicationStyle {COLOR, IMAGE}

    /**
     * Number of pages and also of indicator dots; both the adapter and initIndication read it, so
     * it must be set before either runs.
     */
    private int mCount = 0;
    private Context mContext;
    private GirdViewCycleView.ImageCycleViewPager mViewPager;
    private LinearLayout mIndicationGroup;
    private Bitmap focusIndicationStyle;
    private Bitmap unFocusIndicationStyle;
    private float indication_self_margin_percent = 2;
    private GirdViewCycleView.ImageCycleAdapter adapter;

    public GirdViewCycleView(Context context) {
        super(context);
        init(context);
    }

    public GirdViewCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The default dots are two identical white 30-pixel circles, so focus cannot be seen until
        // another style is set.
        unFocusIndicationStyle = drawCircle(30, Color.WHITE);
        focusIndicationStyle = drawCircle(30, Color.WHITE);
        initView();
    }

    private void initView() {
        // The pager is created in code and added to the fl_image_cycle container of the inflated
        // layout, rather than declared in XML.
        View.inflate(mContext, R.layout.view_girdview_cycle, this);
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_image_cycle);
        mViewPager = new GirdViewCycleView.ImageCycleViewPager(mContext);
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(mViewPager);
        mViewPager.setOnPageChangeListener(new GirdViewCycleView.ImageCyclePageChangeListener());
        mIndicationGroup = (LinearLayout) findViewById(R.id.ll_indication_group);
    }

    /**
     * 设置指示器的样式
     *
     * @param style        图形或者颜色
     * @param unFocusValue 没有选中时的图形或者颜色
     * @param focusValue   选中时的图形或者颜色
     * @param percent      每个指示点左边距所占高度比例 默认2
     */
    public void setIndicationStyle(GirdViewCycleView.IndicationStyle style, int unFocusValue, int focusValue, float percent) {
        // A null style matches neither branch and leaves the current bitmaps as they are, but the
        // margin is still applied and the dots are rebuilt.
        if (style == GirdViewCycleView.IndicationStyle.COLOR) {
            unFocusIndicationStyle = drawCircle(30, unFocusValue);
            focusIndicationStyle = drawCircle(30, focusValue);
        } else if (style == GirdViewCycleView.IndicationStyle.IMAGE) {
            // In IMAGE mode the ints must be drawable resource ids; those images are decoded at
            // their own size, unlike the fixed 30-pixel circles.
            unFocusIndicationStyle = BitmapFactory.decodeResource(mContext.getResources(), unFocusValue);
            focusIndicationStyle = BitmapFactory.decodeResource(mContext.getResources(), focusValue);
        }
        this.indication_self_margin_percent = percent;
        // The dots are rebuilt at once, so mCount must already hold the wanted page count.
        initIndication();
    }

    public void loadData(List<IndexBean.ShopRecommendListBean> beanList, int size) {
        // mCount and beanList are set before the dots are rebuilt and before the adapter is
        // created or notified, because both of those read these fields.
        this.mCount = size;
        this.beanList = beanList;
        setIndicationStyle(GirdViewCycleView.IndicationStyle.IMAGE, R.mipmap.icon_wheel_planting, R.mipmap.icon_wheel_planting1, 0.3f);
        // The first call creates and attaches the adapter; later calls only notify it, and because
        // getItemPosition returns POSITION_NONE every existing page is rebuilt with the new list.
        if (adapter == null) {
            adapter = new GirdViewCycleView.ImageCycleAdapter();
            mViewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        mViewPager.setCurrentItem(0);
    }


    private void initIndication() {
        // Clearing first keeps the child count equal to mCount after repeated calls, which the
        // page listener relies on when it indexes dots by page.
        mIndicationGroup.removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView indication_iv = new ImageView(mContext);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin uses the height set in the group's layout params, not its measured
            // height; for a layout height of 60 px and a percent of 0.3 the margin is 18 px.
            lp.leftMargin = (int) (mIndicationGroup.getLayoutParams().height * indication_self_margin_percent);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                indication_iv.setForegroundGravity(Gravity.CENTER_VERTICAL);
            }

            indication_iv.setLayoutParams(lp);

            // Dot 0 starts focused, which matches loadData resetting the pager to page 0.
            if (i == 0) {
                indication_iv.setImageBitmap(focusIndicationStyle);
            } else {
                indication_iv.setImageBitmap(unFocusIndicationStyle);
            }
            mIndicationGroup.addView(indication_iv);
        }
    }


    private class ImageCycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged
            // instead of keeping stale grids.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(final ViewGroup container,
                                      final int position) {
            MyGridView myGridView = new MyGridView(mContext);
            // Each page gets its own grid adapter, given the whole shared list plus the page
            // position.
            GridView_CommpanyAdapter adapter = new GridView_CommpanyAdapter(mContext, beanList, position);
            myGridView.setNumColumns(3);
            myGridView.setPadding(20, 0, 20, 0);
            myGridView.setAdapter(adapter);
            // The page view must be added to the container here, and the same view is returned as
            // the key that isViewFromObject compares by identity.
            container.addView(myGridView);
            return myGridView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * 动态生成代表指示器的圆点
     *
     * @param radius 圆点直径
     * @param color  圆颜色
     */
    private Bitmap drawCircle(int radius, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        // The bitmap is radius by radius pixels and the circle uses half of that as its radius, so
        // drawCircle(30, c) gives a 30×30 bitmap with a circle of radius 15 centred at (15, 15).
        Bitmap b = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawCircle(radius / 2, radius / 2, radius / 2, p);
        return b;

    }

    public class ImageCycleViewPager extends ViewPager {

        public ImageCycleViewPager(Context context) {
            super(context);
        }

        public ImageCycleViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return super.onInterceptTouchEvent(event);
        }

        @Override
        protected void onPageScrolled(int position, float positionOffset,
                                      int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    private final class ImageCyclePageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Index of the dot now shown as focused; it starts at 0 to match initIndication.
         */
        private int preIndex = 0;

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // The page position is reduced modulo mCount, so with 4 pages position 5 maps to dot
            // 1.
            int newIndex = arg0 % mCount;
            //重置
            ImageView imageView = (ImageView) mIndicationGroup.getChildAt(preIndex);
            // After the dots are rebuilt with fewer children the previous dot may be gone, so it
            // is only reset when it exists.
            if (imageView != null) {
                imageView.setImageBitmap(unFocusIndicationStyle);
            }

            imageView = (ImageView) mIndicationGroup.getChildAt(newIndex);
            imageView.setImageBitmap(focusIndicationStyle);

            preIndex = newIndex;
        }
    }

    List<IndexBean.ShopRecommendListBean> beanList;

}
