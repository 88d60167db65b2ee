/*
 * Shows the member registration screen as two tabs, personal and company, each backed by its own
 * registration fragment in a swipeable pager. initView builds the two-entry channel list, creates
 * a tab title and a fragment for each entry, and links the tab bar to the pager. The status bar is
 * set to light text without fitting system windows, and the back button closes the screen.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ViewPagerAdapter;
import com.draletro.wanleme.bean.Channel;
import com.draletro.wanleme.ui.fragment.Regist_1Fragment;
import com.draletro.wanleme.ui.fragment.Regist_2Fragment;

import java.util.ArrayList;
import java.util.List;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;


    //频道列表
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        tvTitle.setText("会员注册");
        Channel channel1 = new Channel("个人", "1");
        Channel channel2 = new Channel("企业", "2");

        mChannels.add(channel1);
        mChannels.add(channel2);


        List<String> titles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Index 0 ("个人", code "1") gets Regist_1Fragment, and every later index gets
        // Regist_2Fragment with its own code, which here is only "企业" with code "2".
        for (int i = 0; i < mChannels.size(); i++) {
            titles.add(mChannels.get(i).title);
            tabChannel.addTab(tabChannel.newTab().setText(mChannels.get(i).title));
            if (i == 0) {
                mFragments.add(new Regist_1Fragment(mChannels.get(i).channelCode));

            } else {

                mFragments.add(new Regist_2Fragment(mChannels.get(i).channelCode));
            }
        }
        // titles and mFragments are filled in the same loop, so the entry at each index is the
        // title for the fragment at that index.
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        vpContent.setAdapter(mAdapter);

        // Links tab selection and pager swipes so each follows the other.
        tabChannel.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected void setStateBar() {
        // The layout is not inset for the status bar, and statusBarDarkFont(false, 0.0f) keeps
        // light status bar text.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.0f)
                .init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
