/*
 * Lists the second-level product categories under one parent category, whose id and name arrive as
 * intent extras, and lets the user page through them, add, delete, toggle status or open an edit
 * screen. initData advances the page counter jindex and asks the presenter for that page, with
 * groupLevel "2" and the parent's id. onProductTypeFirstListSuccess clears mList only for page 1,
 * appends the rows, and switches the StateView between empty and content. Refresh, retry, restart
 * and every successful change reset jindex to 0 before calling initData, so the next request is
 * page 1 and replaces the list. Load-more skips the reset and so fetches the following page.
 * setListener and initData rely on the mStateView, mPresenter and mAdapter created in initView.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 二级商品分类：extras groupId（上级分类 id）、groupName
 */
public class StoreProductTypeSecondActivity extends BaseActivity<StoreSetPresenter> implements StoreSetContract.View {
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

    /**
     * Number of the last page requested. 0 means none yet, so the increment in initData turns it
     * into 1. For example, a refresh goes 0 → 1 and the next load-more goes 1 → 2.
     */
    private int jindex = 0;
    private StoreProTypeListAdapter mAdapter;
    /**
     * Shared with mAdapter, which reads it directly. Every change must be followed by
     * notifyDataSetChanged, and the pos values in the swipe callbacks index into it.
     */
    private List<StoreProTypeListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_pro_type_second;
    }

    @Override
    protected void initView() {
        // The parent category's name becomes the title. It is null if the extra is absent.
        tvTitle.setText(getIntent().getStringExtra("groupName"));
        // The loading, retry and empty pages are drawn inside mFlContent.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new StoreSetPresenter(this);
        mPresenter.attachView(this);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StoreProTypeListAdapter(mContext, R.layout.item_store_pro_type, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        // Resets to page 1 and ends the refresh animation right after sending the request, without
        // waiting for the reply.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            jindex = 0;
            initData();
            smartRefreshLayout.finishRefresh();
        });
        // No reset here, so jindex moves on to the next page.
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
            initData();
            smartRefreshLayout.finishLoadmore();
        });
        mAdapter.setOnSwipeListener(new StoreProTypeListAdapter.onSwipeListener() {
            @Override
            public void onSet(int pos) {
                showDialog(pos, "确定要更改此分类状态吗?", false);
            }

            @Override
            public void onEdit(int pos) {
                // Opens the edit screen with productType 1 and the tapped row's groupId and
                // groupName. When the user comes back, onRestart reloads page 1.
                startActivity(new Intent(mContext, ProductTypeEditActivity.class).putExtra("productType", 1)
                        .putExtra("groupId", mList.get(pos).getGroupId())
                        .putExtra("groupName", mList.get(pos).getGroupName()));
            }

            @Override
            public void onDelete(int pos) {
                showDialog(pos, "确定要删除此分类吗?", true);
            }
        });
    }

    /**
     * On confirm, sends the row's groupId as "ids" to the delete call when delete is true, or as
     * "groupId" to the status call otherwise. Cancel and dismiss do nothing. The row is looked up
     * by pos only at confirm time, so mList must not change while the dialog is open.
     */
    private void showDialog(final int pos, String tips, final boolean delete) {
        DialogManager.showTipsDialog(mContext, tips, "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap mapParams = new ParamsMap();
                if (delete) {
                    mapParams.put("ids", mList.get(pos).getGroupId());
                    mPresenter.getProductTypeDelete(mapParams);
                } else {
                    mapParams.put("groupId", mList.get(pos).getGroupId());
                    mPresenter.getProductTypeSet(mapParams);
                }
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
        // Shows the loading page only when there is nothing to display yet. Refreshes and
        // load-more with rows present keep the list visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.add("groupLevel", "2");
        // parentId limits the results to children of the parent passed in by the caller.
        map.add("parentId", getIntent().getStringExtra("groupId"));
        mPresenter.getProductTypeFirstList(map);
    }

    /**
     * Reloads from page 1 whenever the activity comes back to the foreground, for example after
     * the edit screen, so any changes show.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        jindex = 0;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Only runs when inputValidate accepts the field. The new category is level 2,
                // goes under the same parent, and is named after the field's text.
                if (inputValidate(productTypeNameEt)) {
                    ParamsMap params = new ParamsMap();
                    params.add("groupLevel", "2");
                    params.add("parentId", getIntent().getStringExtra("groupId"));
                    params.add("targetName", productTypeNameEt.getValue());
                    mPresenter.getProductTypeAdd(params);
                }
                break;
        }
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        // Switches to the retry page even when rows are already shown. Retrying starts again from
        // page 1.
        mStateView.showRetry();
    }

    @Override
    public void onProductTypeFirstListSuccess(List<StoreProTypeListBean> proTypeList) {
        // A value of 1 means this reply is for the first page, so old rows are dropped. For
        // example, refresh gives jindex 1, so the list is cleared and refilled. Load-more gives
        // jindex 2, so the rows are appended.
        if (jindex == 1) {
            mList.clear();
        }
        // A null reply adds nothing. If the list was cleared just before, the empty page appears.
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

    /**
     * 添加、删除、改状态成功后都从第一页重新加载
     */
    @Override
    public void onProductTypeSetSuccess(String s) {
        showToast(s);
        // Empties the name field so a category that was just added is not sent again by accident.
        productTypeNameEt.setText("");
        jindex = 0;
        initData();
    }
}
