/*
 * Shows a paged list of products for a search keyword and an optional category, with four sort
 * tabs and a button that switches between a two-column grid and a one-column list. Each request
 * goes through initData, which raises the page counter jindex and passes the current productName,
 * orderType and sortType to the presenter. Replies come back through onProductListSuccess or
 * onFail. Tab taps, search and pull-to-refresh set jindex to 0 first, so the reply replaces mList,
 * while load-more appends the next page. Both adapters wrap the same mList, so switching layouts
 * keeps the loaded items.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProductGridListAdapter;
import com.draletro.wanleme.adapter.ProductListAdapter;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.bean.TitleTabBean;
import com.draletro.wanleme.mvp.contract.ProductContract;
import com.draletro.wanleme.mvp.presenter.ProductPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.product_back)
    ImageButton productBack;
    @BindView(R.id.product_search_name)
    EditTextClearView productSearchName;
    @BindView(R.id.product_right)
    ImageView productRight;
    @BindView(R.id.product_tab_layout)
    XTabLayout productTabLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds a ProductGridListAdapter or a ProductListAdapter. Each layout toggle replaces it, and
     * both are built over the same mList.
     */
    private CommonAdapter mAdapter;

    private PopupWindow popMenu;
    private List<TitleTabBean> titleList;

    /**
     * Direction toggles for tabs 1 to 3. While a flag is false, a tap on its tab sorts descending
     * and sets it true; while it is true, a tap sorts ascending and sets it false. Tapping any
     * other tab resets it to false.
     */
    private boolean isChecked1;
    private boolean isChecked2;
    private boolean isChecked3;

    /**
     * Number of the last page requested, with 0 meaning none yet. initData raises it before
     * sending, so a reset to 0 asks for page 1, and onProductListSuccess clears mList only when it
     * is 1.
     */
    private int jindex = 0;

    List<BrandListBean> brandList = new ArrayList<>();
    List<DictListBean.PlaceBean> placeList = new ArrayList<>();
    List<DictListBean.FireratingBean> fireratList = new ArrayList<>();

    private List<ProductListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Index 0 images go on tabs 1 to 3 and index 1 images go on tab 0. tabIcons and unTabIcons
     * hold the two states of each.
     */
    private int[] tabIcons = {R.mipmap.normal_sort1, R.mipmap.drop_down1};
    private int[] unTabIcons = {R.mipmap.normal_sort2, R.mipmap.selected_drop_down};
    /**
     * True matches the grid layout set up in initView. Each product_right click flips it.
     */
    private boolean isGridView = true;

    /**
     * Sent through setOrder on every request. The start values equal those a tap on tab 0 sets.
     */
    private String orderType = "recommend";
    private String sortType = "desc";
    /**
     * Sent as "productName" and never null. It stays "" when neither the "keyWord" extra nor the
     * search box supplies text.
     */
    private String productName = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Covers mFlContent with loading, retry and empty pages. initData, onFail and
        // onProductListSuccess switch between them.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // initData and both result callbacks go through mPresenter, which is created and attached
        // here.
        mPresenter = new ProductPresenter(this);
        mPresenter.attachView(this);

        // Null when the activity is started without a keyword. It is then replaced by "" so the
        // request parameter is always a string.
        productName = getIntent().getStringExtra("keyWord");
        if (productName == null) {
            productName = "";
        }
        productSearchName.setText(productName);

        // Two columns. Vertical scrolling is turned off on this layout manager, so the
        // RecyclerView does not scroll its own content.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // Starts in grid form to match isGridView = true.
        mAdapter = new ProductGridListAdapter(mContext, R.layout.item_product_grid, mList);
        recy.setAdapter(mAdapter);

        // The order of tabs fixes the indices that mTabOnClickListener and getTabView switch on: 1
        // is saleCount, 2 is productScore, 3 is productPrice, and 0 is recommend. The listener
        // picks the order by index, not by these ids.
        titleList = new ArrayList<>();
        TitleTabBean tab1 = new TitleTabBean();
        tab1.setId("newest");
        tab1.setType_name("综合");

        TitleTabBean tab2 = new TitleTabBean();
        tab2.setId("fenlei");
        tab2.setType_name("销量");

        TitleTabBean tab3 = new TitleTabBean();
        tab3.setId("sales");
        tab3.setType_name("评分");

        TitleTabBean tab4 = new TitleTabBean();
        tab4.setId("praise");
        tab4.setType_name("价格");

        titleList.add(tab1);
        titleList.add(tab2);
        titleList.add(tab3);
        titleList.add(tab4);

        productTabLayout.removeAllTabs();
        productTabLayout.setxTabDisplayNum(4);
        // With exactly four tabs this is MODE_FIXED; scrollable mode would only apply above four.
        productTabLayout.setTabMode(titleList.size() > 4 ? XTabLayout.MODE_SCROLLABLE : XTabLayout.MODE_FIXED);

        for (int i = 0; i < titleList.size(); i++) {
            productTabLayout.addTab(productTabLayout.newTab().setText(titleList.get(i).getType_name()), i);
        }

        // Each tab gets the view from getTabView. The click listener goes on that view's parent,
        // which is tagged with the tab index, so every tap reaches mTabOnClickListener along with
        // its position.
        for (int i = 0; i < productTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = productTabLayout.getTabAt(i);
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

    /**
     * Highlights the tapped tab, sets orderType and sortType from its index, greys the other tabs
     * and clears their toggles, then reloads from page 1. Example: tapping tab 2 twice gives
     * productScore desc and then productScore asc. Tapping tab 3 in between resets isChecked2, so
     * the next tap on tab 2 starts again at desc.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set to the tab index in initView.
            final int pos = (int) v.getTag();
            for (int i = 0; i < productTabLayout.getTabCount(); i++) {
                if (i == pos) {
                    XTabLayout.Tab tab = productTabLayout.getTabAt(i);
                    tab.select();
                    TextView product_title = tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView product_img_akey = tab.getCustomView().findViewById(R.id.img_title);
                    product_title.setTextColor(getResources().getColor(R.color.main_color));

                    if (i == 1) {
                        if (!isChecked1) {
                            isChecked1 = true;
                            product_img_akey.setImageResource(tabIcons[0]);
                            orderType = "saleCount";
                            sortType = "desc";
                        } else {
                            isChecked1 = false;
                            product_img_akey.setImageResource(unTabIcons[0]);
                            orderType = "saleCount";
                            sortType = "asc";
                        }
                        product_img_akey.setVisibility(View.VISIBLE);

                    } else if (i == 2) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            product_img_akey.setImageResource(tabIcons[0]);
                            orderType = "productScore";
                            sortType = "desc";
                        } else {
                            isChecked2 = false;
                            product_img_akey.setImageResource(unTabIcons[0]);
                            orderType = "productScore";
                            sortType = "asc";
                        }
                        product_img_akey.setVisibility(View.VISIBLE);

                    } else if (i == 3) {
                        if (!isChecked3) {
                            isChecked3 = true;
                            product_img_akey.setImageResource(tabIcons[0]);
                            orderType = "productPrice";
                            sortType = "desc";
                        } else {
                            isChecked3 = false;
                            product_img_akey.setImageResource(unTabIcons[0]);
                            orderType = "productPrice";
                            sortType = "asc";
                        }
                        product_img_akey.setVisibility(View.VISIBLE);

                    } else {
                        product_img_akey.setImageResource(unTabIcons[1]);
                        product_img_akey.setVisibility(View.VISIBLE);
                        orderType = "recommend";
                        sortType = "desc";
                    }
                    // Resetting before initData makes the request ask for page 1, so the reply
                    // replaces mList instead of being appended.
                    jindex = 0;
                    initData();

                } else {
                    // For each tab that was not tapped, the title turns grey and tabs 1 to 3 fall
                    // back to unTabIcons[0] with their toggle cleared. Tab 0 shows tabIcons[1].
                    XTabLayout.Tab tab = productTabLayout.getTabAt(i);
                    TextView product_title = tab.getCustomView().findViewById(R.id.txt_title);
                    product_title.setTextColor(getResources().getColor(R.color.color_666666));

                    ImageView product_img_akey = tab.getCustomView().findViewById(R.id.img_title);

                    if (i == 1) {
                        isChecked1 = false;
                        product_img_akey.setImageResource(unTabIcons[0]);
                        product_img_akey.setVisibility(View.VISIBLE);

                    } else if (i == 2) {
                        isChecked2 = false;
                        product_img_akey.setImageResource(unTabIcons[0]);
                        product_img_akey.setVisibility(View.VISIBLE);

                    } else if (i == 3) {
                        isChecked3 = false;
                        product_img_akey.setImageResource(unTabIcons[0]);
                        product_img_akey.setVisibility(View.VISIBLE);

                    } else {
                        product_img_akey.setImageResource(tabIcons[1]);
                        product_img_akey.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    protected void setListener() {
        productSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search only runs when a KeyEvent comes with the action. Both paths return
                // false, so the framework follows a soft keyboard's null-event call with an Enter
                // key-down, which runs the search once.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        // The trimmed box text becomes the keyword for this request and all later
                        // pages. An empty box searches with "".
                        productName = productSearchName.getText().toString().trim();
                        jindex = 0;
                        initData();
                    }
                    return false;
                }
                return false;
            }
        });

        // Reloads page 1 with the current keyword, category and sort. finishRefresh runs right
        // after the request is sent, not when the reply arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        // jindex is not reset here, so initData asks for the next page and the reply is appended.
        // If the request fails, onFail moves jindex back one.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        // Attached only to the adapter built in initView. Each layout toggle creates a new adapter
        // and gives it its own copy of this listener.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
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

    @Override
    protected void initData() {
        // The full loading page is shown only when nothing is listed yet. Later pages load without
        // covering the list.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Example: after a reset to 0 this requests page 1. With pages 1 to 3 loaded, load-more
        // requests page 4.
        jindex++;
        ParamsMap params = new ParamsMap(10);
        params.setHandlerName("productListHandler");
        params.setPage(jindex);

        params.put("productName", productName);

        // The category comes from the launching intent and is read again on every request. It is
        // sent under the key "categoryId3", and only when the extra is non-empty.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("categoryId"))) {
            params.put("categoryId3", getIntent().getStringExtra("categoryId"));
        }

        params.setOrder(orderType, sortType);

        mPresenter.getProductListData(params);

    }


    @OnClick({R.id.product_back, R.id.product_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.product_back:
                finish();
                break;
            case R.id.product_right:
                // Grid to list: switches to a one-column LinearLayoutManager and a
                // ProductListAdapter over the same mList, so the loaded items and jindex stay. The
                // old adapter's click listener does not carry over, so one is set again below.
                if (isGridView) {
                    isGridView = false;
                    productRight.setImageResource(R.mipmap.nav_erect);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recy.setLayoutManager(manager);
                    mAdapter = new ProductListAdapter(mContext, R.layout.item_product, mList);
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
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
                    // List to grid: the reverse step, back to two columns with a
                    // ProductGridListAdapter and its own click listener.
                    isGridView = true;
                    productRight.setImageResource(R.mipmap.nav_transverse);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recy.setLayoutManager(manager);
                    mAdapter = new ProductGridListAdapter(mContext, R.layout.item_product_grid, mList);
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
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
        }
    }

    /**
     * Builds the custom view for one tab from titleList. Tab 0 starts highlighted and the others
     * grey, matching the initial recommend order. Tabs 1 to 3 get unTabIcons[0] and tab 0 gets
     * unTabIcons[1], the same images the click listener uses when tab 0 is selected.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView product_title = view.findViewById(R.id.txt_title);
        product_title.setText(titleList.get(position).getType_name());
        ImageView product_img_akey = view.findViewById(R.id.img_title);
        if (position == 0) {
            product_title.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            product_title.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (position == 1) {
            product_img_akey.setImageResource(unTabIcons[0]);
            product_img_akey.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            product_img_akey.setImageResource(unTabIcons[0]);
            product_img_akey.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            product_img_akey.setImageResource(unTabIcons[0]);
            product_img_akey.setVisibility(View.VISIBLE);
        } else {
            product_img_akey.setImageResource(unTabIcons[1]);
            product_img_akey.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Example: with pages 1 and 2 loaded, a failed load-more leaves jindex at 2, so the next
     * load-more asks for page 3 again. A failed first request leaves jindex at 0 and shows the
     * retry page.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        // The failed page was not loaded, so the next request asks for it again.
        jindex--;
        // Shown only when no earlier pages are in mList.
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onProductListSuccess(ProductListBean data) {
        // Only a page-1 reply replaces the list. Each later page is appended to the items already
        // shown.
        if (jindex == 1) {
            mList.clear();
        }
        // Null records add nothing, so a page-1 reply with null records leaves mList empty and
        // leads to the empty page.
        if (data.getRecords() != null) {
            mList.addAll(data.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        // Notifies whichever adapter is current. Both wrap mList, so the new items show in either
        // layout.
        mAdapter.notifyDataSetChanged();
    }

}
