/*
 * Shows a paged list of videos, loaded through CircleVideoPresenter, with pull-to-refresh,
 * load-more, like and share swipe actions, and tap-to-open playback. initData sets pendingReset
 * when starting from page 0, advances jindex and requests that page. onVideoListSuccess clears
 * mList only when pendingReset is set, and onFail rolls jindex back for failed list requests. A
 * successful like, as well as onResume, retry and refresh, all restart from page 1.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.SharePopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleContentVideoAdapter;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.presenter.CircleVideoPresenter;
import com.draletro.wanleme.ui.activity.VideoListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CircleContentVideoFragment extends BaseFragment<CircleVideoPresenter> implements CircleVideoContract.View {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last requested page, 1-based. initData increments it before requesting, so setting it to 0
     * makes the next request page 1. The success callback clears mList when a page-1 request is
     * pending.
     */
    private int jindex = 0;
    /**
     * Set when a request starts from jindex 0, and cleared by the success callback after it
     * empties mList. It tells that callback to replace the list rather than append to it.
     */
    private boolean pendingReset = false;
    /**
     * True while a list request is in flight, so onFail rolls back jindex only for list failures.
     */
    private boolean listLoading = false;
    private CircleContentVideoAdapter mAdapter;
    private String dicValue;
    List<CircleVideoBean.RecordsBean> mList = new ArrayList<>();

    public CircleContentVideoFragment() {
    }

    public CircleContentVideoFragment(String dicValue) {
        this.dicValue = dicValue;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_video;
    }

    @Override
    protected void initView() {
        mPresenter = new CircleVideoPresenter(getActivity());
        mPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);

        mAdapter = new CircleContentVideoAdapter(getActivity(), R.layout.item_video,
                mList);
        recy.setAdapter(mAdapter);
    }

    /**
     * Every resume reloads from page 1, so the list reflects changes made in other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        jindex = 0;
        initData();
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry resets to page 1; unlike refresh, it has no refresh header to close.
                jindex = 0;
                initData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // jindex is not reset, so the next page is requested and appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The whole record goes into the intent as an extra; the putExtra overload used
                // requires it to be Serializable or Parcelable.
                CircleVideoBean.RecordsBean recordsBean = mList.get(position);

                Intent intent = new Intent(getActivity(), VideoListActivity.class);
                intent.putExtra("videoId", mList.get(position).getVideoId());
                intent.putExtra("videoBean",recordsBean);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new CircleContentVideoAdapter.onSwipeListener() {
            @Override
            public void onZan(int pos) {
                // Liking needs the stored login flag to equal "1". Otherwise the login dialog
                // opens and nothing is sent.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "LOGIN");
                    return;
                }
                goZan(mList.get(pos).getVideoId());
            }

            @Override
            public void onShare(int pos) {
                // Appending "" turns the title into a String; a null title becomes the text
                // "null".
                SharePopWindow sharePopWindow = new SharePopWindow(getActivity(), "",
                        mList.get(pos).getVideoTitle() + "");
                sharePopWindow.show();
            }
        });

    }

    /**
     * Sends optType "DZ" for the video, with entity name "AvmVideo". Success arrives in
     * onVideoCollectLikeSuccess, failure in onFail.
     */
    private void goZan(String conentId) {
        ParamsMap map = new ParamsMap();
        map.put("targetId", conentId);
        map.put("optType", "DZ");
        map.put("entityName", "AvmVideo");
        mPresenter.getVideoCollectLike(map);
    }

    @Override
    protected void initData() {
        // The full-screen loading view appears only while the list is empty.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // This is checked before the increment. For example, a reset from jindex 0 sets the flag
        // and then requests page 1.
        if (jindex == 0) {
            pendingReset = true;
        }
        jindex++;
        listLoading = true;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName("videoListHandler");
        mPresenter.getVideoList(map);
    }

    /**
     * After a successful like, the list reloads from page 1 so the updated state is shown.
     */
    @Override
    public void onVideoCollectLikeSuccess(String str) {
        showToast(str);
        jindex = 0;
        initData();
    }

    /**
     * A failed list request undoes the page step. For example, a failed page 3 returns jindex from
     * 3 to 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (listLoading) {
            listLoading = false;
            jindex--;
        }
        mStateView.showRetry();
    }

    @Override
    public void onVideoListSuccess(CircleVideoBean circleVideoBean) {
        listLoading = false;
        // The list is replaced only after a reset request succeeds, so a failed refresh leaves the
        // old items on screen.
        if (pendingReset) {
            pendingReset = false;
            mList.clear();
        }
        mList.addAll(circleVideoBean.getRecords());
        mAdapter.notifyDataSetChanged();
        // The state view reflects the whole list, so an empty later page keeps the existing items
        // visible.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }
}
