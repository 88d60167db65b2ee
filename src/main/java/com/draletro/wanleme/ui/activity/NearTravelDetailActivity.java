/*
 * Shows one nearby-tour activity. The toolbar title comes straight from the launching intent,
 * while the details are fetched by activity id through NearTravelPresenter and filled in when
 * onNearTravelDetailSuccess fires. The slider is fed only when the reply includes an image list,
 * and each slide is loaded by position through GlideUtils with a default placeholder.
 */
package com.draletro.wanleme.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ImageCycleView2;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.NearTravelDetailBean;
import com.draletro.wanleme.mvp.contract.NearTravelContract;
import com.draletro.wanleme.mvp.presenter.NearTravelPresenter;

/**
 * 周边游活动详情：extras activityId、title
 */
public class NearTravelDetailActivity extends BaseActivity<NearTravelPresenter> implements NearTravelContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.near_detail_banner)
    ImageCycleView2 nearDetailBanner;
    @BindView(R.id.near_detail_title)
    TextView nearDetailTitle;
    @BindView(R.id.near_detail_address)
    TextView nearDetailAddress;
    @BindView(R.id.near_detail_tag)
    TextView nearDetailTag;
    @BindView(R.id.near_detail_count)
    TextView nearDetailCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_travel_detail;
    }

    @Override
    protected void initView() {
        // The reply never overwrites this title, so the screen keeps whatever title the caller
        // passed.
        tvTitle.setText(getIntent().getStringExtra("title"));
        mPresenter = new NearTravelPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        map.add("activityId", getIntent().getStringExtra("activityId"));
        mPresenter.getNearTravelDetail(map);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNearTravelDetailSuccess(final NearTravelDetailBean bean) {
        nearDetailTitle.setText(bean.getActivityTitle());
        nearDetailAddress.setText(bean.getActivityAddress());
        nearDetailTag.setText(bean.getActivityTag());
        // The view count is joined as text; for example, a count of 12 becomes "12人看过".
        nearDetailCount.setText(bean.getViewCount() + "人看过");
        if (bean.getSliderImageList() != null) {
            // The count passed is the list size, so the callback's position runs from 0 to size-1
            // and indexes the same list.
            nearDetailBanner.loadData(bean.getSliderImageList(), bean.getSliderImageList().size(), new ImageCycleView2.LoadImageCallBack() {
                @Override
                public void loadAndDisplay(ImageView imageView, int position) {
                    // bean is final so this callback can read it after the method returns,
                    // whenever the banner needs a slide.
                    GlideUtils.load(mContext, bean.getSliderImageList().get(position).getSliderImg(), imageView, R.mipmap.img_default);
                }
            });
        }
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }
}
