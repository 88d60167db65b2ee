/*
 * Builds a two-tab pager for the user's posts and videos. The titles list and the fragments list
 * are filled in matching order. The pager adapter takes both lists, and the tab layout is linked
 * to the pager afterwards. The back button only finishes the screen.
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
import com.draletro.wanleme.ui.fragment.MineCircleCardListFragment;
import com.draletro.wanleme.ui.fragment.MineCircleVideoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的圈子：我的帖子和我的视频两个标签，各用自己的 handlerName 取列表
 */
public class MineCircleActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_circle;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的圈子");
        List<String> titles = new ArrayList<>();
        titles.add("帖子");
        titles.add("视频");
        List<Fragment> mFragments = new ArrayList<>();
        // Each fragment receives its handler name in the constructor, and the order here must
        // match the titles above.
        mFragments.add(new MineCircleCardListFragment("bbsContentMineListHandler"));
        mFragments.add(new MineCircleVideoListFragment("videoMineListHandler"));
        // One tab per title, in the same order as the fragments.
        for (String title : titles) {
            tabChannel.addTab(tabChannel.newTab().setText(title));
        }
        // The adapter pairs fragment i with title i, so reordering one list without the other
        // mislabels the pages.
        vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // Linked after the adapter is set, so the tabs have pages to follow.
        tabChannel.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Bound only to iv_back, so it takes no view argument.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
