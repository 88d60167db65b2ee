/*
 * Shows a horizontally paged image carousel with a row of indicator images under it, and can
 * advance pages on a timer. loadData stores the page count and rebuilds the indicators through
 * setIndicationStyle. It then installs or refreshes the adapter, whose pages are filled by the
 * caller's LoadImageCallBack by position. A page-change listener moves the focused indicator
 * bitmap to the selected page. A Handler chain of delayed messages advances the pager; it is
 * started on attach and on touch release, and cancelled on detach and on every other touch action.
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
import com.draletro.wanleme.bean.NearTravelDetailBean;

import java.util.List;

public class ImageCycleView2 extends FrameLayout  {
    private ImageCycleAdapter adapter;
    private Bitmap unFocusIndicationStyle;
    private Bitmap focusIndicationStyle;
    // 轮播图片数据
    List<NearTravelDetailBean.SliderImageList> beanList;
    /**
     * Page count used as the adapter size, the number of indicators and the wrap point of
     * auto-advance; loadData must set it before the indicators are built.
     */
    private int mCount = 0;

    // 指示标志布局
    private LinearLayout mIndicationGroup;
    // 指示标志位置
    private float indication_self_margin_percent = 2;
    // 是否自动循环
    private boolean isAutoCycle = true;

    // 循环延时时间
    private long mCycleDelayed = 3000;

    // 页面单击监听器回调接口
    private OnPageClickListener mOnPageClickListener;

    // 加载网络图片的回调接口
    private LoadImageCallBack mLoadImageCallBack;

    // 自定义图片轮播
    private ImageCycleViewPager mViewPager;
    private Context mContext;

    public ImageCycleView2(Context context) {
        super(context);
        init(context);
    }

    public ImageCycleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public enum IndicationStyle {
        // 圆点，图片
        COLOR, IMAGE,
    }

    private void init(Context context) {
        mContext = context;
        // Both defaults are the same white 30 px circle, so focus is not visible until
        // setIndicationStyle replaces them.
        unFocusIndicationStyle = drawCircle(30, Color.WHITE);
        focusIndicationStyle = drawCircle(30, Color.WHITE);
        initView();

    }

    private void initView() {
        // The layout is inflated straight into this FrameLayout; the pager is built in code and
        // added into its fl_image_cycle container.
        View rootView = View.inflate(mContext, R.layout.view_image_cycle, this);
        //层叠布局
        FrameLayout imageCycleViewLayout = (FrameLayout) rootView.findViewById(R.id.fl_image_cycle);

        mViewPager = new ImageCycleViewPager(mContext);
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageCycleViewLayout.addView(mViewPager);
        // 对Viewpager设置滑动监听
        mViewPager.setOnPageChangeListener(new ImageCyclePageChangeListener());
        // 滑动指示标志
        mIndicationGroup = (LinearLayout) rootView.findViewById(R.id.ll_indication_group);
    }

    /**
     * @param indication_self_margin_percent 指示标志间距离 占 indication_self_height 比例
     */
    public void setIndicationStyle(IndicationStyle indicationStyle, int unFocusIndication, int focusIndication, float indication_self_margin_percent ) {
        // For COLOR the two ints are colour values drawn as 30 px circles; for IMAGE they are
        // drawable resource ids decoded to bitmaps.
        if (indicationStyle == IndicationStyle.COLOR) {
            unFocusIndicationStyle = drawCircle(30, unFocusIndication);
            focusIndicationStyle = drawCircle(30, focusIndication);
        } else if (indicationStyle == IndicationStyle.IMAGE) {
            unFocusIndicationStyle = BitmapFactory.decodeResource(mContext.getResources(), unFocusIndication);
            focusIndicationStyle = BitmapFactory.decodeResource(mContext.getResources(), focusIndication);
        }

        this.indication_self_margin_percent = indication_self_margin_percent;
        // Rebuilds one indicator per page from mCount, so the count must already be set when this
        // runs.
        initIndication();
    }

    /**
     * 设置轮播延时时间
     */
    public void setCycleDelayed(long cycleDelayed) {
        this.mCycleDelayed = cycleDelayed;
    }

    public void setAutoCycle(Boolean iSautoCycle) {
        this.isAutoCycle = iSautoCycle;
    }

    /**
     * 装载轮播数据与图片加载回调接口，使用默认延时
     *
     * @param beanList 轮播图片数据
     * @param count 图片数量
     * @param mLoadImageCallBack 图片加载回调
     */
    public void loadData(List<NearTravelDetailBean.SliderImageList> beanList, int count, LoadImageCallBack mLoadImageCallBack) {
        this.mCount = count;
        this.beanList = beanList;
        // Every loadData call switches to the two mipmap indicator images with a 0.3 margin,
        // replacing any style set earlier.
        setIndicationStyle(ImageCycleView2.IndicationStyle.IMAGE, R.mipmap.icon_wheel_planting, R.mipmap.icon_wheel_planting1, 0.3f);

        if (mLoadImageCallBack == null)
            new IllegalArgumentException("LoadImageCallBack 回调函数不能为空！");

        this.mLoadImageCallBack = mLoadImageCallBack;
        // The first call creates and attaches the adapter; later calls only notify it, and
        // POSITION_NONE makes the pager rebuild every page.
        if (adapter == null) {
            adapter = new ImageCycleAdapter();
            mViewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Returns to page 0 so the pager matches the indicators, which initIndication focuses at
        // child 0.
        mViewPager.setCurrentItem(0);
    }

    public void setOnPageClickListener(OnPageClickListener mOnPageClickListener) {
        this.mOnPageClickListener = mOnPageClickListener;
    }

    private void initIndication() {
        // 添加指示标志
        mIndicationGroup.removeAllViews();
        for (int j = 0; j < mCount; j++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The group's layout params height is read directly, so it must be a fixed size;
            // WRAP_CONTENT or MATCH_PARENT yield negative margins.
            layoutParams.leftMargin = (int) (mIndicationGroup.getLayoutParams().height * indication_self_margin_percent);
            // setForegroundGravity is available only on API 23 and later, so older devices skip
            // it.
            if (Build.VERSION.SDK_INT >= 23)
                imageView.setForegroundGravity(Gravity.CENTER_VERTICAL);
            imageView.setLayoutParams(layoutParams);
            if (j == 0) {
                imageView.setImageBitmap(focusIndicationStyle);
            } else {
                imageView.setImageBitmap(unFocusIndicationStyle);
            }
            mIndicationGroup.addView(imageView);
        }
    }

    /**
     * 图像轮播广告页面回调接口
     */
    public interface LoadImageCallBack {
        void loadAndDisplay(ImageView imageView, int position);
    }

    public interface OnPageClickListener {
        void onClick(View view, int position);
    }

    /**
     * 图像轮播视图适配器
     */
    private class ImageCycleAdapter extends PagerAdapter {

        public ImageCycleAdapter() {
        }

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
            // Reporting every page as gone forces the pager to destroy and re-instantiate all
            // pages on notifyDataSetChanged, so new data is shown.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a new ImageView that the callback fills for this position before it is
            // added to the pager.
            ImageView imageView = new ImageView(mContext);
            mLoadImageCallBack.loadAndDisplay(imageView, position);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);


            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * ImageCycleView 的ViewPager
     */
    public class ImageCycleViewPager extends ViewPager {

        public ImageCycleViewPager(Context context) {
            super(context);
        }

        public ImageCycleViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * 是否拦截
         * 拦截:会触发onTouchEvent事件
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {

            return super.onInterceptTouchEvent(ev);
        }

        @Override
        protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // 禁止父布局拦截滑动事件
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(ev);
        }

    }

    /**
     * Created with the view, so messages run on the thread that built it. Each message moves to
     * the next page and reposts itself, so one chain runs until removeCallbacksAndMessages clears
     * it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mViewPager != null) {
                int n = mViewPager.getCurrentItem() + 1;
                // Wraps from the last page to the first, e.g. with mCount 3 on page 2, n is 3 and
                // the pager goes to 0.
                if (n == mCount)
                    mViewPager.setCurrentItem(0);
                else
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                handler.sendEmptyMessageDelayed(0, mCycleDelayed);
            }
            return false;
        }
    });

    private final class ImageCyclePageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Index of the indicator that currently shows the focused bitmap.
         */
        private int preIndex = 0;

        @Override
        public void onPageSelected(int index) {
            // The adapter has exactly mCount pages, so the remainder equals the index.
            int realIndex = index % mCount;
            // 修改指示图标
            ImageView mNewDot = (ImageView) mIndicationGroup.getChildAt(realIndex);
            ImageView mOldDot = (ImageView) mIndicationGroup.getChildAt(preIndex);
            // The previous child may be missing after the indicators were rebuilt with fewer
            // pages.
            if (mOldDot != null)
                mOldDot.setImageBitmap(unFocusIndicationStyle);
            mNewDot.setImageBitmap(focusIndicationStyle);
            preIndex = realIndex;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int index) {
        }
    }

    /**
     * @param diameter 直径
     */
    private Bitmap drawCircle(int diameter, int colorId) {
        // Draws a filled circle on a transparent ARGB_8888 bitmap; with diameter 30 the centre is
        // (15, 15) and the radius 15, with integer halving for odd sizes.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorId);
        Bitmap bm = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
        return bm;
    }

    /**
     * 开始自动轮播
     */
    private void startImageCycle() {
        // Posts only the first message; handleMessage keeps the chain going.
        handler.sendEmptyMessageDelayed(0, mCycleDelayed);
    }

    /**
     * 暂停自动轮播
     */
    private void stopImageCycle() {
        // Clears every pending message of this handler, which ends the chain.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The unmasked action is compared, so only a plain ACTION_UP restarts; DOWN, MOVE, CANCEL
        // and pointer actions stop the timer, and a cancelled gesture leaves it stopped.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isAutoCycle) {
                    startImageCycle();// 开始轮播
                }
                break;
            default:
                if (isAutoCycle) {
                    stopImageCycle();// 停止轮播
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the handler from advancing a pager that is no longer on screen.
        stopImageCycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer starts only when auto cycling is on, using the current delay.
        if (isAutoCycle) {
            startImageCycle();
        }
    }

}
