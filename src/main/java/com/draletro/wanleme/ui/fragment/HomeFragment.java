/*
 * Shows the app's home screen: a banner, a paged grid of recommended shops, a product grid, a shop
 * list and a row of sort tabs that stays pinned while the page scrolls. initView creates and
 * attaches the presenter, builds the tabs and creates both adapters, so setListener and initData
 * depend on it having run first. initData sends the stored location plus the current orderType and
 * sortType to the presenter, and onIndexDataSuccess fills every section from the returned
 * IndexBean. The lists that back the adapters are cleared and refilled in place, then the adapters
 * are notified. A sort-tab click changes orderType and sortType and calls initData again, as
 * pull-to-refresh does.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ScreenUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.base.Constants;
import com.draletro.core.view.GirdViewCycleView;
import com.draletro.core.view.ImageCycleView;
import com.draletro.core.view.ScrollLevitateTabView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.HomeCommpanyListAdapter;
import com.draletro.wanleme.adapter.HomeProductGridListAdapter;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.TitleTabBean;
import com.draletro.wanleme.mvp.contract.IndexContract;
import com.draletro.wanleme.mvp.presenter.IndexPresenter;
import com.draletro.wanleme.ui.activity.AddressHomeActivity;
import com.draletro.wanleme.ui.activity.BaseWebViewActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.MessageActivity;
import com.draletro.wanleme.ui.activity.NearTravelListActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.draletro.wanleme.ui.activity.RushBuyListActivity;
import com.draletro.wanleme.ui.activity.SeaCompanyListActivity;
import com.draletro.wanleme.ui.activity.SearchActivity;
import com.draletro.wanleme.ui.activity.ShareInviteActivity;
import com.draletro.wanleme.ui.activity.WeekSelectedListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.home_statusbar)
    LinearLayout homeStatusbar;
    @BindView(R.id.home_message)
    ImageView homeMessage;
    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    /**
     * Auto-cycling banner whose images and click handling are set each time onIndexDataSuccess
     * runs.
     */
    @BindView(R.id.home_banner)
    ImageCycleView bannerHome;
    @BindView(R.id.home_product)
    RecyclerView homeProduct;
    /**
     * Reports its scroll offset to the listener set in initView, which moves tabLayoutY to keep it
     * pinned.
     */
    @BindView(R.id.home_scrollview)
    ScrollLevitateTabView homeScrollview;
    /**
     * Gets its tabs cleared and its display count set, but no tabs are added to it; initView's
     * scroll listener reads its top edge as the position tabLayoutY rests at.
     */
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    /**
     * The sort-tab row the user sees and taps; it holds the custom tab views and the click
     * listener.
     */
    @BindView(R.id.tab_layout_y)
    XTabLayout tabLayoutY;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_commpany_list)
    RecyclerView homeCommpanyRecy;
    @BindView(R.id.home_type)
    LinearLayout homeType;
    @BindView(R.id.home_type_1)
    TextView homeType1;
    @BindView(R.id.home_type_2)
    TextView homeType2;
    @BindView(R.id.home_type_3)
    TextView homeType3;
    @BindView(R.id.home_type_4)
    TextView homeType4;
    @BindView(R.id.home_type_5)
    TextView homeType5;
    @BindView(R.id.home_type_6)
    TextView homeType6;
    @BindView(R.id.home_type_7)
    TextView homeType7;
    @BindView(R.id.home_type_8)
    TextView homeType8;
    /**
     * Paged grid of recommended shops, hidden whenever the recommended list comes back empty.
     */
    @BindView(R.id.home_commpany_vp)
    GirdViewCycleView homeCommpanyVp;
    private List<String> bannerImages = new ArrayList<>();

    private HomeProductGridListAdapter productGridListAdapter;
    /**
     * Backing list shared with productGridListAdapter, so it is cleared and refilled rather than
     * replaced, which would leave the adapter holding the old list.
     */
    private List<IndexBean.ProductListBean> homeProductList = new ArrayList<>();
    /**
     * Backing list for homeCommpanyVp, refilled on each index response before the page count is
     * derived from its size.
     */
    private List<IndexBean.ShopRecommendListBean> homeShopList = new ArrayList<>();

    private HomeCommpanyListAdapter homeCommpanyListAdapter;
    /**
     * Backing list shared with homeCommpanyListAdapter; click handling reads the shop id from it
     * by adapter position.
     */
    private List<IndexBean.ShopListBean> homeCommpanyList = new ArrayList<>();

    /**
     * Tab entries whose positions 0 to 3 decide which branch of getTabView and mTabOnClickListener
     * handles each tab.
     */
    private List<TitleTabBean> titleList;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page counter for shop-list requests. Refresh and tab clicks reset it to 0, and initShopList
     * increments it before sending, so the first request after a reset asks for page 1.
     */
    private int jindex = 0;
    private int imageHeight = 100;

    /**
     * Index 0 is the sort icon shown while a sort tab is checked; index 1 is the icon tab 0 shows
     * while another tab is selected.
     */
    private int[] tabIcons = {R.mipmap.normal_sort1, R.mipmap.drop_down1};
    /**
     * Index 0 is the sort icon for an unchecked sort tab; index 1 is the icon tab 0 shows while it
     * is selected.
     */
    private int[] unTabIcons = {R.mipmap.normal_sort2, R.mipmap.selected_drop_down};
    /**
     * One flag each for tabs 1, 2 and 3: true means the last tap on that tab chose "desc", so the
     * next tap on it switches to "asc".
     */
    private boolean isChecked1;
    private boolean isChecked2;
    private boolean isChecked3;
    /**
     * Sent as "order" and "sort" with every index and shop-list request; the defaults match tab 0,
     * which starts out selected.
     */
    private String orderType = "recommend";
    private String sortType = "desc";

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The presenter must exist and be attached before initData or any view callback runs.
        mPresenter = new IndexPresenter(getActivity());
        mPresenter.attachView(this);
        homeAddress.setText(Constants.MY_ADDRESS);
        // Pins the tab row. With tabLayout's top at 600, a scrollY of 200 gives topY 600, so the
        // row stays in place; a scrollY of 900 gives topY 900, so the row follows the scroll and
        // stays at the top of the visible area. The null check covers calls made when the views
        // are not bound.
        homeScrollview.setOnScrollLintener(new ScrollLevitateTabView.OnScrollLintener() {
            @Override
            public void onScroll(int scrollY) {
                if (tabLayout != null && tabLayoutY != null) {
                    int top1 = tabLayout.getTop();
                    int topY = Math.max(scrollY, top1);
                    tabLayoutY.layout(0, topY, tabLayoutY.getWidth(), topY + tabLayoutY.getHeight());
                }
            }
        });
        titleList = new ArrayList<>();
        TitleTabBean bean1 = new TitleTabBean();
        bean1.setId("newest");
        bean1.setType_name("综合");

        TitleTabBean bean2 = new TitleTabBean();
        bean2.setId("fenlei");
        bean2.setType_name("销量");

        TitleTabBean bean3 = new TitleTabBean();
        bean3.setId("sales");
        bean3.setType_name("评分");

        TitleTabBean bean4 = new TitleTabBean();
        bean4.setId("praise");
        bean4.setType_name("距离");

        // Insertion order fixes the tab positions that the click listener's index branches rely
        // on.
        titleList.add(bean1);
        titleList.add(bean2);
        titleList.add(bean3);
        titleList.add(bean4);
        // Clearing first means running initView again does not add a second set of tabs.
        tabLayout.removeAllTabs();
        tabLayoutY.removeAllTabs();
        tabLayout.setxTabDisplayNum(4);
        tabLayoutY.setxTabDisplayNum(4);
        // With the four titles added above, the mode stays 1; it changes to 0 only when there are
        // more than four.
        int mode = 1;
        if (titleList.size() > 4) {
            mode = 0;
        }

        tabLayoutY.setTabMode(mode);
        for (int i = 0; i < titleList.size(); i++) {
            tabLayoutY.addTab(tabLayoutY.newTab().setText(titleList.get(i).getType_name()), i);
        }
        // Each tab's custom view is inflated by getTabView. Its parent, the tab's own view, gets
        // the position as its tag and the shared listener, so a click tells mTabOnClickListener
        // which tab was tapped.
        for (int i = 0; i < tabLayoutY.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayoutY.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }

        // Only pull-to-refresh is enabled; paging through the shop list is not triggered from this
        // layout.
        smartRefreshLayout.setEnableLoadmore(false);
        // With no network, a toast is shown and the spinner stops without a request. Otherwise the
        // page counter is reset and the index reloads. finishRefresh runs right after initData
        // returns, without waiting for onIndexDataSuccess.
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            jindex = 0;
            initData();
            smartRefreshLayout.finishRefresh();
        });

        // A two-column grid that never scrolls by itself, so it lays out at full height inside
        // homeScrollview, which handles all scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        homeProduct.setLayoutManager(gridLayoutManager);
        productGridListAdapter = new HomeProductGridListAdapter(getActivity(), R.layout.item_home_product_grid, homeProductList);
        homeProduct.setAdapter(productGridListAdapter);

        // Same non-scrolling setup as the product grid, here for a single-column shop list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        homeCommpanyRecy.setLayoutManager(linearLayoutManager);
        homeCommpanyListAdapter = new HomeCommpanyListAdapter(getActivity(), R.layout.item_commpany, homeCommpanyList);
        homeCommpanyRecy.setAdapter(homeCommpanyListAdapter);
    }

    /**
     * Inflates one tab's view without a parent. Position 0 starts highlighted with unTabIcons[1],
     * matching the default "recommend" order, and positions 1 to 3 start grey with unTabIcons[0].
     * The image is made visible in every branch.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_title);
        tv.setText(titleList.get(position).getType_name());
        ImageView tabImage = (ImageView) v.findViewById(R.id.img_title);
        if (position == 0) {
            tv.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (position == 1) {
            tabImage.setImageResource(unTabIcons[0]);
            tabImage.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            tabImage.setImageResource(unTabIcons[0]);
            tabImage.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            tabImage.setImageResource(unTabIcons[0]);
            tabImage.setVisibility(View.VISIBLE);
        } else {
            tabImage.setImageResource(unTabIcons[1]);
            tabImage.setVisibility(View.VISIBLE);
        }
        return v;
    }


    /**
     * Restyles every tab on each tap. Tapping tab 1 the first time sets isChecked1, shows
     * tabIcons[0] and sorts by "saleCount" "desc"; tapping it again gives "asc" with
     * unTabIcons[0]. Tapping any other tab resets isChecked1, so returning to tab 1 starts at
     * "desc" again. Tab 0 always uses "recommend" "desc".
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set to the tab position in initView, so this unboxing assumes only those
            // tab views use this listener.
            int pos = (Integer) v.getTag();
            for (int i = 0; i < tabLayoutY.getTabCount(); i++) {
                if (i == pos) {
                    XTabLayout.Tab tab = tabLayoutY.getTabAt(i);
                    tab.select();
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView tabImg = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    if (i == 1) {
                        if (!isChecked1) {
                            isChecked1 = true;
                            tabImg.setImageResource(tabIcons[0]);
                            orderType = "saleCount";
                            sortType = "desc";
                        } else {
                            isChecked1 = false;
                            tabImg.setImageResource(unTabIcons[0]);
                            orderType = "saleCount";
                            sortType = "asc";
                        }
                        tabImg.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            tabImg.setImageResource(tabIcons[0]);
                            orderType = "shopScore";
                            sortType = "desc";
                        } else {
                            isChecked2 = false;
                            tabImg.setImageResource(unTabIcons[0]);
                            orderType = "shopScore";
                            sortType = "asc";
                        }
                        tabImg.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        if (!isChecked3) {
                            isChecked3 = true;
                            tabImg.setImageResource(tabIcons[0]);
                            orderType = "distance";
                            sortType = "desc";
                        } else {
                            isChecked3 = false;
                            tabImg.setImageResource(unTabIcons[0]);
                            orderType = "distance";
                            sortType = "asc";
                        }
                        tabImg.setVisibility(View.VISIBLE);
                    } else {
                        tabImg.setImageResource(unTabIcons[1]);
                        tabImg.setVisibility(View.VISIBLE);
                        orderType = "recommend";
                        sortType = "desc";
                    }
                    // initData is called while the loop is still running. It reads only orderType
                    // and sortType, which are already set for this tap, so resetting the remaining
                    // tabs afterwards does not change the request.
                    jindex = 0;
                    initData();
                } else {
                    XTabLayout.Tab tab = tabLayoutY.getTabAt(i);
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    tv.setTextColor(getResources().getColor(R.color.color_666666));
                    ImageView tabImg = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    if (i == 1) {
                        isChecked1 = false;
                        tabImg.setImageResource(unTabIcons[0]);
                        tabImg.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        isChecked2 = false;
                        tabImg.setImageResource(unTabIcons[0]);
                        tabImg.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        isChecked3 = false;
                        tabImg.setImageResource(unTabIcons[0]);
                        tabImg.setVisibility(View.VISIBLE);
                    } else {
                        tabImg.setImageResource(tabIcons[1]);
                        tabImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    protected void setListener() {
        // The position is used to index homeProductList directly, so it depends on the adapter
        // showing that same list in the same order.
        productGridListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", homeProductList.get(position).getProductId());
                intent.putExtra("productTitle", homeProductList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Opens the tapped shop, taking its id from homeCommpanyList at the adapter position.
        homeCommpanyListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                intent.putExtra("commpanyId", homeCommpanyList.get(position).getShopId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the "appIndexHandler" request. lat and lon come from preferences and fall back to
        // an empty string when nothing was stored. The result arrives in onIndexDataSuccess, or in
        // onFail.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("appIndexHandler");
        paramsMap.add("lat",  PreUtils.getString("locationLat", ""));
        paramsMap.add("lon",  PreUtils.getString("locationLon", ""));
        paramsMap.add("sort", sortType);
        paramsMap.add("order", orderType);
        mPresenter.getIndexData(paramsMap);
    }

    /**
     * Increments the page before building the request, then sends the same location, sort and
     * order as initData to "shopListHandler".
     */
    private void initShopList() {
        jindex++;
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("shopListHandler");
        paramsMap.setPage(jindex);
        paramsMap.add("lat",  PreUtils.getString("locationLat", ""));
        paramsMap.add("lon",  PreUtils.getString("locationLon", ""));
        paramsMap.add("sort", sortType);
        paramsMap.add("order", orderType);
        mPresenter.getShopListData(paramsMap);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Most cases build an intent that is started at the end. Types 5 and 6 start nothing: they set
     * Constants.POSITION to 1 or 2 and switch the main activity to its tab at index 2. Type 8
     * needs the stored "isLogin" flag to equal "1". Otherwise it shows the login dialog, creating
     * it only once, and returns before any intent.
     */
    @OnClick({R.id.home_message, R.id.home_address, R.id.home_search, R.id.home_type_1, R.id.home_type_2, R.id.home_type_3,
            R.id.home_type_4, R.id.home_type_5, R.id.home_type_6, R.id.home_type_7, R.id.home_type_8})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.home_message:
                intent = new Intent(getActivity(), MessageActivity.class);
                break;
            case R.id.home_address:
                intent = new Intent(getActivity(), AddressHomeActivity.class);
                break;
            case R.id.home_search:
                intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", 0);
                break;
            case R.id.home_type_1:
                intent = new Intent(getActivity(), SeaCompanyListActivity.class);
                break;
            case R.id.home_type_2:
                intent = new Intent(getActivity(), RushBuyListActivity.class);
                // Types 2 and 3 open the same list screen and are told apart only by buyType 1 or
                // 2.
                intent.putExtra("buyType", 1);
                break;
            case R.id.home_type_3:
                intent = new Intent(getActivity(), RushBuyListActivity.class);
                intent.putExtra("buyType", 2);
                break;
            case R.id.home_type_4:
                intent = new Intent(getActivity(), WeekSelectedListActivity.class);
                break;
            case R.id.home_type_5:
                Constants.POSITION = 1;
                Constants.mainActivity.tlMain.setCurrentTab(2);
                Constants.mainActivity.vpMain.setCurrentItem(2);
                break;
            case R.id.home_type_6:
                Constants.POSITION = 2;
                Constants.mainActivity.tlMain.setCurrentTab(2);
                Constants.mainActivity.vpMain.setCurrentItem(2);
                break;
            case R.id.home_type_7:
                intent = new Intent(getActivity(), NearTravelListActivity.class);
                break;
            case R.id.home_type_8:
                if (!"1".equals(PreUtils.getString("isLogin", ""))) {
                    if (loginDialogFragment == null) {
                        loginDialogFragment = LoginDialogFragment.newInstance();
                    }
                    loginDialogFragment.show(getFragmentManager(), "LOGIN");
                    return;
                }
                intent = new Intent(getActivity(), ShareInviteActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onFail(String message) {
        // Every failure shows the retry state, whatever the message says.
        mStateView.showRetry();
    }


    /**
     * Shows a centered ad popup at 80% of screen width and 60% of screen height; a 1080×1920
     * screen gives 864×1152. While the popup is open, the activity window is dimmed to alpha 0.4.
     */
    private void showAdPopwindow(final IndexBean.AlertSlider appAdBean) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_ad_view, null);
        int[] widthAndHeight = ScreenUtils.getScreenWidthAndHeight(getActivity());
        PopupWindow popAd = new PopupWindow(popView, widthAndHeight[0] * 8 / 10, widthAndHeight[1] * 3 / 5, false);
        popAd.setTouchable(true);
        // A touch outside the popup dismisses it. Returning false lets the popup still handle the
        // event normally.
        popAd.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popAd.dismiss();
            }
            return false;
        });
        popAd.setFocusable(true);
        popAd.setOutsideTouchable(true);
        popAd.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popAd.showAtLocation(popView, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        // The animation style is set after showing, and update() then applies the changed settings
        // to the popup already on screen.
        popAd.setAnimationStyle(R.style.dialogSlideAnim);
        popAd.update();
        ImageView ivPop = (ImageView) popView.findViewById(R.id.ad_view_img);
        GlideUtils.load(getActivity(), appAdBean.getSliderImg(), ivPop, R.mipmap.img_default);
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty link opens the web screen with the ad's url, title and id. The popup
                // is dismissed whether or not a link exists.
                if (!TextUtils.isEmpty(((IndexBean.AlertSlider)appAdBean).getLinkUrl())) {
                    Intent adIntent = new Intent(getActivity(), BaseWebViewActivity.class);
                    adIntent.putExtra("url", ((IndexBean.AlertSlider)appAdBean).getLinkUrl());
                    adIntent.putExtra("webTitle", ((IndexBean.AlertSlider)appAdBean).getSliderTitle());
                    adIntent.putExtra("adId", ((IndexBean.AlertSlider)appAdBean).getSliderId());
                    getActivity().startActivity(adIntent);
                }
                popAd.dismiss();
            }
        });

        popView.findViewById(R.id.ad_view_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popAd.dismiss();
            }
        });

        // Every way of closing the popup ends here, whether by tapping the image, the close button
        // or outside it, so this is the one place the window's full brightness is restored.
        popAd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onIndexDataSuccess(IndexBean bean) {
        // Shows the ad popup at most once per day-of-month value. If "adShowDay" holds 14 and
        // today is the 14th, it is skipped; on the 15th, 15 is stored and the popup shows. The
        // default 0 never equals a Calendar.DATE value, so the popup shows the first time.
        if (bean.getAlertSlider() != null) {
            int cDay = Calendar.getInstance().get(Calendar.DATE);
            int day = PreUtils.getInt("adShowDay", 0);
            if (day != cDay) {
                PreUtils.putInt("adShowDay", cDay);
                showAdPopwindow(bean.getAlertSlider());
            }
        }
        mStateView.showContent();
        // The banner advances every 3000 ms, and the callback loads the image for the slider at
        // the index it is given.
        bannerHome.setAutoCycle(true);
        bannerHome.setCycleDelayed(3000L);
        bannerHome.loadData(bean.getSliderList(), bean.getSliderList().size(), new ImageCycleView.LoadImageCallBack() {
            @Override
            public void loadAndDisplay(ImageView imageView, int foundIndex) {
                GlideUtils.load(getActivity(), bean.getSliderList().get(foundIndex).getSliderImg(), imageView, R.mipmap.img_default);
            }
        });
        // Like the ad popup, a banner with a link opens it; one without a link does nothing.
        bannerHome.setOnPageClickListener((imageView, position) -> {
            IndexBean.SliderListBean slider = bean.getSliderList().get(position);
            if (!TextUtils.isEmpty(slider.getLinkUrl())) {
                Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                intent.putExtra("url", slider.getLinkUrl());
                intent.putExtra("webTitle", slider.getSliderTitle());
                startActivity(intent);
            }
        });

        // Clearing before addAll makes each response replace the old items instead of appending; a
        // null list from the server leaves the section empty.
        homeProductList.clear();
        if (bean.getProductList() != null) {
            homeProductList.addAll(bean.getProductList());
        }

        homeShopList.clear();
        if (bean.getShopRecommendList() != null) {
            homeShopList.addAll(bean.getShopRecommendList());
        }

        if (homeShopList.isEmpty()) {
            homeCommpanyVp.setVisibility(View.GONE);
        } else {
            homeCommpanyVp.setVisibility(View.VISIBLE);
        }

        // Ceiling division into pages of three shops: 6 shops give 2 pages, 7 give 3 and 0 give 0.
        int pageSize = 0;
        if (homeShopList.size() % 3 == 0) {
            pageSize = homeShopList.size() / 3;
        } else {
            pageSize = homeShopList.size() / 3 + 1;
        }

        homeCommpanyVp.loadData(homeShopList, pageSize);
        // Notified only after homeProductList has been refilled, so the grid redraws with the new
        // products.
        productGridListAdapter.notifyDataSetChanged();

        homeCommpanyList.clear();
        if (bean.getShopList() != null) {
            homeCommpanyList.addAll(bean.getShopList());
        }
        homeCommpanyListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onShopListDataSuccess(ShopListBean bean) {}

    @Override
    public void onResume() {
        super.onResume();
        // Reads Constants.MY_ADDRESS again on every resume, so a value changed while another
        // screen was in front shows on return.
        homeAddress.setText(Constants.MY_ADDRESS);
    }

}
