/*
 * Finishes this page after starting MainActivity, whether the back button or the finish text is
 * tapped.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.MainActivity;

/**
 * 视频发布成功：返回主页（MainActivity 为 singleTask，其上的发布页一并关闭）
 */
public class PubVideoSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_video_success;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布成功");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        // Both bound ids end up here, and the view is not checked.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
