/*
 * Shows a search-result screen for companies, with four custom sort tabs above a list that does
 * not scroll on its own. Pull-to-refresh, load-more and every tab click all end in initData. In
 * this code, initData appends one empty ShopListBean to the list shared with the adapter and then
 * refreshes it. The tab custom views built in getTabView are later restyled by
 * mTabOnClickListener, which finds each tab's position from the tag set in initView.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.HomeCommpanyListAdapter;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.TitleTabBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 标题
     */
    private List<TitleTabBean> titleList;

    /**
     * Wraps homeCommpanyList by reference, so adding to that list and calling notifyDataSetChanged
     * is enough to update the screen.
     */
    private HomeCommpanyListAdapter commpanyListAdapter;


    private List<IndexBean.ShopListBean> homeCommpanyList = new ArrayList<>();
    /**
     * Reset to 0 by a refresh and by each tab click.
     */
    private int jindex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_company;
    }

    @Override
    protected void initView() {
        //标题
        titleList = new ArrayList<>();
        // Each bean's position in titleList is the tab index that getTabView and the click
        // listener later use to choose colours and icons.
        TitleTabBean tabBean1 = new TitleTabBean();
        tabBean1.setId("newest");
        tabBean1.setType_name("综合");

        TitleTabBean tabBean2 = new TitleTabBean();
        tabBean2.setId("fenlei");
        tabBean2.setType_name("销量");

        TitleTabBean tabBean3 = new TitleTabBean();
        tabBean3.setId("sales");
        tabBean3.setType_name("评分");

        TitleTabBean tabBean4 = new TitleTabBean();
        tabBean4.setId("praise");
        tabBean4.setType_name("距离");

        titleList.add(tabBean1);
        titleList.add(tabBean2);
        titleList.add(tabBean3);
        titleList.add(tabBean4);
        //添加头部分类标签
        tabLayout.removeAllTabs();
        tabLayout.setxTabDisplayNum(4);
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i).getType_name()), i);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The click listener goes on the parent of the custom view, and the tag records
                // its index so the handler knows which tab was tapped.
                tab.setCustomView(getTabView(i));
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        // Because vertical scrolling is turned off, the RecyclerView never scrolls its items
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);

        commpanyListAdapter = new HomeCommpanyListAdapter(mContext, R.layout.item_commpany, homeCommpanyList);
        recy.setAdapter(commpanyListAdapter);
    }

    @Override
    protected void setListener() {
        // RefreshLayout
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no network, the refresh indicator is closed and no data is loaded.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            jindex = 0;
            // The indicator is closed before initData, which here only appends a local item and
            // makes no request.
            smartRefreshLayout.finishRefresh();
            initData();
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more closes its indicator immediately, then appends another item.
                smartRefreshLayout.finishLoadmore();
                initData();
            }
        });

    }

    /**
     * getTabView uses index 0 for tabs 1 and 2 and index 1 for tabs 0 and 3.
     */
    private int[] tabIcons = {R.mipmap.normal_sort1, R.mipmap.drop_down1};
    private int[] unTabIcons = {R.mipmap.normal_sort2, R.mipmap.selected_drop_down};


    @Override
    protected void initData() {

        // Each call adds one blank entry and never clears the list. After a refresh and two
        // load-mores, for example, the list holds three items.
        homeCommpanyList.add(new IndexBean.ShopListBean());
        commpanyListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a tab's label and icon by position. Tab 0 gets main_color text and every other tab
     * gets 666666. The icon is always visible: tabs 1 and 2 use tabIcons[0], while tabs 3 and 0
     * use tabIcons[1].
     */
    public View getTabView(int position) {
        // Inflated with no parent, so it is attached only when the tab sets it as its custom view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView tv = v.findViewById(R.id.txt_title);
        tv.setText(titleList.get(position).getType_name());
        ImageView img = v.findViewById(R.id.img_title);
        if (position == 0) {
            tv.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (position == 1) {
            img.setImageResource(tabIcons[0]);
            img.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            img.setImageResource(tabIcons[0]);
            img.setVisibility(View.VISIBLE);
        } else if (position ==3 ){
            img.setImageResource(tabIcons[1]);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setImageResource(tabIcons[1]);
            img.setVisibility(View.VISIBLE);
        }
        return v;
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the Integer index set in initView and is unboxed here.
            int pos = (int) v.getTag();
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                // The tapped tab is selected, its text turns red, and its icon stays visible only
                // for tabs 2 and 3. Every other tab turns black with its icon shown. Tapping tab
                // 1, for example, hides tab 1's icon and shows icons on tabs 0, 2 and 3.
                if (i == pos) {
                    XTabLayout.Tab tab = tabLayout.getTabAt(i);
                    tab.select();
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView img = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    tv.setTextColor(getResources().getColor(R.color.red));
                    if (i == 2) {
                        img.setVisibility(View.VISIBLE);
                    }
                    else if (i == 3) {
                        img.setVisibility(View.VISIBLE);
                    } else {
                        img.setVisibility(View.GONE);
                    }
                    // There are only four tabs, so i is at most 3 and every tap resets jindex and
                    // calls initData.
                    if (i != 4) {
                        jindex = 0;
                        initData();
                    }

                } else {
                    XTabLayout.Tab tab = tabLayout.getTabAt(i);
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                    tv.setTextColor(getResources().getColor(R.color.black));

                    ImageView img = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                    img.setVisibility(View.VISIBLE);
                }
            }
        }

    };
}
