/*
 * Shows system messages in a RecyclerView, loaded page by page through MessagePresenter. initView
 * creates the presenter and an adapter over the shared mList. initData advances jindex and
 * requests that page, and the presenter answers with onMessageListSuccess or onFail. Only a page-1
 * response clears the list, so later pages append. A retry from the state view starts again at
 * page 1, and tapping an item opens BaseWebViewActivity with that message's content passed as the
 * url.
 */
package com.draletro.wanleme.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.MessageListAdapter;
import com.draletro.wanleme.bean.MsgListBean;
import com.draletro.wanleme.mvp.contract.MessageContract;
import com.draletro.wanleme.mvp.presenter.MessagePresenter;
import com.draletro.wanleme.ui.activity.BaseWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SysMessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MessageListAdapter mAdapter;
    private List<MsgListBean.RecordsBean> mList = new ArrayList<>();
    // Current page; incremented before each request
    private int jindex = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sys_message;
    }

    @Override
    protected void initData() {
        // From the initial 0 the first request asks for page 1, which onMessageListSuccess treats
        // as a fresh load.
        jindex++;
        ParamsMap params = new ParamsMap();
        params.setPage(jindex);
        mPresenter.getMessageList(params);
    }

    @Override
    protected void initView() {
        // initData dereferences mPresenter, so it relies on initView having run first.
        mPresenter = new MessagePresenter(getActivity());
        mPresenter.attachView(this);
        // Overriding canScrollVertically to false stops this RecyclerView from scrolling its own
        // content vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recy.setLayoutManager(mLayoutManager);
        // The adapter holds mList itself, so changes made to mList show up only after
        // notifyDataSetChanged.
        mAdapter = new MessageListAdapter(getActivity(), R.layout.item_message, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Resetting to 0 makes initData request page 1 again, and the page-1 check in the
                // success handler then drops the old entries.
                jindex = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                intent.putExtra("webTitle", "消息详情");
                // The click position indexes mList directly; this is valid because the adapter
                // displays that same list.
                intent.putExtra("url", mList.get(position).getMsgContent());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onFail(String s) {
        // Any failure switches to the retry view, even when earlier pages had already loaded.
        mStateView.showRetry();
    }

    @Override
    public void onMessageListSuccess(MsgListBean t) {
        // A page-1 response replaces the list and any later page is added to it; for example,
        // after a retry jindex is 1, so the previous rows are cleared first.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(t.getRecords());
        // The empty view appears only when nothing has accumulated across all loaded pages.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
