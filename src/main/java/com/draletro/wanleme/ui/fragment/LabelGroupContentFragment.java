/*
 * Shows the label groups for one dicValue in a four-column grid, loaded through
 * StoreLobelPresenter. A StateView over the content frame shows loading, empty or retry pages.
 * initView creates the presenter, the StateView and the adapter, and setListener then relies on
 * those objects for the retry, pull-to-refresh and item-tap handlers. initData asks for the list,
 * and onLabelGroupListSuccess refills mList in place. A tap asks for confirmation, then sends a
 * delete request, and a successful delete starts initData again.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.LabelGroupListAdapter;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.StoreLabelListBean;
import com.draletro.wanleme.mvp.contract.StoreLabelContract;
import com.draletro.wanleme.mvp.presenter.StoreLobelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced because a constructor takes dicValue; the no-argument one serves
 * recreation.
 */
@SuppressLint("ValidFragment")
public class LabelGroupContentFragment extends BaseFragment<StoreLobelPresenter> implements StoreLabelContract.View {
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.recy)
    RecyclerView storeLabelAddRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private int jindex = 0;
    /**
     * The adapter is given this same list instance, so it must only be changed in place and never
     * replaced.
     */
    private List<LabelGroupListBean> mList = new ArrayList<>();
    private LabelGroupListAdapter mAdapter;
    /**
     * Sent as targetEntity with each list request.
     */
    private String dicValue;


    public LabelGroupContentFragment() {
    }

    /**
     * The value is also put into the arguments Bundle because initView reads it from there. That
     * lets a copy rebuilt through the no-argument constructor still find it.
     */
    public LabelGroupContentFragment(String dicValue) {
        this.dicValue = dicValue;
        setArguments(new Bundle());
        getArguments().putString("dicValue", dicValue);
    }

    @Override
    protected void initView() {
        // Relies on arguments having been set, as the one-argument constructor does.
        dicValue = getArguments().getString("dicValue");
        mPresenter = new StoreLobelPresenter(getActivity());
        mPresenter.attachView(this);
        // The loading, retry and empty pages are drawn over mFlContent, the same root that
        // getStateViewRoot returns.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new StoreLobelPresenter(getActivity());
        mPresenter.attachView(this);
        // Only pull-to-refresh is enabled, so the list never loads more than the one request built
        // in initData.
        smartRefreshLayout.setEnableLoadmore(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        storeLabelAddRecy.setLayoutManager(gridLayoutManager);
        mAdapter = new LabelGroupListAdapter(getActivity(), R.layout.item_label_group, mList);
        storeLabelAddRecy.setAdapter(mAdapter);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs as soon as the request is sent, so the refresh indicator
                // closes before the response arrives.
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // A plain tap goes straight to the delete confirmation. A long click returns
                // false, so it is not consumed.
                showDeleteDialog(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void showDeleteDialog(final int position) {
        DialogManager.showTipsDialog(getActivity(), "确定要删除此分组吗?", "取消", "确定",
                new DialogManager.OnTipsDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        ParamsMap paramsMap = new ParamsMap();
                        // The position is read from mList when the dialog is confirmed, not when
                        // the item was tapped. The group's id goes out under the key ids.
                        paramsMap.put("ids", mList.get(position).getGroupId());
                        mPresenter.getLabelGroupDelete(paramsMap);
                    }

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    @Override
    protected void initData() {
        // The loading page appears only while nothing is shown yet, so a retry or refresh over
        // existing data keeps the grid visible.
        if(mList.isEmpty()) {
            mStateView.showLoading();
        }
        ParamsMap paramsMap=new ParamsMap();
        // Asks for at most 10 groups. With load-more off, any further groups are never fetched.
        paramsMap.put("limit",10);
        paramsMap.add("targetEntity",dicValue);
        mPresenter.getLabelGroupList(paramsMap);
    }

    @Override
    public void onFail(String error) {
        showToast(error);
        // The retry page replaces the content even when data was already shown.
        mStateView.showRetry();
    }


    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {
        // A successful result replaces the old contents rather than adding to them. A null list
        // counts as empty and shows the empty page, while a list of 3 shows the grid with three
        // cells.
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
        if(mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_group;
    }

    /**
     * This callback and the other pass-through callbacks below keep the interface defaults. This
     * screen reacts only to list results and group deletes.
     */
    @Override
    public void onStoreLabelUpdataSuccess(String message) {
        StoreLabelContract.View.super.onStoreLabelUpdataSuccess(message);
    }

    @Override
    public void onStoreLabelAddSuccess(String message) {
        StoreLabelContract.View.super.onStoreLabelAddSuccess(message);
    }

    @Override
    public void ontLabelGroupAddSuccess(String message) {
        StoreLabelContract.View.super.ontLabelGroupAddSuccess(message);
    }

    @Override
    public void ontLabelGroupDeleteSuccess(String message) {
        showToast(message);
        // Reloads the list. Since mList is usually non-empty at this point, the grid stays visible
        // and no loading page appears.
        initData();
    }

    @Override
    public void onStoreLabelListSuccess(StoreLabelListBean bean) {
        StoreLabelContract.View.super.onStoreLabelListSuccess(bean);
    }

    @Override
    public void onStoreLabelDeleteSuccess(String message) {
        StoreLabelContract.View.super.onStoreLabelDeleteSuccess(message);
    }
}
