/*
 * Shows the user's favourites as five tabs over a ViewPager, one tab per kind of collected item.
 * Each Channel pairs a tab title with a handler name, and that name is passed to its own
 * CollectListFragment, which loads the list. The tab strip is filled by hand and then linked to
 * the pager so that taps and swipes stay in step.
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
import com.draletro.wanleme.ui.fragment.CollectListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourites, one tab per collected entity.
 */
public class CollectListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Each channel's position in this list sets both the tab's position and the page's position.
     */
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的收藏");
        // Channel codes are the handler names of the collect list, one per collected entity.
        mChannels.add(new Channel("商品", "collectProductListHandler"));
        mChannels.add(new Channel("店铺", "collectShopListHandler"));
        mChannels.add(new Channel("资讯", "collectNewsListHandler"));
        mChannels.add(new Channel("帖子", "collectBbsListHandler"));
        mChannels.add(new Channel("视频", "collectVideoListHandler"));
        // The same titles go to the adapter and to the tabs, so both show identical labels.
        List<String> titles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < mChannels.size(); i++) {
            titles.add(mChannels.get(i).title);
            tabChannel.addTab(tabChannel.newTab().setText(mChannels.get(i).title));
            // Each fragment receives its channel's handler name through the constructor and keeps
            // it for its own requests.
            mFragments.add(new CollectListFragment(mChannels.get(i).channelCode));
        }
        vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // setupWithViewPager links the tab strip and the pager so that selecting one moves the
        // other. The titles the adapter supplies come from the same channel titles.
        tabChannel.setupWithViewPager(vpContent);
    }

    /**
     * Each fragment loads its own list, so the activity fetches nothing.
     */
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
