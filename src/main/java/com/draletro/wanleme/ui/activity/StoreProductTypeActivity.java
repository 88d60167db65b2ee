/*
 * Lists first-level product categories, paged and searchable by name, and lets the user open a
 * category's second-level screen, edit it, change its status, delete it or add a new one. jindex
 * holds the last page requested: reload paths (search key, retry, pull refresh, returning to the
 * screen, status change success) reset it to 0 before initData, while load-more does not.
 * onProductTypeFirstListSuccess clears mList only when page 1 answers and appends otherwise. mList
 * backs the adapter, so tap and swipe positions index directly into it.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.StoreProTypeListAdapter;
import com.draletro.wanleme.bean.StoreProTypeListBean;
import com.draletro.wanleme.mvp.contract.StoreSetContract;
import com.draletro.wanleme.mvp.presenter.StoreSetPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 商品分类
 */
public class StoreProductTypeActivity extends BaseActivity<StoreSetPresenter> implements StoreSetContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.product_type_name_et)
    EditTextClearView productTypeNameEt;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * 0 means no page requested yet; the next initData asks for page 1, and the reply to it
     * replaces the list.
     */
    private int jindex = 0;//分页
    //适配器
    private StoreProTypeListAdapter mAdapter;
    /**
     * The list object given to the adapter; it is cleared and appended in place and never
     * reassigned.
     */
    private List<StoreProTypeListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_pro_type;
    }

    @Override
    protected void initView() {
        tvTitle.setText("商品分类");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        //状态页
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        // Every load and action goes through mPresenter, so it has to be attached before initData
        // first runs.
        mPresenter = new StoreSetPresenter(this);
        mPresenter.attachView(this);
        // 配置列表数据显示格式
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLayoutManager);

        // 初始化Adapter并绑定到mRecyclerView中
        mAdapter = new StoreProTypeListAdapter(mContext, R.layout.item_store_pro_type, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // 搜索内容
        productTypeNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Reacts only when a key event is present. Returning false keeps the default
                    // editor handling, which follows a soft-keyboard search's null-event call with
                    // an Enter key-down.
                    if (event != null) {
                        jindex = 0;
                        initData();
                    }
                }
                return false;

            }
        });
        //重试点击事件
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry restarts at page 1 so its reply replaces the rows.
                jindex = 0;
                initData();
            }
        });
        //刷新和加载状态监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting jindex makes initData ask for page 1, whose reply clears mList first.
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Without a reset the next page is requested: after page 1 jindex is 1, so page 2
                // is fetched and appended.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // 传递值跳转
                startActivity(new Intent(mContext, StoreProductTypeSecondActivity.class)
                        .putExtra("groupId", mList.get(pos).getGroupId())
                        .putExtra("groupName", mList.get(pos).getGroupName()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not handled; returning false leaves the event unconsumed.
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new StoreProTypeListAdapter.onSwipeListener() {
            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }

            @Override
            public void onSet(int pos) {//开关弹出框
                // Status changes go through a confirmation dialog before any request is sent.
                showStatusDialog(pos);
            }

            @Override
            public void onEdit(int pos) {
                //跳转修改页面
                startActivity(new Intent(mContext, ProductTypeEditActivity.class).putExtra("productType",1)
                        .putExtra("groupId", mList.get(pos).getGroupId())
                        .putExtra("groupName", mList.get(pos).getGroupName()));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 on return, for example after adding or editing, so the changes show.
        jindex = 0;
        initData();
    }

    //自定义弹出框
    private void showStatusDialog(final int pos) {
        DialogManager.showTipsDialog(mContext, "确定要更改此分类状态吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {

                // On confirm, the category's groupId goes to getProductTypeSet, and
                // onProductTypeSetSuccess then reloads from page 1.
                ParamsMap mapParams = new ParamsMap();
                mapParams.put("groupId", mList.get(pos).getGroupId());
                mPresenter.getProductTypeSet(mapParams);
            }

            @Override
            public void onCancle() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }


    private void showDeleteDialog(final int pos) {
        DialogManager.showTipsDialog(mContext, "确定要删除此分类吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {

                ParamsMap mapParams = new ParamsMap();
                // The category's groupId is sent under the key "ids".
                mapParams.put("ids", mList.get(pos).getGroupId());
                mPresenter.getProductTypeDelete(mapParams);
            }

            @Override
            public void onCancle() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * The loading view is shown only while mList is empty, so refresh and load-more keep rows
     * visible. Example: after a search jindex goes from 0 to 1 and page 1 is requested with limit
     * 10 and groupName set from the search box.
     */
    @Override
    protected void initData() {
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        map.put("limit", 10);
        // Empty search text sends no groupName, so the request has no name filter.
        if (!TextUtils.isEmpty(productTypeNameEt.getValue()))
            map.add("groupName", productTypeNameEt.getValue());
        // Always added, so this screen only ever requests level-1 categories.
        map.add("groupLevel","1");
        mPresenter.getProductTypeFirstList(map);

    }


    @Override
    public void onFail(String message) {
        showToast(message);
        // Any failed request switches to the retry view, whose click reloads from page 1.
        mStateView.showRetry();
    }

    /**
     * 一类商品分类列表
     *
     * @param proTypeList
     */
    @Override
    public void onProductTypeFirstListSuccess(List<StoreProTypeListBean> proTypeList) {
        // jindex is 1 only for the reply to a fresh page-1 request, so that reply replaces the
        // rows and later pages append. A null list adds nothing, and the empty view appears only
        // when mList ends up empty.
        if (jindex == 1) {
            mList.clear();
        }
        if (proTypeList != null) {
            mList.addAll(proTypeList);
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The add screen is opened with groupLevel "1" and no groupId, which marks a new
                // top-level category.
                startActivity(new Intent(mContext, ProductTypeEditActivity.class).putExtra("groupLevel","1"));
                break;
        }
    }

    @Override
    public void onProductTypeSetSuccess(String s) {
        showToast(s);
        //修改成功
        jindex = 0;
        initData();
    }

}
