/*
 * Shows a paged list of balance records in two tabs, one per log type, and reloads it when the tab
 * changes, on pull-to-refresh and on load-more. The tab listener sets logType and resets the page
 * counter jindex. initData then bumps jindex and asks the presenter for that page.
 * onSblListSuccess clears mList only for page 1 and appends otherwise, so every list change goes
 * through the shared mList that the adapter reads. initData needs mPresenter, which initView
 * creates and attaches.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CommissionListAdapter;
import com.draletro.wanleme.bean.Channel;
import com.draletro.wanleme.bean.SblListBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last page requested, where 0 means none yet; initData increments it before
     * each request, so resetting it to 0 makes the next request fetch page 1.
     */
    private int jindex = 0;
    private List<Channel> mChannels = new ArrayList<>();
    private CommissionListAdapter mAdapter;
    private List<SblListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Value sent as the "type" request parameter: "1" for the first tab and "2" for the second,
     * set by the tab listener.
     */
    private String logType = "1";//收入

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    protected void initView() {
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);

        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        tvTitle.setText("我的佣金");

        // Shows the stored "BindCount" preference, with "0" passed as the default.
        tvCount.setText(PreUtils.getString("BindCount", "0"));

        // Both channels carry the same handler name, so only logType tells the two requests apart;
        // initData does not read the channel's handler.
        Channel c1 = new Channel("收益明细", "userBalanceLogListHandler");
        Channel c2 = new Channel("支出明细", "userBalanceLogListHandler");
        mChannels.add(c1);
        mChannels.add(c2);
        for (int i = 0; i < mChannels.size(); i++) {
            tabChannel.addTab(tabChannel.newTab().setText(mChannels.get(i).title));
        }
        // The manager reports that it cannot scroll vertically, so the RecyclerView does not
        // scroll its items itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // mList is handed to the adapter and later filled in place, with notifyDataSetChanged
        // called after each change.
        mAdapter = new CommissionListAdapter(mContext, R.layout.item_commission, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        tabChannel.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 1 maps to type "2" and any other position to "1". For example,
                // selecting the second tab sets "2", resets jindex to 0, and initData then
                // requests page 1 of that type.
                int pos = tab.getPosition();
                tabChannel.getTabAt(pos).select();
                if (pos == 1) {
                    logType = "2";
                } else {
                    logType = "1";
                }
                jindex = 0;
                initData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefreshing = true;
                // Resetting to 0 makes initData request page 1, and a successful page 1 clears the
                // list before adding to it.
                jindex = 0;
                initData();
                // The refresh indicator is closed right after the request is issued, not when the
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadingMore = true;
                // jindex is not reset here, so initData asks for the page after the last one;
                // after pages 1 and 2, this requests page 3 and its records are appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initData() {

        // Incremented before use, so a jindex of 0 yields page 1.
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName("userBalanceLogListHandler");
        map.add("type", logType);
        mPresenter.getSblList(map);
    }

    @Override
    public void onSblListSuccess(SblListBean bean) {
        // Page 1 replaces the whole list, and any later page is appended to the records already
        // held.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getRecords());
        // The empty page shows only when no records are held at all, so an empty later page keeps
        // the current content.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String errorMsg) {
        // The failed page is requested again next time, and records already held stay visible.
        jindex--;
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
