// Stand-in for liuzq's ImagePreview GPreviewBuilder: start() opens a full-screen, swipeable preview of
// the images from the current index, with an "n/total" indicator; a tap closes it.
package com.liuzq.imagepreview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    public enum IndicatorType {
        Number
    }

    private final Activity mActivity;
    private final List<ThumbViewInfo> mData = new ArrayList<>();
    private int mCurrentIndex;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends ThumbViewInfo> data) {
        mData.addAll(data);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        mCurrentIndex = index;
        return this;
    }

    /** Drag-to-close is not offered; the preview closes on a tap. */
    public GPreviewBuilder setDrag(boolean drag, float sensitivity) {
        return this;
    }

    /** The indicator is always the number form. */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    /**
     * Shows a full-screen Dialog over the current activity, where the library starts its own
     * preview activity and animates from each thumbnail's on-screen bounds; no thumbnail position
     * is used here.
     */
    public void start() {
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mActivity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(mActivity);
        final TextView indicator = new TextView(mActivity);
        indicator.setTextColor(Color.WHITE);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(mActivity);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(iv);
                Glide.with(mActivity).load(mData.get(position).getUrl()).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + mData.size());
            }
        });
        pager.setCurrentItem(mCurrentIndex);
        indicator.setText((mCurrentIndex + 1) + "/" + mData.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
