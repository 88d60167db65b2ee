/*
 * Shows one topic's detail screen: a header image, a title, a product list and a button that opens
 * the topic's description page. initData sends the topicId from the launching intent to
 * TopicPresenter, and the presenter replies through onTopicDetailSuccess or onFail, which switch
 * the StateView placed over flContent between loading, content and retry pages. Pull-to-refresh
 * and the retry page both call initData again. setListener uses mAdapter, so initView must have
 * created it first. Scrolling the page fades the status-bar strip in over the header image's
 * height.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.WeekProductListAdapter;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.draletro.wanleme.mvp.contract.TopicContract;
import com.draletro.wanleme.mvp.presenter.TopicPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeekSelectedDetailActivity extends BaseActivity<TopicPresenter> implements TopicContract.View {
    @BindView(R.id.week_img)
    ImageView weekImg;
    @BindView(R.id.week_detail_btn)
    TextView weekDetailBtn;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.home_statusbar)
    LinearLayout homeStatusbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Scroll distance over which the status-bar strip goes from transparent to opaque; it stays
     * 100 until the header is measured, then becomes the header height minus 100.
     */
    private int imageHeight = 100;
    private WeekProductListAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it is refilled in place rather than replaced,
     * and item clicks read the clicked entry from it by position.
     */
    private List<WeekSelectedDetailBean.ProductListBean> mList = new ArrayList<>();
    /**
     * Address from the last successful load; it stays null until then, so the detail button does
     * nothing before data arrives.
     */
    private String topicDesc;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // The loading, retry and empty pages are shown in place of flContent's children.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        // The presenter is created and attached here, before any initData call can use it.
        mPresenter = new TopicPresenter(this);
        mPresenter.attachView(this);
        // The image height is only known after layout, so the scroll listener is installed from a
        // one-time layout callback that removes itself on its first call.
        weekImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                weekImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // For example, a 400 px header gives imageHeight 300. If the header is 100 px or
                // shorter, imageHeight is 0 or less, the middle branch below can never match, and
                // any downward scroll turns the strip opaque at once, so the division is never by
                // zero.
                imageHeight = weekImg.getHeight() - 100;
                // Fade the status bar background in as the header image scrolls away
                scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // All three branches use the same green RGB and change only the alpha.
                        if (scrollY <= 0) {
                            homeStatusbar.setBackgroundColor(Color.argb((int) 0, 50, 205, 127));
                        } else if (scrollY > 0 && scrollY <= imageHeight) {
                            // Worked example: imageHeight 300 and scrollY 150 give scale 0.5,
                            // alpha 127.5, which the cast truncates to 127.
                            float scale = (float) scrollY / imageHeight;
                            float alpha = (255 * scale);
                            homeStatusbar.setBackgroundColor(Color.argb((int) alpha, 50, 205, 127));
                        } else {
                            homeStatusbar.setBackgroundColor(Color.argb((int) 255, 50, 205, 127));
                        }
                    }

                });
            }
        });
        // The list does not scroll by itself, so the outer scroll view moves it together with the
        // header, which is what drives the fade above.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new WeekProductListAdapter(mContext, R.layout.item_week_product, mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {
        // Only pull-to-refresh is enabled, because the detail is loaded in a single request with
        // no pages.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // The refresh indicator is closed as soon as the request has been started, not
                // when a result arrives; the StateView loading page covers the wait.
                smartRefreshLayout.finishRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // Every product opened from this list is sent with buyType 1, together with the
                // clicked product's id, title and marketingId.
                intent.putExtra("buyType", 1);
                intent.putExtra("productId", mList.get(position).getProductId());
                intent.putExtra("productTitle", mList.get(position).getProductTitle());
                intent.putExtra("marketingId", mList.get(position).getMarketingId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Loading is shown on every call, including pull-to-refresh, and is replaced by
        // onTopicDetailSuccess or onFail.
        mStateView.showLoading();
        ParamsMap map = new ParamsMap();
        map.add("topicId", getIntent().getStringExtra("topicId"));
        mPresenter.getTopicDetail(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_selected_detail;
    }

    @OnClick({R.id.iv_back, R.id.week_detail_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.week_detail_btn:
                // Guards against clicks before the first successful load and against a topic with
                // no description address.
                if (ObjectUtils.isNotEmpty(topicDesc)) {
                    Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                    intent.putExtra("webTitle", "活动详情");
                    intent.putExtra("url", topicDesc);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        // The whole content area is replaced by the retry page and the server message is also
        // shown as a toast.
        mStateView.showRetry();
        showToast(msg);
    }

    @Override
    public void onTopicDetailSuccess(WeekSelectedDetailBean bean) {
        // Stored first so the detail button works as soon as the content page appears.
        topicDesc = bean.getTopicDesc();
        mStateView.showContent();
        GlideUtils.load(mContext, bean.getCoverImage(), weekImg, R.mipmap.img_default);
        tvTitle.setText(bean.getTopicTitle());
        // Clearing and refilling the shared list keeps the adapter's reference valid, and a
        // refresh replaces the old products instead of appending to them.
        mList.clear();
        mList.addAll(bean.getProductList());
        mAdapter.notifyDataSetChanged();
    }
}
