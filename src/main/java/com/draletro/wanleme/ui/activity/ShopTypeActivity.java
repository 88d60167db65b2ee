/*
 * mList is the same list the adapter displays, so a load replaces its contents in place and then
 * notifies the adapter. A StateView over flContent switches between the loading, empty, retry and
 * content pages. The retry button and pull-to-refresh both reload through initData.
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
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ShopTypeListAdapter;
import com.draletro.wanleme.bean.ShopTypeBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺类型：选中一项后确定，把 typeId / typeName 交回申请页
 */
public class ShopTypeActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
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
    @BindView(R.id.shop_type_confirm)
    TextView shopTypeConfirm;

    /**
     * Shared with mAdapter. Change it in place and never reassign it, or the adapter would keep
     * showing the old list.
     */
    private List<ShopTypeBean> mList = new ArrayList<>();
    private ShopTypeListAdapter mAdapter;
    /**
     * Null until a row is tapped, and confirm will not return a result without it.
     */
    private ShopTypeBean selected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_type;
    }

    @Override
    protected void initView() {
        tvTitle.setText("店铺类型");
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // Only pull-to-refresh is used, because the list loads in a single request.
        smartRefreshLayout.setEnableLoadmore(false);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopTypeListAdapter(mContext, R.layout.item_shop_type, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the refresh animation at once and reloads. The StateView shows the progress,
            // not the refresh header.
            smartRefreshLayout.finishRefresh();
            initData();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selected = mList.get(position);
                // The confirm label carries the chosen name; for example, tapping a type named X
                // shows 确定（X）.
                shopTypeConfirm.setText("确定（" + selected.getTypeName() + "）");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The full-page loading view covers only an empty list, so a refresh over loaded data
        // keeps that data visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        mPresenter.getShopTypeList(new ParamsMap());
    }

    @OnClick({R.id.iv_back, R.id.shop_type_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_type_confirm:
                if (selected == null) {
                    showToast("请选择店铺类型");
                } else {
                    // Both extras come from the selected bean, and the caller reads them from the
                    // result Intent sent with RESULT_OK.
                    setResult(RESULT_OK, new Intent().putExtra("typeId", selected.getTypeId())
                            .putExtra("typeName", selected.getTypeName()));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onShopTypeListSuccess(List<ShopTypeBean> list) {
        mList.clear();
        // A null list is treated as empty and shows the empty page.
        if (list != null) {
            mList.addAll(list);
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // Shows the retry page even when data is already listed; its retry button calls initData.
        mStateView.showRetry();
    }
}
