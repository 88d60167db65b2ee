/*
 * Shows one page-by-page list of a user's favourites for a single category (dicValue), with
 * pull-to-refresh, load-more, and a delete action on each item. initData asks the presenter for
 * the next page. The presenter calls back onCollectListSuccess, which replaces the list on page 1
 * and appends on later pages, or onFail. Refresh, retry and a successful delete all reset the page
 * counter to 0 before initData, so the next request is page 1. Tapping an item opens a detail
 * screen chosen by its target entity type.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CollectContentAdapter;
import com.draletro.wanleme.bean.CollectListBean;
import com.draletro.wanleme.mvp.contract.CollectContract;
import com.draletro.wanleme.mvp.presenter.CollectPresenter;
import com.draletro.wanleme.ui.activity.CircleNewsDetailActivity;
import com.draletro.wanleme.ui.activity.CircleTieZiDetailActivity;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CollectListFragment extends BaseFragment<CollectPresenter> implements CollectContract.View {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Category sent as the handler name; kept in the arguments so it survives the fragment being
     * recreated through the no-arg constructor.
     */
    private String dicValue;
    private CollectContentAdapter mAdapter;

    // page index of the last requested page; reset to 0 to reload from the first page
    private int jindex = 0;

    /**
     * Backing list shared with mAdapter; it is changed in place and then the adapter is notified,
     * never swapped for a new list.
     */
    List<CollectListBean.RecordsBean> mList = new ArrayList<>();

    public CollectListFragment() {
    }

    /**
     * Stores dicValue in the arguments Bundle; initView reads it back from there, which still
     * works after the system recreates the fragment without this constructor.
     */
    public CollectListFragment(String dicValue) {
        this.dicValue = dicValue;
        setArguments(new Bundle());
        getArguments().putString("dicValue", dicValue);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    protected void initData() {
        // The loading view appears only on an empty list, so a refresh or load-more over existing
        // items leaves them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }

        // Incremented before the request, so from the reset value 0 the first call asks for page
        // 1, the next load-more for page 2, and so on.
        jindex++;

        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName(dicValue);
        // Relies on mPresenter created in initView, so initView must have run first.
        mPresenter.getCollectList(map);

    }

    @Override
    protected void initView() {
        dicValue = getArguments().getString("dicValue");
        mPresenter = new CollectPresenter(getActivity());
        mPresenter.attachView(this);

        // This RecyclerView never scrolls vertically on its own, so vertical gestures are left to
        // the layouts around it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recy.setLayoutManager(layoutManager);

        mAdapter = new CollectContentAdapter(getActivity(), mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // A failure always switches to the retry view, even when earlier pages are already shown.
        mStateView.showRetry();
    }

    @Override
    public void onCollectListSuccess(CollectListBean result) {
        // jindex is 1 only right after a reset, so page 1 replaces the old items: for example,
        // refresh sets 0, initData makes 1, and the list is cleared before the new records are
        // added.
        if (jindex == 1) {
            mList.clear();
        }

        // A null records list adds nothing; if the list is then empty the empty view is shown.
        if (result.getRecords() != null) {
            mList.addAll(result.getRecords());
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectDeleteSuccess(String result) {
        showToast(result);
        // Reloads from page 1 so the deleted item is gone from the list.
        jindex = 0;
        initData();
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
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jindex = 0;
                initData();
                // Closes the refresh header right away; it does not wait for the response.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Does not reset jindex, so this requests the page after the last one and the
                // results are appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setRecyclerViewItemClickListener(new CollectContentAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                // The type string picks the screen; "AvmVideo" and any other value leave intent
                // null, so nothing opens.
                switch (mList.get(position).getTargetEntity()) {
                    case "ProdProduct":
                        intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra("productId", mList.get(position).getTargetId());
                        intent.putExtra("productTitle", mList.get(position).getTitle());
                        break;
                    case "ProdShop":
                        intent = new Intent(getActivity(), CompanyHomeActivity.class);
                        // The key is spelled "commpanyId" and must match what CompanyHomeActivity
                        // reads.
                        intent.putExtra("commpanyId", mList.get(position).getTargetId());
                        break;
                    case "CmsContent":
                        intent = new Intent(getActivity(), CircleNewsDetailActivity.class);
                        intent.putExtra("contentId", mList.get(position).getTargetId());
                        break;
                    case "BbsContent":
                        intent = new Intent(getActivity(), CircleTieZiDetailActivity.class);
                        intent.putExtra("contentId", mList.get(position).getTargetId());
                        break;
                    case "AvmVideo":

                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });

        mAdapter.setRecyclerViewItemBtnClickListener(new CollectContentAdapter.OnRecyclerViewItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                showDeleteDialog(position);
            }
        });
    }

    /**
     * position is captured when the dialog opens and read from mList only on confirm.
     */
    private void showDeleteDialog(final int position) {
        DialogManager.showTipsDialog(getActivity(), "确定要取消此收藏吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                String entityName = mList.get(position).getTargetEntity();
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("targetId", mList.get(position).getTargetId());
                // The request names the item by target id and entity type, with the fixed
                // operation type "SC"; success comes back through onCollectDeleteSuccess.
                paramsMap.put("optType", "SC");
                paramsMap.put("entityName", entityName);
                mPresenter.getCollectDelete(paramsMap);
            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

}
