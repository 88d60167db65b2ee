package com.draletro.wanleme.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ViewPagerAdapter;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.event.MessageEvent;
import com.draletro.wanleme.mvp.contract.IndexContract;
import com.draletro.wanleme.mvp.presenter.IndexPresenter;
import com.draletro.wanleme.ui.fragment.CircleFragment;
import com.draletro.wanleme.ui.fragment.HomeFragment;
import com.draletro.wanleme.ui.fragment.MyFragment;
import com.draletro.wanleme.ui.fragment.ShopCarFragment;
import com.draletro.wanleme.ui.fragment.TypeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 主页：首页、分类、圈子、购物车、我的五个标签，购物车标签显示数量。
 */
public class MainActivity extends BaseActivity<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.vp_main)
    public ViewPager vpMain;

    @BindView(R.id.tl_main)
    public MainTabLayout tlMain;

    private final String[] titles = {"首页", "分类", "圈子", "购物车", "我的"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        Constants.mainActivity = this;
        mPresenter = new IndexPresenter(this);
        mPresenter.attachView(this);
        List<Fragment> fragments = Arrays.asList(new HomeFragment(), new TypeFragment(),
                new CircleFragment(), new ShopCarFragment(), new MyFragment());
        vpMain.setOffscreenPageLimit(fragments.size());
        vpMain.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles)));
        tlMain.setTabs(titles);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        tlMain.setOnTabSelectListener(position -> vpMain.setCurrentItem(position));
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tlMain.setCurrentTab(position);
            }
        });
    }

    @Override
    protected void initData() {
        initShopCarCount();
    }

    private void initShopCarCount() {
        if (PreUtils.getString("isLogin", "").equals("1")) {
            mPresenter.getShopCarCount(new ParamsMap());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("shopcarCount")) {
            initShopCarCount();
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onShopCarCountSuccess(ShopCarCountBean resultBean) {
        tlMain.showCount(3, resultBean.getTotalNum());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        Constants.mainActivity = null;
        super.onDestroy();
    }
}
