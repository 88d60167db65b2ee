/*
 * Shows an image banner: a pager whose pages are full-size cropped ImageViews filled by a
 * caller-supplied LoadImageCallBack, a row of indicator dots, and a handler that moves one page
 * forward every mCycleDelayed milliseconds and wraps to the first. loadData sets the count and
 * list, rebuilds the dots, stores the callback and attaches or refreshes the adapter. When auto
 * cycling is on, the advance chain starts on attach and after a touch ends; it stops on any other
 * touch event and on detach. Taps on a page go to an optional OnPageClickListener with that page's
 * position.
 */
package com.draletro.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import com.draletro.wanleme.bean.IndexBean;

import java.util.List;

public class ImageCycleView extends FrameLayout {

    /**
     * Decides whether setIndicationStyle treats its ints as circle colours or as drawable resource
     * ids.
     */
    public enum IndicationStyle {COLOR, IMAGE}

    private int mCount = 0;
    private Context mContext;
    private ImageCycleApter adapter;
    private ImageCycleViewPager mViewPager;
    private LoadImageCallBack mLoadImageCallBack;
    private LinearLayout mIndicationGroup;
    private Bitmap focusIndicationStyle;
    private Bitmap unFocusIndicationStyle;
    private OnPageClickListener mOnPageClickListener;
    private float indication_self_margin_percent = 2;
    /**
     * Checked only when the cycle is started, on attach and on touch up; turning it off does not
     * cancel a cycle that is already running.
     */
    private boolean isAutoCycle = true;
    /**
     * Delay in milliseconds between advances, 3000 by default; it is read each time a message is
     * scheduled, so a change takes effect from the next step.
     */
    private long mCycleDelayed = 3000l;


    public ImageCycleView(Context context) {
        super(context);
        init(context);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The default dots are identical white 30-pixel circles, so focus cannot be seen until
        // another style is set.
        unFocusIndicationStyle = drawCircle(30, Color.WHITE);
        focusIndicationStyle = drawCircle(30, Color.WHITE);
        initView();
    }

    private void initView() {
        View.inflate(mContext, R.layout.view_image_cycle, this);
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_image_cycle);
        mViewPager = new ImageCycleViewPager(mContext);
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(mViewPager);
        mViewPager.setOnPageChangeListener(new ImageCyclePageChangeListener());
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
    public void setIndicationStyle(IndicationStyle style, int unFocusValue, int focusValue, float percent) {
        if (style == IndicationStyle.COLOR) {
            unFocusIndicationStyle = drawCircle(30, unFocusValue);
            focusIndicationStyle = drawCircle(30, focusValue);
        } else if (style == IndicationStyle.IMAGE) {
            unFocusIndicationStyle = BitmapFactory.decodeResource(mContext.getResources(), unFocusValue);
            focusIndicationStyle = BitmapFactory.decodeResource(mContext.getResources(), focusValue);
        }
        this.indication_self_margin_percent = percent;
        initIndication();
    }

    /**
     * 设置循环的间隔时间
     *
     * @param delayed 间隔以毫秒为单位
     */
    public void setCycleDelayed(long delayed) {
        this.mCycleDelayed = delayed;
    }

    /**
     * 设置是否自动循环，默认开启
     */
    public void setAutoCycle(Boolean autoCycle) {
        // A null argument fails when it is unboxed into the primitive field.
        this.isAutoCycle = autoCycle;
    }

    List<IndexBean.SliderListBean> beanList;

    public void loadData(List<IndexBean.SliderListBean> beanList, int size, LoadImageCallBack callback) {
        this.mCount = size;
        this.beanList = beanList;
        // The dots are rebuilt with the fixed wheel-planting images at a 0.3 margin ratio on every
        // load, which replaces any style set earlier.
        setIndicationStyle(IndicationStyle.IMAGE, R.mipmap.icon_wheel_planting, R.mipmap.icon_wheel_planting1, 0.3f);
        if (callback == null) {
            new IllegalArgumentException("LoadImageCallBack 回调函数不能为空！");
        }
        // The callback is stored before the adapter is created or notified, because
        // instantiateItem calls it for each page it builds.
        mLoadImageCallBack = callback;
        if (adapter == null) {
            adapter = new ImageCycleApter();
            mViewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        mViewPager.setCurrentItem(0);
    }


    public void setOnPageClickListener(OnPageClickListener listener) {
        this.mOnPageClickListener = listener;
    }

    private void initIndication() {
        // Clearing first keeps exactly mCount dots, which onPageSelected indexes by page.
        mIndicationGroup.removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView indication_iv = new ImageView(mContext);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is the group's layout-param height times the ratio; a layout height of 60
            // px at 0.3 gives 18 px.
            lp.leftMargin = (int) (mIndicationGroup.getLayoutParams().height * indication_self_margin_percent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                indication_iv.setForegroundGravity(Gravity.CENTER_VERTICAL);
            }

            indication_iv.setLayoutParams(lp);

            if (i == 0) {
                indication_iv.setImageBitmap(focusIndicationStyle);
            } else {
                indication_iv.setImageBitmap(unFocusIndicationStyle);
            }
            mIndicationGroup.addView(indication_iv);
        }
    }


    private class ImageCycleApter extends PagerAdapter {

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
            // POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so a new callback
            // or count takes effect.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(final ViewGroup container,
                                      final int position) {
            ImageView indication_iv = new ImageView(mContext);
            // The callback gets the new ImageView and the page position before the view is sized
            // or added to the container.
            mLoadImageCallBack.loadAndDisplay(indication_iv, position);
            indication_iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_CROP fills the whole page and cuts off the edges of images whose aspect ratio
            // differs from the page.
            indication_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Read at tap time: the page may exist before setOnPageClickListener is called.
            indication_iv.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onClick(v, position);
                }
            });
            container.addView(indication_iv);
            return indication_iv;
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

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Asking the parent not to intercept on every event keeps horizontal swipes inside
            // this pager when it sits in a scrolling parent.
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Supplies page content; it is called each time the pager builds a page, with a fresh
     * ImageView and a position from 0 to mCount - 1.
     */
    public interface LoadImageCallBack {
        void loadAndDisplay(ImageView imageView, int position);
    }

    /**
     * Receives a tap on a page, with the tapped view and that page's position.
     */
    public interface OnPageClickListener {
        void onClick(View imageView, int position);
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
            // The position is reduced modulo mCount; with 4 pages, position 5 would map to dot 1.
            int newIndex = arg0 % mCount;
            ImageView indication_iv = (ImageView) mIndicationGroup.getChildAt(preIndex);
            if (indication_iv != null)
                indication_iv.setImageBitmap(unFocusIndicationStyle);

            indication_iv = (ImageView) mIndicationGroup.getChildAt(newIndex);
            indication_iv.setImageBitmap(focusIndicationStyle);

            preIndex = newIndex;
        }
    }


    /**
     * Each message moves the pager one page forward and posts the next message, forming a
     * self-repeating chain; with mCount 4, item 3 goes to 0, and any other item goes to item + 1.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message arg0) {
            if (mViewPager != null) {
                if (mViewPager.getCurrentItem() + 1 == mCount) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
                // Because the next step is scheduled here, one start call keeps the banner cycling
                // until stopImageCycle removes the pending message.
                handler.sendEmptyMessageDelayed(0, mCycleDelayed);
            }
            return false;
        }
    });


    private void startImageCycle() {
        handler.sendEmptyMessageDelayed(0, mCycleDelayed);
    }

    private void stopImageCycle() {
        // Passing null removes every pending message and callback of this handler, which ends the
        // chain.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 抬起时恢复自动轮播，其它触摸事件都暂停轮播
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Each touch sequence begins with non-UP events that clear the queue, so restarting on
            // UP leaves one pending advance.
            if (isAutoCycle)
                startImageCycle();
        } else {
            // Any other action, including down, move and cancel, clears pending advances so the
            // banner does not move under the finger.
            stopImageCycle();
        }
        // The event is passed on unchanged, so the pager and the page click listeners still
        // receive it.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach drops pending messages, so the handler does not keep advancing a view
        // that is off screen.
        stopImageCycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first automatic advance comes one mCycleDelayed after attach.
        if (isAutoCycle)
            startImageCycle();
    }

}
