/*
 * Shows a paged, searchable list of shops under four sort tabs, and opens a shop's home page when
 * a row is tapped. initView builds the tabs with custom views and click listeners, and setListener
 * wires search, retry, pull-to-refresh, load-more and the list adapter. Every request goes through
 * initData, which increments jindex and sends it as the page, along with the current sort, order
 * and shopName. Callers that must restart at page 1 reset jindex to 0 first. onCompanyListSuccess
 * clears the list only when jindex is 1, so later pages append to it.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CommpanyListAdapter;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.TitleTabBean;
import com.draletro.wanleme.mvp.contract.CompanyContract;
import com.draletro.wanleme.mvp.presenter.CompanyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {
    @BindView(R.id.commpany_back)
    ImageButton commpanyBack;
    @BindView(R.id.commpany_search_name_et)
    EditTextClearView commpanySearchNameEt;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Holds the last page requested. initData increments it before sending, so resetting it to 0
     * makes the next request page 1. For example, a tab tap sends page 1, then two load-mores send
     * pages 2 and 3.
     */
    private int jindex = 0;
    private CommpanyListAdapter mAdapter;
    private List<TitleTabBean> titleList;
    private List<ShopListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Index 0 of each pair is used by sort tabs 1 to 3: tabIcons[0] while that tab is in
     * descending order, unTabIcons[0] otherwise. Index 1 is used only by tab 0: unTabIcons[1] when
     * it is selected, tabIcons[1] when another tab is.
     */
    private int[] tabIcons = { R.mipmap.normal_sort1, R.mipmap.drop_down1};
    private int[] unTabIcons = { R.mipmap.normal_sort2, R.mipmap.selected_drop_down };
    /**
     * Record whether tabs 1, 2 and 3 are currently in descending order, so a second tap on the
     * same tab switches it to ascending. Tapping any other tab resets them to false.
     */
    private boolean isChecked1;
    private boolean isChecked2;
    private boolean isChecked3;
    /**
     * The defaults match tab 0, which is highlighted at start. They are sent as "order" and "sort"
     * on every request until a tab tap changes them.
     */
    private String orderType = "recommend";
    private String sortType = "desc";
    /**
     * Sent as "shopName" with every request. It starts as the intent's "keyWord" extra and is
     * replaced by the trimmed field text on a search action.
     */
    private String shopName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commpany;
    }

    @Override
    protected void initView() {
        // The state view is placed over mFlContent. onFail switches it to the retry page, and
        // onCompanyListSuccess switches it to the empty page or the content.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new CompanyPresenter(this);
        mPresenter.attachView(this);
        shopName = getIntent().getStringExtra("keyWord");
        // A missing keyword becomes an empty string, so the search field and the "shopName"
        // parameter never get null.
        if (shopName == null){
            shopName = "";
        }
        commpanySearchNameEt.setText(shopName);
        titleList = new ArrayList<>();
        // The list order decides tab positions 0 to 3. mTabOnClickListener maps those positions to
        // the orders "recommend", "saleCount", "shopScore" and "distance".
        TitleTabBean bean = new TitleTabBean();
        bean.setId("newest");
        bean.setType_name("综合");
        TitleTabBean bean1 = new TitleTabBean();
        bean1.setId("fenlei");
        bean1.setType_name("销量");
        TitleTabBean bean2 = new TitleTabBean();
        bean2.setId("sales");
        bean2.setType_name("评分");
        TitleTabBean bean3 = new TitleTabBean();
        bean3.setId("praise");
        bean3.setType_name("距离");
        titleList.add(bean);
        titleList.add(bean1);
        titleList.add(bean2);
        titleList.add(bean3);
        tabLayout.removeAllTabs();
        tabLayout.setxTabDisplayNum(4);
        // With exactly four tabs this picks MODE_FIXED. Scrollable mode is used only beyond four.
        int tabSize = titleList.size() > 4 ? XTabLayout.MODE_SCROLLABLE : XTabLayout.MODE_FIXED;
        tabLayout.setTabMode(tabSize);
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i).getType_name()), i);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null){
                // 设置每个tab的自定义Item
                tab.setCustomView(getTabView(i));
                //获取选项卡标题的父布局
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view. Tagging it with the index
                    // lets mTabOnClickListener read the position back, and the listener sits on
                    // the whole tab rather than only the custom view.
                    ViewParent tabParent = (ViewParent) tab.getCustomView().getParent();
                    View parent = (View) tabParent;
                    //给每个标题设置tag
                    parent.setTag(i);
                    //添加点击事件
                    parent.setOnClickListener(mTabOnClickListener);
                }
            }
        }
    }
    /**
     * Inflates the title-and-icon view for one tab in its starting look. Tab 0 is coloured
     * main_color with unTabIcons[1]; tabs 1 to 3 are grey with unTabIcons[0]. This matches the
     * default "recommend"/"desc" order and the isChecked flags all being false.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView item = view.findViewById(R.id.txt_title);
        item.setText(titleList.get(position).getType_name()); // 设置tab名字
        ImageView itemImg = view.findViewById(R.id.img_title);

        if (position == 0) {
            item.setTextColor(getResources().getColor(R.color.main_color)); // 设置tab字体颜色
        } else {
            item.setTextColor(getResources().getColor(R.color.color_666666));// 设置tab字体颜色
        }
        if (position == 1) {
            itemImg.setImageResource(unTabIcons[0]);
            itemImg.setVisibility(View.VISIBLE);
        }else if (position == 2) {
            itemImg.setImageResource(unTabIcons[0]);
            itemImg.setVisibility(View.VISIBLE);
        }else if (position == 3) {
            itemImg.setImageResource(unTabIcons[0]);
            itemImg.setVisibility(View.VISIBLE);
        }else {
            itemImg.setImageResource(unTabIcons[1]);
            itemImg.setVisibility(View.VISIBLE);
        }
        return view;
    }
    @Override
    protected void setListener() {
        commpanySearchNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search runs only when a KeyEvent accompanies the action. It restarts from page
                // 1 with the trimmed text. Returning false leaves the editor's default handling in
                // place, which sends a soft keyboard's null-event action on as an Enter key-down.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null) {
                        shopName = commpanySearchNameEt.getText().toString().trim();
                        jindex = 0;
                        initData();
                    }
                }
                return false;
            }
        });
        // Retry restarts from page 1 with the current search and sort.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1. finishRefresh is called right after the request is
                // handed to the presenter, so the indicator closes without waiting for the
                // response.
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //加载更多
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        // This layout manager reports that it cannot scroll vertically, so the RecyclerView does
        // not scroll its rows itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // The adapter is built over mList. onCompanyListSuccess changes mList and then calls
        // notifyDataSetChanged to redraw.
        mAdapter = new CommpanyListAdapter(mContext,R.layout.item_commpany, mList);
        recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The row position indexes mList directly, and that row's shop id is passed on as
                // "commpanyId".
                Intent intent = new Intent(mContext, CompanyHomeActivity.class);
                intent.putExtra("commpanyId", mList.get(position).getShopId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The increment comes before building the request, so the page sent is one past the
        // previous value.
        jindex++;
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("shopListHandler");
        paramsMap.setPage(jindex);
        // The type filter is added only when the launching intent carries a non-empty
        // "shopTypeId". Otherwise the request has no "typeId".
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("shopTypeId"))){
            paramsMap.add("typeId", getIntent().getStringExtra("shopTypeId"));
        }
        // Coordinates come from stored preferences and fall back to empty strings when they have
        // never been saved.
        paramsMap.add("lat", PreUtils.getString("locationLat",""));
        paramsMap.add("lon", PreUtils.getString("locationLon",""));
        paramsMap.add("sort", sortType);
        paramsMap.add("order", orderType);
        paramsMap.add("shopName", shopName);
        mPresenter.getCompanyListData(paramsMap);
    }


    @Override
    public void onFail(String message) {
        showToast(message);
        mStateView.showRetry();
    }

    @OnClick({R.id.commpany_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commpany_back:
                finish();
                break;
        }
    }

    /** 选项卡监听回调 */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the Integer index set in initView. Unboxing it gives the tapped position.
            int position = (int) view.getTag();
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position) {
                    XTabLayout.Tab tab = tabLayout.getTabAt(i);
                    tab.select();
                    TextView item = tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView itemImg = tab.getCustomView().findViewById(R.id.img_title);
                    item.setTextColor(getResources().getColor(R.color.main_color)); // 设置tab字体颜色
                    if (position == 1) {
                        if (!isChecked1) {
                            isChecked1 = true;
                            itemImg.setImageResource(tabIcons[0]);
                            orderType = "saleCount";
                            sortType = "desc";
                        }else {
                            isChecked1 = false;
                            itemImg.setImageResource(unTabIcons[0]);
                            orderType = "saleCount";
                            sortType = "asc";
                        }
                        itemImg.setVisibility(View.VISIBLE);
                    } else if (position == 2) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            itemImg.setImageResource(tabIcons[0]);
                            orderType = "shopScore";
                            sortType = "desc";
                        }else {
                            isChecked2 = false;
                            itemImg.setImageResource(unTabIcons[0]);
                            orderType = "shopScore";
                            sortType = "asc";
                        }
                        itemImg.setVisibility(View.VISIBLE);
                    } else if (position == 3) {
                        if (!isChecked3) {
                            isChecked3 = true;
                            itemImg.setImageResource(tabIcons[0]);
                            orderType = "distance";
                            sortType = "desc";
                        }else {
                            isChecked3 = false;
                            itemImg.setImageResource(unTabIcons[0]);
                            orderType = "distance";
                            sortType = "asc";
                        }
                        itemImg.setVisibility(View.VISIBLE);
                    } else {
                        itemImg.setImageResource(unTabIcons[1]);
                        itemImg.setVisibility(View.VISIBLE);
                        orderType = "recommend";
                        sortType = "desc";
                    }
                    // The request fires inside the loop, before later tabs are repainted. This
                    // works because initData reads only orderType and sortType, which are already
                    // set at this point.
                    jindex = 0;
                    initData();
                } else {
                    XTabLayout.Tab tab = tabLayout.getTabAt(i);
                    TextView item = tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView itemImg = tab.getCustomView().findViewById(R.id.img_title);
                    item.setTextColor(getResources().getColor(R.color.color_666666)); // 设置tab字体颜色
                    if (i == 1) {
                        isChecked1 = false;
                        itemImg.setImageResource(unTabIcons[0]);
                        itemImg.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        isChecked2 = false;
                        itemImg.setImageResource(unTabIcons[0]);
                        itemImg.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        isChecked3 = false;
                        itemImg.setImageResource(unTabIcons[0]);
                        itemImg.setVisibility(View.VISIBLE);
                    } else {
                        // When tab 0 is not selected it shows tabIcons[1], which is the opposite
                        // pair member from the one it shows when selected.
                        itemImg.setImageResource(tabIcons[1]);
                        itemImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void onCompanyListSuccess(ShopListBean shopListBean) {
        // A first-page response replaces the list, and any later page appends to it.
        if (jindex == 1){
            mList.clear();
        }
        // A response with no records leaves the list as it is. For example, an empty page 3 keeps
        // the earlier rows, and the content stays shown.
        if (shopListBean.getRecords() != null){
            mList.addAll(shopListBean.getRecords());
        }
        // The empty page appears only when nothing at all has been loaded, which is judged on the
        // accumulated list, not on this response.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }


}
