/*
 * Shows a list of image paths in a swipeable pager, with a position counter as the title. initView
 * reads the intent extras and builds an inline adapter that creates and loads one ImageView per
 * page. It then jumps to the requested page and sets the first counter. setListener keeps the
 * counter in step as pages change, and the back button finishes the activity.
 */
package com.draletro.core.view.imagepicker.preview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

import java.util.List;

/**
 * Swipeable preview of picked images: extras "photos" (paths) and "position" (first shown).
 */
public class MultiImgShowActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_photos)
    ViewPager vpPhotos;

    /**
     * Set from the intent and read by both the adapter and the page listener. getCount
     * dereferences it, so the photos extra must be present.
     */
    private List<String> photos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_img_show;
    }

    @Override
    protected void initView() {
        photos = getIntent().getStringArrayListExtra("photos");
        // Defaults to the first page when no position extra is given.
        int position = getIntent().getIntExtra("position", 0);
        vpPhotos.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                // A fresh view is built for each page and removed again in destroyItem, so only
                // the pages the pager keeps are alive.
                ImageView imageView = new ImageView(mContext);
                GlideUtils.load(mContext, photos.get(pos), imageView, R.mipmap.img_default);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        vpPhotos.setCurrentItem(position);
        // The title is a 1-based counter: position 2 of 5 photos reads 3/5.
        tvTitle.setText((position + 1) + "/" + photos.size());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // Rewrites the counter in the same format as initView on each page selection.
        vpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                tvTitle.setText((pos + 1) + "/" + photos.size());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
