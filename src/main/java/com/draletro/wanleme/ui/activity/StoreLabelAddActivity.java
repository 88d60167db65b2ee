/*
 * Screen for a label's name and group: the user types a name, picks one group from a four-column
 * grid loaded by the presenter, and confirms. The chosen group is held in two places. The beans'
 * checked flags tell the adapter what to draw, and groupId is what the request uses. Confirm sends
 * companyName and groupId to the add or update call, and either success shows the success dialog.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.LabelGroupListSeleteAdapter;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.mvp.contract.StoreLabelContract;
import com.draletro.wanleme.mvp.presenter.StoreLobelPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加企业标签并选择分组；labelType 为 1 时按 gcId、companyName 修改
 */
public class StoreLabelAddActivity extends BaseActivity<StoreLobelPresenter> implements StoreLabelContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.store_label_name_et)
    EditTextClearView storeLabelNameEt;
    @BindView(R.id.recy)
    RecyclerView recy;

    private List<LabelGroupListBean> mList = new ArrayList<>();
    private LabelGroupListSeleteAdapter mAdapter;
    /**
     * Null until a group is tapped, even in edit mode, so editing also needs a group chosen before
     * saving.
     */
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_label_add;
    }

    @Override
    protected void initView() {
        // Any labelType other than 1 means add mode, including a missing extra, which reads as 0.
        if (getIntent().getIntExtra("labelType", 0) == 1) {
            tvTitle.setText("编辑标签");
            storeLabelNameEt.setText(getIntent().getStringExtra("companyName"));
        } else {
            tvTitle.setText("添加标签");
        }
        mPresenter = new StoreLobelPresenter(this);
        mPresenter.attachView(this);
        recy.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new LabelGroupListSeleteAdapter(mContext, R.layout.item_label_group, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears every flag before setting one, so only one group is ever checked; tapping
                // index 2 after index 0 leaves only index 2 checked.
                for (LabelGroupListBean bean : mList) {
                    bean.setChecked(false);
                }
                mList.get(position).setChecked(true);
                groupId = mList.get(position).getGroupId();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getLabelGroupList(new ParamsMap());
    }

    @OnClick({R.id.iv_back, R.id.store_label_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.store_label_confirm:
                // The name is checked first. With a name but no group, the toast shows and break
                // skips the request.
                if (inputValidate(storeLabelNameEt)) {
                    if (groupId == null) {
                        showToast("请选择标签分组");
                        break;
                    }
                    ParamsMap map = new ParamsMap();
                    map.add("companyName", storeLabelNameEt.getValue());
                    map.add("groupId", groupId);
                    // Reads labelType from the intent again instead of storing it, so both reads
                    // agree as long as the intent stays the same.
                    if (getIntent().getIntExtra("labelType", 0) == 1) {
                        map.setId(getIntent().getStringExtra("gcId"));
                        mPresenter.getStoreLabelUpdata(map);
                    } else {
                        mPresenter.getStoreLabelAdd(map);
                    }
                }
                break;
        }
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {
        // A reload replaces the beans, so earlier checked flags are lost while groupId keeps its
        // last value.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoreLabelAddSuccess(String message) {
        showDialogSuccess(message);
    }

    @Override
    public void onStoreLabelUpdataSuccess(String message) {
        showDialogSuccess(message);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}
