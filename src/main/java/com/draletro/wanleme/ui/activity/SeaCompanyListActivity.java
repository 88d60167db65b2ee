/*
 * Shows a list of shops with a banner slider and a paged category grid above it. Two presenter
 * requests feed the screen: one fills the banner and grid through onSeaCompanyData, and one fills
 * the shop list page by page through onShopListDataSuccess. Two tab rows with the same four tabs
 * set the ordering: one row scrolls with the content, and the other is shown only once the
 * scrolling row nears the top of the screen. Both rows share orderType, sortType, the page counter
 * jindex and the three isChecked flags. initView must run before setListener, because setListener
 * uses the adapter that initView creates.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.common.utils.DeviceUtils;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.GirdView2CycleView;
import com.draletro.core.view.ImageCycleView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.SeaCommpanyListAdapter;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.SeaCompanyBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.TitleTabBean;
import com.draletro.wanleme.mvp.contract.SeaCompanyContract;
import com.draletro.wanleme.mvp.presenter.SeaCompanyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of SeaCompanyContract. The presenter calls onSeaCompanyData,
 * onShopListDataSuccess or onFail with the results of the requests made in initData and
 * initShopList.
 */
public class SeaCompanyListActivity extends BaseActivity<SeaCompanyPresenter> implements SeaCompanyContract.View {
    @BindView(R.id.home_statusbar)
    LinearLayout homeStatusbar;
    @BindView(R.id.view_statusbar)
    View viewStatusbar;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.tab_layout_y)
    XTabLayout tabLayoutY;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.commpany_list)
    RecyclerView commpanyList;
    @BindView(R.id.banner)
    ImageCycleView banner;
    @BindView(R.id.commpany_vp)
    GirdView2CycleView commpanyVp;
    /**
     * Holds the four tab definitions built in initView. getTabView reads them by position, so
     * indexes here match tab indexes in both rows.
     */
    private List<TitleTabBean> titleList;
    /**
     * Scroll distance over which the status bar goes from clear to opaque. The default of 100 is
     * replaced after the first layout by the banner height minus 100; for example, a 500 px banner
     * gives 400.
     */
    private int imageHeight=100;
    private SeaCommpanyListAdapter commpanyListAdapter;
    /**
     * Index 0 is the icon for a sort tab whose next click switches to ascending. Index 1 is the
     * icon for tab 0 when it is not selected.
     */
    private int[] tabIcons = {R.mipmap.normal_sort1, R.mipmap.drop_down1};
    /**
     * Index 0 is the icon for a sort tab that is idle or ascending. Index 1 is the icon for tab 0
     * when it is selected, and it is also tab 0's starting icon.
     */
    private int[] unTabIcons = {R.mipmap.normal_sort2, R.mipmap.selected_drop_down};
    /**
     * One flag per sortable tab (indexes 1 to 3). True means the tab is currently descending, so
     * its next click switches to ascending. Each flag is cleared whenever another tab is chosen.
     */
    private boolean isChecked1, isChecked2, isChecked3;
    /**
     * Last page number requested for the shop list. initShopList increments it before sending, so
     * a reset to 0 makes the next request page 1, and that response then replaces the list.
     */
    private int jindex = 0;
    /**
     * Category entries for commpanyVp. The list is cleared and refilled on every onSeaCompanyData.
     */
    private List<SeaCompanyBean.TypeListBean> typeList = new ArrayList<>();
    /**
     * Backing list of the shop adapter. The adapter is given this same list object, so changes
     * here show after notifyDataSetChanged.
     */
    private List<ShopListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Sent as "order" in both requests. It starts as recommend/desc, which matches tab 0 being
     * highlighted at start.
     */
    private String orderType = "recommend";
    private String sortType = "desc";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // The presenter is created and attached before any request; initData and the listeners
        // call mPresenter.
        mPresenter = new SeaCompanyPresenter(this);
        mPresenter.attachView(this);

        // Read once here and captured by the scroll listener below to offset the tab row's screen
        // position.
        int statusBarHeight = DeviceUtils.getStatusBarHeight(mContext);
        titleList = new ArrayList<>();
        // The ids are stored but not read back. The click listeners choose the ordering by tab
        // index, so the order of these adds fixes which index means which sort.
        TitleTabBean titleTabBean = new TitleTabBean();
        titleTabBean.setId("newest");
        titleTabBean.setType_name("综合");
        TitleTabBean titleTabBean1 = new TitleTabBean();
        titleTabBean1.setId("fenlei");
        titleTabBean1.setType_name("销量");
        TitleTabBean titleTabBean2 = new TitleTabBean();
        titleTabBean2.setId("sales");
        titleTabBean2.setType_name("评分");
        TitleTabBean titleTabBean3 = new TitleTabBean();
        titleTabBean3.setId("praise");
        titleTabBean3.setType_name("距离");
        titleList.add(titleTabBean);
        titleList.add(titleTabBean1);
        titleList.add(titleTabBean2);
        titleList.add(titleTabBean3);

        // Clearing first means re-running this setup does not duplicate tabs.
        tabLayout.removeAllTabs();
        tabLayoutY.removeAllTabs();


        tabLayout.setxTabDisplayNum(4);
        tabLayoutY.setxTabDisplayNum(4);


        // With four tabs the pinned row is MODE_FIXED; it becomes scrollable only if more than
        // four tabs are added.
        tabLayoutY.setTabMode(titleList.size() > 4 ? XTabLayout.MODE_SCROLLABLE : XTabLayout.MODE_FIXED);
        // Both rows receive the same tabs in the same order, so index i names the same sort in
        // each. The click listeners rely on this when they update tabLayoutY with tabLayout's
        // indexes.
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i).getType_name()), i);
            tabLayoutY.addTab(tabLayoutY.newTab().setText(titleList.get(i).getType_name()), i);
        }

        // Each tab gets the custom title-and-icon view. The click listener goes on the custom
        // view's parent, tagged with the tab index, so a click anywhere on the tab reaches
        // mTabOnClickListener, which reads the tag back as the position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
                if (tabAt.getCustomView() != null) {
                    View tabView = (View) tabAt.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }

            }
        }
        // The pinned row uses mTabOnClickListener2.
        for (int i = 0; i < tabLayoutY.getTabCount(); i++) {
            XTabLayout.Tab tabAt = tabLayoutY.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
                if (tabAt.getCustomView() != null) {
                    View tabView = (View) tabAt.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener2);
                }

            }
        }



        // Waits for the first layout so banner.getHeight() returns the laid-out height. The
        // listener removes itself straight away, so the setup below runs once.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = banner.getHeight() - 100;
                // Scroll handling is attached only after imageHeight is known.
                // View.OnScrollChangeListener requires API 23, which is why initView carries
                // @RequiresApi(M).
                scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // The pinned row follows the scrolling row's screen position. With a 60 px
                        // status bar, a row at y=150 gives 90 > 80, so the pinned row stays
                        // hidden; at y=130 it gives 70, so the pinned row is shown.
                        int[] location = new int[2];
                        tabLayout.getLocationOnScreen(location);
                        int yLocation = location[1];
                        Log.e("--------",yLocation+"pppppp"+statusBarHeight);
                        if ((yLocation-statusBarHeight) > 80) {
                            tabLayoutY.setVisibility(View.GONE);
                        } else {
                            tabLayoutY.setVisibility(View.VISIBLE);
                        }
                        // The status bar fades in linearly over imageHeight using a fixed RGB of
                        // 50,205,127. For imageHeight 400 and scrollY 100, scale is 0.25 and alpha
                        // is 63.75, which is truncated to 63. Any scroll past 400 is fully opaque,
                        // and 0 or less is fully clear.
                        if (scrollY <= 0) {
                            homeStatusbar.setBackgroundColor(Color.argb((int) 0, 50, 205, 127));
                        } else if (scrollY > 0 && scrollY <= imageHeight) {
                            float scale = (float) scrollY / imageHeight;
                            float alpha = (255 * scale);
                            homeStatusbar.setBackgroundColor(Color.argb((int) alpha, 50, 205, 127));
                        } else {
                            homeStatusbar.setBackgroundColor(Color.argb((int) 255, 50, 205, 127));
                        }
                    }
                });
            }
        });

        // Vertical scrolling is turned off so the list lays out inside the ObservableScrollView
        // and moves with it. As a result, the scroll listener above sees every scroll.
        LinearLayoutManager commpanymanager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commpanymanager.setOrientation(OrientationHelper.VERTICAL);
        commpanyList.setLayoutManager(commpanymanager);
        // The adapter holds mList itself, which is why later code mutates mList in place instead
        // of replacing it.
        commpanyListAdapter = new SeaCommpanyListAdapter(mContext, R.layout.item_commpany, mList);
        commpanyList.setAdapter(commpanyListAdapter);

    }

    /**
     * Builds one tab's content. The title is highlighted only for position 0, matching the default
     * recommend ordering. Positions 1 to 3 start with the idle sort icon, and position 0 starts
     * with its selected icon. The click listeners later change these same txt_title and img_title
     * views.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView title =  v.findViewById(R.id.txt_title);
        title.setText(titleList.get(position).getType_name());
        ImageView img =  v.findViewById(R.id.img_title);
        if (position == 0) {
            title.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            title.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (position == 1) {
            img.setImageResource(unTabIcons[0]);
            img.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            img.setImageResource(unTabIcons[0]);
            img.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            img.setImageResource(unTabIcons[0]);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setImageResource(unTabIcons[1]);
            img.setVisibility(View.VISIBLE);
        }
        return v;
    }







    @Override
    protected void setListener() {
        // When offline, a toast is shown and the refresh indicator stops, and the current list is
        // kept. Otherwise jindex is reset so the list request restarts at page 1 and its response
        // clears old rows. The indicator is closed at once rather than after the responses arrive.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            jindex=0;
            smartRefreshLayout.finishRefresh();
            initData();
        });
        // Requests the next page with the current orderType and sortType. The indicator is stopped
        // before the request is sent.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadmore();
                initShopList();

            }
        });
        // The position indexes mList, which the adapter displays. The tapped shop's id is passed
        // to CompanyHomeActivity under the "commpanyId" extra.
        commpanyListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent mIntent = new Intent(mContext, CompanyHomeActivity.class);
                mIntent.putExtra("commpanyId", mList.get(position).getShopId());
                startActivity(mIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The header request goes to "shopIndexHandler" with the saved location; the location
        // defaults to empty strings when none is stored. The list request follows through
        // initShopList. Callers that want a fresh list set jindex to 0 before calling this.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("shopIndexHandler");
        paramsMap.add("lat", PreUtils.getString("locationLat", ""));
        paramsMap.add("lon", PreUtils.getString("locationLon", ""));
        paramsMap.add("sort", sortType);
        paramsMap.add("order", orderType);
        mPresenter.getSeaCompanyData(paramsMap);
        initShopList();
    }
    private void initShopList() {
        // Pre-increment: from 0 this sends page 1, and each load-more call then sends 2, 3 and so
        // on.
        jindex++;
        ParamsMap paramsList = new ParamsMap();
        paramsList.setHandlerName("shopListHandler");
        paramsList.setPage(jindex);
        paramsList.add("lat", PreUtils.getString("locationLat", ""));
        paramsList.add("lon", PreUtils.getString("locationLon", ""));
        paramsList.add("sort", sortType);
        paramsList.add("order", orderType);
        mPresenter.getShopListData(paramsList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sea_company_list;
    }

    /**
     * Back closes this screen. The search bar opens SearchActivity with searchType 0.
     */
    @OnClick({R.id.iv_back, R.id.home_search})
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.home_search:
                mIntent = new Intent(mContext, SearchActivity.class);
                mIntent.putExtra("searchType", 0);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSeaCompanyData(SeaCompanyBean seaCompanyBean) {
        // Turns on automatic cycling with a delay of 3000. The image count passed is the slider
        // list size, and the callback loads each image by its index through Glide with img_default
        // as the placeholder.
        banner.setAutoCycle(true);
        banner.setCycleDelayed(3000);
        banner.loadData(seaCompanyBean.getSliderList(), seaCompanyBean.getSliderList().size(), new ImageCycleView.LoadImageCallBack() {
            @Override
            public void loadAndDisplay(ImageView imageView, int index) {
                GlideUtils.load(mContext, seaCompanyBean.getSliderList().get(index).getSliderImg(), imageView, R.mipmap.img_default);
            }
        });
        // A tapped slide opens BaseWebViewActivity only when its link is non-empty, passing the
        // link and the slide title. Slides without a link do nothing.
        banner.setOnPageClickListener((imageView, position) -> {
            IndexBean.SliderListBean slider = seaCompanyBean.getSliderList().get(position);
            if (!TextUtils.isEmpty(slider.getLinkUrl())) {
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("url", slider.getLinkUrl());
                intent.putExtra("webTitle", slider.getSliderTitle());
                startActivity(intent);
            }
        });


        // The category list is replaced, not appended. A null type list leaves it empty.
        typeList.clear();
        if(seaCompanyBean.getTypeList()!=null){
            typeList.addAll(seaCompanyBean.getTypeList());
        }

        // Page count is typeList.size()/10 rounded up: 23 entries give 3, 20 give 2 and 0 give 0.
        int size = typeList.size() % 10 == 0 ? typeList.size() / 10 : typeList.size() / 10 + 1;
        commpanyVp.loadData(typeList, size);



    }

    @Override
    public void onShopListDataSuccess(ShopListBean shopListBean) {

        // jindex is 1 only for the first page after a reset, so a new sort or a refresh replaces
        // the rows. Later pages are appended. The whole data set is re-notified either way.
        if(jindex==1){
            mList.clear();
        }
        mList.addAll(shopListBean.getRecords());
        commpanyListAdapter.notifyDataSetChanged();


    }


    /**
     * Handles clicks on the scrolling row. It walks every index: the clicked one is selected and
     * highlighted in both rows and sets the ordering, and every other index is greyed in both rows
     * and has its flag cleared. The reload happens once, at the clicked index.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position) {
                    XTabLayout.Tab tab = tabLayout.getTabAt(position);
                    tab.select();
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    text.setTextColor(getResources().getColor(R.color.main_color));

                    XTabLayout.Tab tab2 = tabLayoutY.getTabAt(position);
                    tab2.select();
                    TextView text2 = (TextView) tab2.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag2 = (ImageView) tab2.getCustomView().findViewById(R.id.img_title);
                    text2.setTextColor(getResources().getColor(R.color.main_color));


                    // Repeated clicks on a sort tab toggle the direction. For example, the first
                    // click on tab 1 gives saleCount desc with tabIcons[0], the second gives
                    // saleCount asc with unTabIcons[0], and the third gives desc again. Choosing
                    // another tab in between clears isChecked1, so returning to tab 1 starts at
                    // desc.
                    if (i == 1) {
                        if (!isChecked1) {
                            isChecked1 = true;
                            imag.setImageResource(tabIcons[0]);
                            imag2.setImageResource(tabIcons[0]);
                            orderType = "saleCount";
                            sortType = "desc";
                        } else {
                            isChecked1 = false;
                            imag.setImageResource(unTabIcons[0]);
                            imag2.setImageResource(unTabIcons[0]);
                            orderType = "saleCount";
                            sortType = "asc";
                        }
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            imag.setImageResource(tabIcons[0]);
                            imag2.setImageResource(tabIcons[0]);
                            orderType = "shopScore";
                            sortType = "desc";
                        } else {
                            isChecked2 = false;
                            imag.setImageResource(unTabIcons[0]);
                            imag2.setImageResource(unTabIcons[0]);
                            orderType = "shopScore";
                            sortType = "asc";
                        }
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        if (!isChecked3) {
                            isChecked3 = true;
                            imag.setImageResource(tabIcons[0]);
                            imag2.setImageResource(tabIcons[0]);
                            orderType = "distance";
                            sortType = "desc";
                        } else {
                            isChecked3 = false;
                            imag.setImageResource(unTabIcons[0]);
                            imag2.setImageResource(unTabIcons[0]);
                            orderType = "distance";
                            sortType = "asc";
                        }
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);

                    } else {
                        imag.setImageResource(unTabIcons[1]);
                        imag2.setImageResource(unTabIcons[1]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                        orderType = "recommend";
                        sortType = "desc";
                    }

                    // A new ordering restarts paging and reloads both the banner/category data and
                    // page 1 of the list.
                    jindex=0;
                    initData();

                } else {
                    XTabLayout.Tab tab = tabLayout.getTabAt(i);
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    text.setTextColor(getResources().getColor(R.color.color_666666));


                    XTabLayout.Tab tab2 = tabLayoutY.getTabAt(i);

                    TextView text2 = (TextView) tab2.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag2 = (ImageView) tab2.getCustomView().findViewById(R.id.img_title);
                    text2.setTextColor(getResources().getColor(R.color.color_666666));

                    if (i == 1) {
                        isChecked1 = false;
                        imag.setImageResource(unTabIcons[0]);
                        imag2.setImageResource(unTabIcons[0]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        isChecked2 = false;
                        imag.setImageResource(unTabIcons[0]);
                        imag2.setImageResource(unTabIcons[0]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        isChecked3 = false;
                        imag.setImageResource(unTabIcons[0]);
                        imag2.setImageResource(unTabIcons[0]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else {
                        imag.setImageResource(tabIcons[1]);
                        imag2.setImageResource(tabIcons[1]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };


    /**
     * Handles clicks on the pinned row and updates both rows the same way as mTabOnClickListener.
     */
    private View.OnClickListener mTabOnClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position) {
                    XTabLayout.Tab tab = tabLayout.getTabAt(position);
                    tab.select();
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    text.setTextColor(getResources().getColor(R.color.main_color));

                    XTabLayout.Tab tab2 = tabLayoutY.getTabAt(position);
                    tab2.select();
                    TextView text2 = (TextView) tab2.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag2 = (ImageView) tab2.getCustomView().findViewById(R.id.img_title);
                    text2.setTextColor(getResources().getColor(R.color.main_color));


                    // The toggle rules per index are the same as in mTabOnClickListener and use
                    // the same isChecked flags. Tapping either row therefore continues the same
                    // asc/desc cycle.
                    if (i == 1) {
                        if (!isChecked1) {
                            isChecked1 = true;
                            imag.setImageResource(tabIcons[0]);
                            imag2.setImageResource(tabIcons[0]);
                            orderType = "saleCount";
                            sortType = "desc";
                        } else {
                            isChecked1 = false;
                            imag.setImageResource(unTabIcons[0]);
                            imag2.setImageResource(unTabIcons[0]);
                            orderType = "saleCount";
                            sortType = "asc";
                        }
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            imag.setImageResource(tabIcons[0]);
                            imag2.setImageResource(tabIcons[0]);
                            orderType = "shopScore";
                            sortType = "desc";
                        } else {
                            isChecked2 = false;
                            imag.setImageResource(unTabIcons[0]);
                            imag2.setImageResource(unTabIcons[0]);
                            orderType = "shopScore";
                            sortType = "asc";
                        }
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        if (!isChecked3) {
                            isChecked3 = true;
                            imag.setImageResource(tabIcons[0]);
                            imag2.setImageResource(tabIcons[0]);
                            orderType = "distance";
                            sortType = "desc";
                        } else {
                            isChecked3 = false;
                            imag.setImageResource(unTabIcons[0]);
                            imag2.setImageResource(unTabIcons[0]);
                            orderType = "distance";
                            sortType = "asc";
                        }
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else {
                        imag.setImageResource(unTabIcons[1]);
                        imag2.setImageResource(unTabIcons[1]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                        orderType = "recommend";
                        sortType = "desc";
                    }
                    // The reload is the same as in the other listener: page 1 is requested again
                    // with the new orderType and sortType.
                    jindex=0;
                    initData();
                } else {
                    XTabLayout.Tab tab = tabLayout.getTabAt(i);
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    text.setTextColor(getResources().getColor(R.color.color_666666));

                    XTabLayout.Tab tab2 = tabLayoutY.getTabAt(i);
                    TextView text2 = (TextView) tab2.getCustomView().findViewById(R.id.txt_title);
                    ImageView imag2 = (ImageView) tab2.getCustomView().findViewById(R.id.img_title);
                    text2.setTextColor(getResources().getColor(R.color.color_666666));

                    // Clearing the flag here means leaving a sort tab always resets it, so the
                    // next return to that tab starts descending.
                    if (i == 1) {
                        isChecked1 = false;
                        imag.setImageResource(unTabIcons[0]);
                        imag2.setImageResource(unTabIcons[0]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        isChecked2 = false;
                        imag.setImageResource(unTabIcons[0]);
                        imag2.setImageResource(unTabIcons[0]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        isChecked3 = false;
                        imag.setImageResource(unTabIcons[0]);
                        imag2.setImageResource(unTabIcons[0]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    } else {
                        imag.setImageResource(tabIcons[1]);
                        imag2.setImageResource(tabIcons[1]);
                        imag.setVisibility(View.VISIBLE);
                        imag2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };



}
