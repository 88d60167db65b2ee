/*
 * Hosts the app's five main pages in a ViewPager that stays in step with a custom bottom tab bar,
 * and shows the shopping-cart count on the fourth tab. initView publishes the activity through
 * Constants.mainActivity, starts a one-shot location fix, builds the pages and registers with
 * EventBus. initData then asks the presenter for the cart count, but only when the stored login
 * flag is "1". A sticky "shopcarCount" message repeats that request, and the presenter answers
 * through onShopCarCountSuccess or onFail. onDestroy undoes the EventBus registration, the
 * location listener and the static reference.
 */
package com.draletro.wanleme.ui;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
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

import com.yanzhenjie.permission.AndPermission;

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

    private LocationClient mLocationClient;

    private BDAbstractLocationListener mLocationListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // This static reference is set back to null in onDestroy, so any code that reads
        // Constants.mainActivity must handle null once this screen is gone.
        Constants.mainActivity = this;
        mPresenter = new IndexPresenter(this);
        mPresenter.attachView(this);
        startLocation();
        List<Fragment> fragments = Arrays.asList(new HomeFragment(), new TypeFragment(),
                new CircleFragment(), new ShopCarFragment(), new MyFragment());
        // The fragment order must match the titles array, because tab positions and page positions
        // are the same indices, and index 3 is the cart page that showCount updates.
        vpMain.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles)));
        tlMain.setTabs(titles);
        // The subscriber is sticky, so a "shopcarCount" event posted before this registration is
        // delivered as soon as it happens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        // Taps and swipes drive each other. A tap moves the pager, and the pager's page change
        // highlights the matching tab.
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

    /**
     * 定位：写入请求读取的 PreUtils locationLat/locationLon、Constants.LOCATION_LAT/LON 和 MY_ADDRESS/MY_ADDRESS_DIS
     */
    private void startLocation() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!AndPermission.hasPermission(this, permissions)) {
            // The permission request returns at once without waiting for the user's answer, so the
            // location client below is set up and started either way.
            ActivityCompat.requestPermissions(this, permissions, 123);
        }
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // The client is asked for bd09ll coordinates and a single fix rather than periodic
        // updates, and setIsNeedAddress fills getAddrStr.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOnceLocation(true);
        mLocationClient.setLocOption(option);
        mLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Each fix overwrites the shared coordinates in Constants and saves them in
                // PreUtils under locationLat and locationLon, and both address fields receive the
                // same string.
                Constants.LOCATION_LAT = String.valueOf(location.getLatitude());
                Constants.LOCATION_LON = String.valueOf(location.getLongitude());
                PreUtils.putString("locationLat", Constants.LOCATION_LAT);
                PreUtils.putString("locationLon", Constants.LOCATION_LON);
                Constants.MY_ADDRESS = location.getAddrStr();
                Constants.MY_ADDRESS_DIS = location.getAddrStr();
            }
        };
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationClient.start();
    }

    private void initShopCarCount() {
        // The login flag is compared as the string "1". A missing value defaults to "" and skips
        // the request, which leaves the cart tab without a count.
        if (PreUtils.getString("isLogin", "").equals("1")) {
            mPresenter.getShopCarCount(new ParamsMap());
        }
    }

    /**
     * Because it runs on the main thread, the handler can call the presenter directly. Messages
     * other than "shopcarCount" are ignored.
     */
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
        // Index 3 is the cart page. For example, a total of 2 shows "购物车(2)", and a total of 0
        // restores the plain title.
        tlMain.showCount(3, resultBean.getTotalNum());
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered before the static reference is cleared, so events stop arriving
        // at this activity before teardown.
        EventBus.getDefault().unregister(this);
        // mLocationClient is null only if startLocation never ran.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        Constants.mainActivity = null;
        super.onDestroy();
    }
}
