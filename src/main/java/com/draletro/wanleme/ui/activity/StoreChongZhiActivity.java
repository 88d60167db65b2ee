/*
 * Shows a member top-up screen with three payment options whose check boxes act as one choice:
 * tapping an option's row checks its box and unchecks the other two. Confirm opens
 * StoreChongZhisSuccessActivity on top of this screen, and the back button finishes the activity.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

public class StoreChongZhiActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.zhongzhi_time)
    TextView zhongzhiTime;
    @BindView(R.id.zhongzhi_zfb_cb)
    CheckBox zhongzhiZfbCb;
    @BindView(R.id.zhongzhi_zfb_ll)
    LinearLayout zhongzhiZfbLl;
    @BindView(R.id.zhongzhi_wx_cb)
    CheckBox zhongzhiWxCb;
    @BindView(R.id.zhongzhi_wx_ll)
    LinearLayout zhongzhiWxLl;
    @BindView(R.id.zhongzhi_yl_cb)
    CheckBox zhongzhiYlCb;
    @BindView(R.id.zhongzhi_yl_ll)
    LinearLayout zhongzhiYlLl;
    @BindView(R.id.zhongzhi_confirm)
    TextView zhongzhiConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_chongzhi;
    }

    @Override
    protected void initView() {
        tvTitle.setText("会员充值");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.iv_back, R.id.zhongzhi_zfb_ll, R.id.zhongzhi_wx_ll, R.id.zhongzhi_yl_ll, R.id.zhongzhi_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Every row sets all three boxes, so exactly one is checked after any row tap; for
            // example, tapping the second row after the first leaves only zhongzhiWxCb checked.
            case R.id.zhongzhi_zfb_ll:
                zhongzhiZfbCb.setChecked(true);
                zhongzhiWxCb.setChecked(false);
                zhongzhiYlCb.setChecked(false);
                break;
            case R.id.zhongzhi_wx_ll:
                zhongzhiZfbCb.setChecked(false);
                zhongzhiWxCb.setChecked(true);
                zhongzhiYlCb.setChecked(false);
                break;
            case R.id.zhongzhi_yl_ll:
                zhongzhiZfbCb.setChecked(false);
                zhongzhiWxCb.setChecked(false);
                zhongzhiYlCb.setChecked(true);
                break;
            case R.id.zhongzhi_confirm:
                // This screen is not finished, so back from the success screen returns here.
                startActivity(new Intent(mContext,StoreChongZhisSuccessActivity.class));
                break;
        }
    }
}
