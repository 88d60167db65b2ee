/*
 * Shows one shop's home page: a header with logo, name, star rating and favorite count, and a
 * paged product list that can be searched, sorted, filtered by category and shown as a grid or a
 * list. Search, the sort tabs, pull-to-refresh and the category result all set the query fields
 * and reset jindex to 0. initData then increments jindex and asks the presenter for that page, and
 * onProductListSuccess clears mList on page 1 and appends on later pages. Shop details are
 * requested on every resume and after each favorite toggle, and the shop id always comes from the
 * "commpanyId" intent extra.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.RatingBar;
import com.draletro.core.view.SharePopWindow;
import com.draletro.core.view.StoreDialogPopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProductGridListAdapter;
import com.draletro.wanleme.adapter.ProductListAdapter;
import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.bean.TitleTabBean;
import com.draletro.wanleme.mvp.contract.CompanyHomeContract;
import com.draletro.wanleme.mvp.presenter.CompanyHomePresenter;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyHomeActivity extends BaseActivity<CompanyHomePresenter> implements CompanyHomeContract.View {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts true so detail responses fill the whole header; onCollectSuccess sets it to false,
     * after which responses update only the favorite count and icon. Nothing shown sets it back to
     * true, so later onResume reloads also update only those two views.
     */
    private boolean isRefreshAll = true;
    /**
     * The single product list for the page. Every adapter built here wraps this same list, so a
     * swapped adapter shows the loaded items at once and appends appear after
     * notifyDataSetChanged.
     */
    private List<ProductListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Replaced on each grid/list toggle, so the item click listener has to be bound again to each
     * new instance.
     */
    private CommonAdapter mAdapter;
    /**
     * Number of the last page requested. A value of 0 means the next initData asks for page 1,
     * which onProductListSuccess treats as a fresh query: 0 becomes 1 in initData, and the list is
     * cleared before the response is added.
     */
    private int jindex = 0;
    //顶部导航栏
    @BindView(R.id.company_title)
    TextView companyTitle;
    @BindView(R.id.company_right)
    ImageView companyRight;
    @BindView(R.id.company_tab_layout)
    XTabLayout companyTabLayout;
    private List<TitleTabBean> titleList;
    /**
     * Tab state icons: tabIcons[0] marks a sales or score tab in its descending state, and
     * tabIcons[1] marks the first tab once another tab is selected. unTabIcons[0] is the ascending
     * or unselected state of the sales and score tabs, and unTabIcons[1] marks the first tab while
     * it is selected.
     */
    private int[] tabIcons = {R.mipmap.normal_sort1, R.mipmap.drop_down1};
    private int[] unTabIcons = {R.mipmap.normal_sort2, R.mipmap.selected_drop_down, R.mipmap.normal_screen};
    /**
     * Matches the GridLayoutManager that initView installs, and company_right flips it on each
     * click.
     */
    private boolean isGridView = true;
    @BindView(R.id.commpany_shard)
    ImageView commpanyShard;
    @BindView(R.id.commpany_back)
    ImageButton commpanyBack;
    @BindView(R.id.company_logo)
    ImageView companyLogo;
    @BindView(R.id.company_star)
    RatingBar companyStar;
    @BindView(R.id.commpany_search_name_et)
    EditTextClearView commpanySearchName;
    @BindView(R.id.commpany_search)
    LinearLayout commpanySearch;
    @BindView(R.id.commpany_type)
    TextView commpanyType;
    @BindView(R.id.company_collect_iv)
    ImageView companyCollectIv;
    @BindView(R.id.company_collect_tv)
    TextView companyCollectTv;
    @BindView(R.id.company_collect_count)
    TextView companyCollectCount;
    @BindView(R.id.company_collect)
    LinearLayout companyCollect;
    /**
     * orderType and sortType are passed to ParamsMap.setOrder on every page request. The tab
     * listener changes them, and the defaults match the initially highlighted first tab.
     */
    private String orderType = "recommend";//排序字段
    private String sortType = "desc";//排序方式
    /**
     * Filled from the search box on a search action and sent with every page request, including
     * load-more.
     */
    private String productName = "";//产品名称
    /**
     * Starts from the "categoryId" intent extra and is replaced by the CompanyHomeProTypeActivity
     * result. It is sent as "categoryId3" only when not empty.
     */
    private String categoryId;
    private PopupWindow popMenu;
    private StoreDialogPopWindow dialogPopWindow;

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Set from the company name only on a full detail load, so the share popup receives an empty
     * title until the first detail response has arrived.
     */
    String shareTitle = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commpany_home;
    }

    @Override
    protected void initView() {
        // The StateView overlays mFlContent with the loading, network-error and empty layouts,
        // which initData and onProductListSuccess switch between.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        categoryId = getIntent().getStringExtra("categoryId");
        mPresenter = new CompanyHomePresenter(this);
        mPresenter.attachView(this);
        // Vertical scrolling is switched off inside the RecyclerView itself, and every layout
        // manager installed on recy repeats this override.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        mAdapter = new ProductGridListAdapter(mContext, R.layout.item_product_grid, mList);
        recy.setAdapter(mAdapter);
        //设置tab
        titleList = new ArrayList();
        TitleTabBean titleTabBean1 = new TitleTabBean();
        titleTabBean1.setId("newest");
        titleTabBean1.setType_name("综合");
        TitleTabBean titleTabBean2 = new TitleTabBean();
        titleTabBean2.setId("fenlei");
        titleTabBean2.setType_name("销量");
        TitleTabBean titleTabBean3 = new TitleTabBean();
        titleTabBean3.setId("sales");
        titleTabBean3.setType_name("评分");
        titleList.add(titleTabBean1);
        titleList.add(titleTabBean2);
        titleList.add(titleTabBean3);
        companyTabLayout.removeAllTabs();
        companyTabLayout.setxTabDisplayNum(3);
        // 超过3个tab时可滚动(0)，否则固定(1)
        companyTabLayout.setTabMode(titleList.size() > 3 ? 0 : 1);
        for (int i = 0; i < titleList.size(); i++) {

            companyTabLayout.addTab(companyTabLayout.newTab().setText(titleList.get(i).getType_name()), i);
        }

        // Each default tab gets a custom view, and the click listener goes on the custom view's
        // parent with the tab index as its tag. mTabOnClickListener therefore receives the index
        // from the tag and handles selection, colors and icons itself.
        for (int i = 0; i < companyTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = companyTabLayout.getTabAt(i);
            if (tab != null) {

                tab.setCustomView(getTabView(i));

                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
    }

    @Override
    protected void setListener() {
        commpanySearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs only when a KeyEvent comes with the action. An action
                    // delivered with a null event is not consumed, so the framework sends it on
                    // as an Enter key-down.
                    if (event != null) {
                        productName = commpanySearchName.getText().toString().trim();
                        // Resetting to 0 makes initData request page 1, so the search results
                        // replace the current list instead of being appended.
                        jindex = 0;
                        initData();
                    }
                    return false;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is requested again, replacing the list when the response arrives.
                jindex = 0;
                initData();
                // The refresh indicator is closed right after the request is made, not when the
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // jindex is not reset here, so initData requests the page after the last one; with
                // jindex at 2 it asks for page 3, and the response is appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        // Bound only to the grid adapter created in initView; the layout toggle in onViewClicked
        // binds its own listeners to the adapters it creates.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The click position is used directly as an index into mList, which all adapters
                // share.
                intent.putExtra("productId", mList.get(position).getProductId());
                intent.putExtra("productTitle", mList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start and every return from another screen
        // such as the detail or category page.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("shopGetHandler");
        paramsMap.put("shopId", getIntent().getStringExtra("commpanyId"));
        mPresenter.getCompanyDetail(paramsMap);
    }

    @Override
    protected void initData() {
        // Loading is shown only while nothing is displayed, so re-sorting or paging a non-empty
        // list keeps the current items visible until the response arrives.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Increments before building the request, so the page sent is always one higher than the
        // page last requested.
        jindex++;
        ParamsMap paramsMap = new ParamsMap(10);
        paramsMap.setHandlerName("shopProductListHandler");
        paramsMap.setPage(jindex);
        paramsMap.put("productName", productName);
        paramsMap.put("shopId", getIntent().getStringExtra("commpanyId"));
        if (ObjectUtils.isNotEmpty(categoryId)) {
            paramsMap.put("categoryId3", categoryId);
        }
        paramsMap.setOrder(orderType, sortType);
        mPresenter.getProductListData(paramsMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening CompanyHomeProTypeActivity; only a 101 result
        // carries a new category, and the list then restarts from page 1.
        if (requestCode == 100 && resultCode == 101) {
            categoryId = data.getStringExtra("categoryId");
            jindex = 0;
            initData();
        }
    }

    @OnClick({R.id.commpany_back, R.id.commpany_shard, R.id.commpany_type, R.id.company_right, R.id.company_title, R.id.company_collect, R.id.commpany_shard_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commpany_back:
                finish();
                break;
            case R.id.commpany_shard:
            case R.id.commpany_shard_iv:
                // The store dialog is created once and reused, while its listener is set again on
                // every open.
                if (dialogPopWindow == null) {
                    dialogPopWindow = new StoreDialogPopWindow(mContext);
                }
                dialogPopWindow.show();
                dialogPopWindow.setOnSwipeListener(new StoreDialogPopWindow.onSwipeListener() {
                    @Override
                    public void onText1() {
                        // The first dialog action opens MainActivity and closes this page.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onText2() {
                        // Passes an empty string and shareTitle to the share popup.
                        SharePopWindow sharePopWindow = new SharePopWindow(mContext, "", shareTitle);
                        sharePopWindow.show();
                    }
                });
                break;
            case R.id.commpany_type:
                Intent intent = new Intent(mContext, CompanyHomeProTypeActivity.class);
                intent.putExtra("commpanyId", getIntent().getStringExtra("commpanyId"));
                startActivityForResult(intent, 100);
                break;
            case R.id.company_collect:
                // Only a stored "isLogin" of "1" counts as logged in; any other value, including
                // the "" default, shows the login dialog and stops here.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // The favorite request names this shop as the target with optType "SC" and
                // entityName "ProdShop"; the outcome arrives in onCollectSuccess or onFail.
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("targetId", getIntent().getStringExtra("commpanyId"));
                paramsMap.put("optType", "SC");
                paramsMap.put("entityName", "ProdShop");
                mPresenter.getCollect(paramsMap);
                break;
            case R.id.company_right:

                // Each branch installs a new layout manager and a new adapter over the same mList,
                // switching the item layout between item_product and item_product_grid. The item
                // click listener is bound again because it belonged to the replaced adapter.
                if (isGridView) {//表格
                    isGridView = false;
                    companyRight.setImageResource(R.mipmap.normal_vertical);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recy.setLayoutManager(linearLayoutManager);
                    mAdapter = new ProductListAdapter(mContext, R.layout.item_product, mList);
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra("productId", mList.get(position).getProductId());
                            intent.putExtra("productTitle", mList.get(position).getProductName());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                } else {
                    isGridView = true;
                    companyRight.setImageResource(R.mipmap.normal_transverse);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    recy.setLayoutManager(layoutManager);
                    mAdapter = new ProductGridListAdapter(mContext, R.layout.item_product_grid, mList);
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra("productId", mList.get(position).getProductId());
                            intent.putExtra("productTitle", mList.get(position).getProductName());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
                break;
            case R.id.company_title:
                Intent intent1 = new Intent(mContext, CompanyDetailAcitvity.class);
                intent1.putExtra("commpanyId", getIntent().getStringExtra("commpanyId"));
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onProductListSuccess(ProductListBean productListBean) {
        // A jindex of 1 here means the response is for the first page of a new query, so the old
        // items are dropped first.
        if (jindex == 1) {
            mList.clear();
        }
        // A response with null records adds nothing, so on page 1 the list ends up empty and the
        // empty page is shown.
        if (productListBean.getRecords() != null) {
            mList.addAll(productListBean.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        // Notifies whichever adapter is current at the time the response arrives, which may differ
        // from the one active when the request was made.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectSuccess(String msg) {
        showToast(msg);
        // Details are requested again so the favorite count and icon reflect the toggle.
        // isRefreshAll is cleared first in effect, since the response comes back later, so only
        // those two views are updated.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("shopGetHandler");
        paramsMap.put("shopId", getIntent().getStringExtra("commpanyId"));
        mPresenter.getCompanyDetail(paramsMap);
        isRefreshAll = false;
    }

    @Override
    public void onCompanyDetailSuccess(CompanyDetailBean bean) {
        // A full load fills logo, title, stars, share title and count; after a favorite toggle
        // only the count and the favorite icon are refreshed.
        if (isRefreshAll) {
            shareTitle=bean.getCompanyName();
            GlideUtils.load(mContext, bean.getShopLogo(), companyLogo, R.mipmap.img_default);
            companyTitle.setText(bean.getShopName());
            companyStar.setClickable(false);
            // The shop score is converted through ObjectUtils.getBigDecimal to a float for the
            // star view, and the rating is made non-clickable so it is display-only.
            companyStar.setStar(ObjectUtils.getBigDecimal(bean.getShopScore(), 1).floatValue());
            // A missing favorite count is shown as 0 by the ObjectUtils.getInt default.
            companyCollectCount.setText(ObjectUtils.getInt(bean.getShopScCount(), 0) + "收藏");

            if (bean.getScTag().equals("1")) {//1（不收藏）2（收藏）
                companyCollectIv.setImageResource(R.mipmap.icon_normal_share1);
            } else {
                companyCollectIv.setImageResource(R.mipmap.icon_sclected_share1);
            }
        } else {
            companyCollectCount.setText(ObjectUtils.getInt(bean.getShopScCount(), 0)+"收藏");
            if (bean.getScTag().equals("1")) {//1（不收藏）2（收藏）

                companyCollectIv.setImageResource(R.mipmap.icon_normal_share1);
            } else {
                companyCollectIv.setImageResource(R.mipmap.icon_sclected_share1);
            }
        }
    }


    /**
     * 获取Tabview
     */
    public View getTabView(int position) {
        // Builds one tab's custom view. Position 0 gets the main color and unTabIcons[1] as the
        // initially selected tab, while positions 1 and 2 get color_666666 and unTabIcons[0],
        // matching the default recommend/desc sort.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_title);
        tv.setText(titleList.get(position).getType_name());
        final ImageView imageView = (ImageView) v.findViewById(R.id.img_title);
        if (position == 0) {
            tv.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (position == 1) {
            imageView.setImageResource(unTabIcons[0]);
            imageView.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            imageView.setImageResource(unTabIcons[0]);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(unTabIcons[1]);
            imageView.setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * One flag each for the sales tab (index 1) and the score tab (index 2). A flag is true when
     * its tab's last click chose descending, and it is cleared whenever another tab is clicked, so
     * returning to that tab starts at descending again.
     */
    private boolean isChecked1;
    private boolean isChecked2;
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index comes from the tag set in initView; the loop below restyles every tab, not
            // just the clicked one.
            int index = (int) v.getTag();
            for (int i = 0; i < companyTabLayout.getTabCount(); i++) {
                //选中
                if (i == index) {
                    XTabLayout.Tab tab = companyTabLayout.getTabAt(i);
                    // Selecting the tab in XTabLayout only updates its indicator, since the text
                    // color and icons are set by hand below.
                    tab.select();
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView image = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    // Repeated clicks on the sales tab alternate the order: the first click gives
                    // saleCount desc with isChecked1 true, the second gives saleCount asc with
                    // isChecked1 false, and the third gives desc again.
                    if (i == 1) {
                        if (!isChecked1) {
                            isChecked1 = true;
                            image.setImageResource(tabIcons[0]);
                            orderType = "saleCount";
                            sortType = "desc";
                        } else {
                            isChecked1 = false;
                            image.setImageResource(unTabIcons[0]);
                            orderType = "saleCount";
                            sortType = "asc";
                        }
                        image.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            image.setImageResource(tabIcons[0]);
                            orderType = "productScore";
                            sortType = "desc";
                        } else {
                            isChecked2 = false;
                            image.setImageResource(unTabIcons[0]);
                            orderType = "productScore";
                            sortType = "asc";
                        }
                        image.setVisibility(View.VISIBLE);
                    } else {
                        image.setImageResource(unTabIcons[1]);
                        image.setVisibility(View.VISIBLE);
                        orderType = "recommend";
                        sortType = "desc";
                    }
                    // Every tab click, including a repeat click on the same tab, restarts from
                    // page 1 with the new sort.
                    jindex = 0;
                    initData();
                } else {
                    XTabLayout.Tab tab = companyTabLayout.getTabAt(i);
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    // Unselected tabs are colored black here, while getTabView uses color_666666
                    // for the initially unselected tabs.
                    tv.setTextColor(getResources().getColor(R.color.black));
                    ImageView image = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    if (i == 1) {
                        // Clearing the flag means the next click on the sales tab starts at
                        // descending again.
                        isChecked1 = false;
                        image.setImageResource(unTabIcons[0]);
                        image.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        isChecked2 = false;
                        image.setImageResource(unTabIcons[0]);
                        image.setVisibility(View.VISIBLE);
                    } else {
                        // The first tab shows tabIcons[1] whenever another tab is selected.
                        image.setImageResource(tabIcons[1]);
                        image.setVisibility(View.VISIBLE);
                    }

                }

            }
        }
    };
}
