/*
 * Shows a paged list of rush-buy items and opens a product's detail screen when one is tapped. The
 * "buyType" extra picks the title and the "marketingType" request parameter. initData() raises the
 * page counter jindex and asks the presenter for that page. The presenter answers through
 * onRushBuyListSuccess() or onFail(). Pull-to-refresh and retry reset jindex to 0, so the next
 * request is page 1 and its result replaces the list, while load-more appends the next page. mList
 * is shared with the adapter and changed in place before each notifyDataSetChanged().
 * setListener() uses mStateView and mAdapter, which initView() creates, so initView() must run
 * first.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.RushBuyListAdapter;
import com.draletro.wanleme.bean.RushBuyListBean;
import com.draletro.wanleme.mvp.contract.RushBuyContract;
import com.draletro.wanleme.mvp.presenter.RushBuyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RushBuyListActivity extends BaseActivity<RushBuyPresenter> implements RushBuyContract.View {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RushBuyListAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rush_buy_list;
    }

    /**
     * Backing list handed to the adapter. It is only ever cleared or appended to, never replaced,
     * so the adapter keeps seeing the same object.
     */
    private List<RushBuyListBean.RecordsBean> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the page last requested. 0 means nothing requested yet, and initData() increments
     * it before sending, so the first request asks for page 1.
     */
    private int jindex = 0;

    @Override
    protected void initView() {
        // Only buyType 1 gets the first title. Any other value, including the default 0 when the
        // extra is absent, gets the second.
        if (getIntent().getIntExtra("buyType",0)==1){
            tvTitle.setText("限量抢购");
        }else {
            tvTitle.setText("限时秒杀");
        }
        mPresenter = new RushBuyPresenter(this);
        mPresenter.attachView(this);
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);


        // The layout manager refuses vertical scrolling, so the list does not scroll by itself.
        // Paging is driven by the SmartRefreshLayout's refresh and load-more gestures.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new RushBuyListAdapter(mContext, R.layout.item_rush_buy, mList);
        recy.setAdapter(mAdapter);



    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes initData() request page 1, and the success handler then
                // clears the old items. The spinner is stopped right after the request is issued,
                // not when the response arrives.
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here, so the counter moves on to the next page. For example, after
                // pages 1 and 2, this requests page 3.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry starts over from page 1, so the result replaces whatever the list held.
                jindex=0;
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList directly. This matches the row because the adapter was
                // built on this same list.
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("buyType", getIntent().getIntExtra("buyType", 0));
                intent.putExtra("productId", mList.get(position).getProductId());
                intent.putExtra("productTitle", mList.get(position).getProductTitle());
                intent.putExtra("marketingId", mList.get(position).getMarketingId());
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
        // Incremented before the request is built. After a refresh, for example, jindex goes from
        // 0 to 1 and page 1 is sent.
        jindex++;
        // The full-page loading view is shown only while nothing is listed, so loading further
        // pages does not hide items already on screen.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        ParamsMap map = new ParamsMap();
        map.setHandlerName("marketingListHandler");
        // buyType 2 sends marketingType "2". Every other value, including 1 and the default 0,
        // sends "1".
        if (getIntent().getIntExtra("buyType",0)==2){
            map.add("marketingType","2");
        }else {
            map.add("marketingType","1");
        }
        map.setPage(jindex);
        mPresenter.getRushBuyListData(map);

    }

    @Override
    public void onFail(String msg) {
        // Any failure switches to the retry page, whichever page was being requested.
        mStateView.showRetry();
    }

    @Override
    public void onRushBuyListSuccess(RushBuyListBean response) {
        // Page 1 replaces the list, and later pages append. A refresh sets jindex to 1, so the old
        // items are cleared before the new ones are added.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(response.getRecords());
        // The empty page shows only when the whole accumulated list is empty, not when just the
        // latest page came back with no records.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

        mAdapter.notifyDataSetChanged();


    }
}
