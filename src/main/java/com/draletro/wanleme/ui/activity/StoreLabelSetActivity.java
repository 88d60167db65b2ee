/*
 * Shows a paged, searchable list of store label records that can be filtered by a label group
 * picked from a dropdown, and lets the user delete or edit an entry or open an add popup. Every
 * reload path (search key, retry, pull refresh, group pick, delete success, returning to the
 * screen) resets jindex to 0 and calls initData, which refetches the group list and then asks for
 * page jindex+1. Load-more calls initData without the reset, so it fetches the next page.
 * Presenter callbacks bring results back: onStoreLabelListSuccess replaces the list when page 1
 * answers and appends otherwise, and onLabelGroupListSuccess rebuilds the dropdown entries.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.SotoreLabelPopWindow;
import com.draletro.core.view.SpinerPopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.StoreLabelListAdapter;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.StoreLabelListBean;
import com.draletro.wanleme.mvp.contract.StoreLabelContract;
import com.draletro.wanleme.mvp.presenter.StoreLobelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreLabelSetActivity extends BaseActivity<StoreLobelPresenter> implements StoreLabelContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.store_label_set_name)
    TextView storeLabelSetName;
    @BindView(R.id.store_label_set_name_et)
    EditTextClearView storeLabelSetNameEt;
    @BindView(R.id.store_label_set_iv)
    ImageView storeLabelSetIv;
    @BindView(R.id.store_label_set_ll)
    LinearLayout storeLabelSetNameLl;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last page requested; 0 means none yet, so the next initData asks for page 1, which
     * onStoreLabelListSuccess treats as a fresh list.
     */
    private int jindex = 0;//分页
    //适配器
    private StoreLabelListAdapter mAdapter;
    /**
     * The same list object handed to the adapter; it is cleared and appended in place and never
     * reassigned, and swipe positions index straight into it.
     */
    private List<StoreLabelListBean.RecordsBean> mList = new ArrayList<>();

    private SpinerPopWindow mSpinerPopWindow;
    /**
     * Entries for the group dropdown, refilled in place by onLabelGroupListSuccess so the object
     * given to SpinerPopWindow stays the same one.
     */
    private List<LabelGroupListBean> spinerList = new ArrayList<>();
    /**
     * Selected group id; null before any pick and empty after picking the leading entry, and in
     * both cases initData sends no groupId filter.
     */
    private String groupId;

    private SotoreLabelPopWindow mPopupWindow;// 弹出框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_babel_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("企业标签");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        //状态页
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        // Every load goes through mPresenter, so it must be created and attached before initData
        // first runs.
        mPresenter = new StoreLobelPresenter(this);
        mPresenter.attachView(this);
        // 配置列表数据显示格式
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLayoutManager);

        // 初始化Adapter并绑定到mRecyclerView中
        mAdapter = new StoreLabelListAdapter(mContext, R.layout.item_store_label, mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {
        // 搜索内容
        storeLabelSetNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reloads only when a key event comes with the action, as with a hardware key or
                // Enter. Returning false keeps the default editor handling, which follows a
                // soft-keyboard action's null-event call with an Enter key-down.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // Retry starts over from page 1 so the reply replaces whatever was shown.
                jindex = 0;
                initData();
            }
        });
        //刷新和加载状态监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting jindex makes initData request page 1, and its reply clears mList
                // before the new rows are added.
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here: after page 1 has loaded jindex is 1, so initData asks for page 2
                // and the reply is appended.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnSwipeListener(new StoreLabelListAdapter.onSwipeListener() {
            @Override
            public void onDelete(int pos) {
                // Deletion waits for confirmation in showDeleteDialog; the row is only removed
                // once the list is reloaded.
                showDeleteDialog(pos);
            }

            @Override
            public void onSet(int pos) {
                // Opens the add screen in labelType 1 mode, passing the tapped row's gcId and
                // company name.
                startActivity(new Intent(mContext, StoreLabelAddActivity.class).putExtra("labelType", 1)
                        .putExtra("gcId", mList.get(pos).getGcId()).putExtra("companyName", mList.get(pos).getCompanyName()));
            }

        });
    }

    /**
     * Sends two requests per call: the group list with limit 10 and no page, then one page of
     * labels. The loading view is shown only while mList is empty, so a refresh or load-more keeps
     * the current rows visible. Example: pressing Enter with text typed sets jindex 0, here it
     * becomes 1, and page 1 is requested with companyName set.
     */
    @Override
    protected void initData() {
        //获取分组信息
        ParamsMap map = new ParamsMap();
        map.put("limit", 10);
        mPresenter.getLabelGroupList(map);
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        // A fresh map keeps the page and filter keys out of the map already given to the group
        // request.
        map = new ParamsMap();
        map.setPage(jindex);
        map.put("limit", 10);
        // Empty search text or an unset or empty groupId adds no key, so the request carries no
        // such filter.
        if (!TextUtils.isEmpty(storeLabelSetNameEt.getValue()))
            map.add("companyName", storeLabelSetNameEt.getValue());
        if (!TextUtils.isEmpty(groupId))
            map.add("groupId", groupId);
        mPresenter.getStoreLabelList(map);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 when the screen comes back into view, such as after returning from the
        // add screen.
        jindex = 0;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.store_label_set_name, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.store_label_set_name:
                // The dropdown is built once, on first tap, over spinerList and reused after that;
                // opening it turns the arrow icon, and the dismiss listener turns it back.
                if (mSpinerPopWindow == null)
                    mSpinerPopWindow = new SpinerPopWindow(storeLabelSetNameEt, mContext, spinerList, itemClickListener);
                mSpinerPopWindow.show();
                mSpinerPopWindow.setOnDismissListener(dismissListener);
                storeLabelSetIv.startAnimation(animation);
                break;
            case R.id.tv_right:
                if (mPopupWindow == null) {
                    // The add popup is also created lazily and then reused.
                    mPopupWindow = new SotoreLabelPopWindow(mContext);
                }

                mPopupWindow.show();
                break;
        }
    }


    /**
     * Turns the arrow 180 degrees about its own center in 500 ms; the instance block below runs at
     * construction after this field is assigned, and fillAfter keeps the icon turned once the
     * animation ends.
     */
    private RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    {
        animation.setDuration(500);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
    }

    /**
     * Reverse of animation, turning the arrow from 180 back to 0 degrees when the dropdown closes.
     */
    private RotateAnimation animation2 = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    {
        animation2.setDuration(500);
        animation2.setRepeatCount(0);
        animation2.setFillAfter(true);
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {

            // Runs on every dismissal of the dropdown, including the one made after an item pick.
            storeLabelSetIv.startAnimation(animation2);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //获取了id
            groupId = spinerList.get(position).getGroupId();
            storeLabelSetName.setText(spinerList.get(position).getGroupName());
            mSpinerPopWindow.dismiss();
            // A new filter restarts paging so the filtered page 1 replaces the old rows.
            jindex = 0;
            initData();
        }
    };

    private void showDeleteDialog(final int pos) {
        DialogManager.showTipsDialog(mContext, "确定要删除此标签吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {

                ParamsMap mapParams = new ParamsMap();
                // The record's gcId is sent under the key "ids"; onStoreLabelDeleteSuccess then
                // reloads from page 1.
                mapParams.put("ids", mList.get(pos).getGcId());
                mPresenter.getStoreLabelDelete(mapParams);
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
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {

        // Cleared on every reply; a null list leaves the dropdown empty, otherwise a leading entry
        // with an empty id comes first. Example: 3 groups from the server give 4 entries.
        spinerList.clear();
        //添加全部分组
        if (list != null) {
            LabelGroupListBean mlist1 = new LabelGroupListBean();
            mlist1.setGroupId("");
            mlist1.setGroupName("全部");
            spinerList.add(mlist1);
            spinerList.addAll(list);
        }

    }

    @Override
    public void onStoreLabelListSuccess(StoreLabelListBean storeLabelListBean) {
        // jindex is 1 only for a reply to a fresh page-1 request, so that reply replaces the rows;
        // a load-more reply with jindex 2 is appended. Null records add nothing, and the empty
        // view appears only when the whole list is empty.
        if (jindex == 1) {
            mList.clear();
        }
        if (storeLabelListBean.getRecords() != null) {
            mList.addAll(storeLabelListBean.getRecords());
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        // Any failed request switches to the retry view, whose click reloads from page 1.
        mStateView.showRetry();
    }

    /**
     * 删除标签
     *
     * @param message
     */
    @Override
    public void onStoreLabelDeleteSuccess(String message) {
        // Shows the message and reloads the list from page 1.
        showToast(message);
        jindex = 0;
        initData();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The new alpha takes effect only once the params are passed back through setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
