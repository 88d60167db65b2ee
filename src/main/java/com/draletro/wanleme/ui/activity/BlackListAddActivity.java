/*
 * Shows one form that either adds a blacklist entry or renames an existing one, chosen by the
 * Intent extra blackType. A value of 1 selects edit mode: the title changes, the name is
 * pre-filled from companyName, and confirm sends an update keyed by blackId. Any other value,
 * including an absent extra, adds a new entry. Both success callbacks show a success dialog, and
 * failures show a toast.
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
import com.draletro.wanleme.mvp.contract.BlackContract;
import com.draletro.wanleme.mvp.presenter.BlackPresenter;

public class BlackListAddActivity extends BaseActivity<BlackPresenter> implements BlackContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.blacklist_add_name_et)
    EditTextClearView blacklistAddNameEt;
    @BindView(R.id.blacklist_add_confirm)
    TextView blacklistAddConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist_add;
    }

    @Override
    protected void initView() {
        // getIntExtra defaults to 0, so starting the screen without extras, as the list screen's
        // add button does, means add mode.
        if (getIntent().getIntExtra("blackType", 0) == 1) {
            tvTitle.setText("编辑黑名单");
            blacklistAddNameEt.setText(getIntent().getStringExtra("companyName"));
        } else {
            tvTitle.setText("添加黑名单");
        }
        // The presenter is attached before any click can reach getBlackAdd or getBlackUpdata.
        mPresenter = new BlackPresenter(mContext);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.blacklist_add_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.blacklist_add_confirm:
                // A request is built only when the name field passes inputValidate.
                if (inputValidate(blacklistAddNameEt)) {
                    if (getIntent().getIntExtra("blackType", 0) == 1) {  //修改
                        ParamsMap paramsMap = new ParamsMap();
                        // The entry id comes from the blackId extra, which BlackListSetActivity
                        // puts in along with blackType 1.
                        paramsMap.setId(getIntent().getStringExtra("blackId"));
                        paramsMap.add("targetName", blacklistAddNameEt.getValue());
                        mPresenter.getBlackUpdata(paramsMap);
                    } else {
                        ParamsMap paramsMap = new ParamsMap();
                        paramsMap.add("targetName", blacklistAddNameEt.getValue());
                        mPresenter.getBlackAdd(paramsMap);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onBlackAddSuccess(String msg) {
        // Success shows a dialog via BaseActivity's showDialogSuccess and does not finish the
        // activity here.
        showDialogSuccess(msg);
    }

    @Override
    public void onBlackUpdataSuccess(String msg) {
        showDialogSuccess(msg);
    }
}
