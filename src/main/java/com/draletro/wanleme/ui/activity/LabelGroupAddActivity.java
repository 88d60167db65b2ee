/*
 * Adds a label group for the ProdShop entity and lists the existing groups below it in a fragment.
 * The confirm click sends the name and entity to the presenter. On success it clears the name box
 * and swaps in a new list fragment for the same entity. Failures only show the message.
 */
package com.draletro.wanleme.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.mvp.contract.StoreLabelContract;
import com.draletro.wanleme.mvp.presenter.StoreLobelPresenter;
import com.draletro.wanleme.ui.fragment.LabelGroupContentFragment;

/**
 * 添加标签分组，下方列出已有分组（点击可删除）
 */
public class LabelGroupAddActivity extends BaseActivity<StoreLobelPresenter> implements StoreLabelContract.View {
    /**
     * 企业标签的分组
     */
    private static final String TARGET_ENTITY = "ProdShop";

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.label_group_name_et)
    EditTextClearView labelGroupNameEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_group_add;
    }

    @Override
    protected void initView() {
        tvTitle.setText("标签分组");
        // Presenter is created and attached before the list is shown or any click can reach it.
        mPresenter = new StoreLobelPresenter(this);
        mPresenter.attachView(this);
        // The group list is placed during initView, so it is visible before any add.
        showGroupList();
    }

    private void showGroupList() {
        // replace keeps a single fragment in fl_group however many times this runs; commit is
        // applied asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_group, new LabelGroupContentFragment(TARGET_ENTITY)).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.label_group_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.label_group_confirm:
                // Only a name that passes the shared input check is sent; otherwise nothing
                // happens here.
                if (inputValidate(labelGroupNameEt)) {
                    ParamsMap map = new ParamsMap();
                    map.add("groupName", labelGroupNameEt.getValue());
                    // Uses the same entity as the list fragment, so the group added is one the
                    // list is built for.
                    map.add("targetEntity", TARGET_ENTITY);
                    mPresenter.getLabelGroupAdd(map);
                }
                break;
        }
    }

    @Override
    public void ontLabelGroupAddSuccess(String message) {
        showToast(message);
        // Cleared so the next group starts from an empty box.
        labelGroupNameEt.setText("");
        // A new fragment instance replaces the old one, so the list is built again after the add.
        showGroupList();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}
