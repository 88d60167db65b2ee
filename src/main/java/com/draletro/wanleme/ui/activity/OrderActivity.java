/*
 * Builds a tabbed order list. Each of four channels, made of a tab title and an order-state code,
 * gets its own OrderListFragment in a ViewPager that is linked to the tab bar.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ViewPagerAdapter;
import com.draletro.wanleme.bean.Channel;
import com.draletro.wanleme.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders by state; the "orderIndex" extra (0..3) picks the tab it opens on.
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");
        // Channel codes are the orderState filters; 待收货 covers both shipping states (20, 21).
        mChannels.add(new Channel("全部", ""));
        mChannels.add(new Channel("待付款", "1"));
        mChannels.add(new Channel("待收货", "20,21"));
        mChannels.add(new Channel("待评价", "3"));
        List<String> titles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Titles, tabs and fragments are filled in the same loop, so index i refers to the same
        // channel in all three.
        for (int i = 0; i < mChannels.size(); i++) {
            titles.add(mChannels.get(i).title);
            tabChannel.addTab(tabChannel.newTab().setText(mChannels.get(i).title));
            mFragments.add(new OrderListFragment(mChannels.get(i).channelCode));
        }
        vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // The tab bar is linked after the adapter is set, so it follows the same page order as the
        // pager.
        tabChannel.setupWithViewPager(vpContent);
        // With no extra, the first tab (全部) opens. orderIndex 2 opens 待收货.
        vpContent.setCurrentItem(getIntent().getIntExtra("orderIndex", 0));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
