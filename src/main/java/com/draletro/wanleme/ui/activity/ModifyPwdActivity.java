/*
 * A confirm tap checks that all three fields pass inputValidate and that both new-password entries
 * match, then sends oldPwd and newPwd through PersonInfoPresenter. The second entry is compared
 * locally and never sent. On success the server message is shown and the screen closes; on failure
 * the message is shown and the inputs stay for another try.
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
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;

/**
 * 修改登录密码: old password, new password twice.
 */
public class ModifyPwdActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ecv_old_pwd)
    EditTextClearView ecvOldPwd;
    @BindView(R.id.ecv_new_pwd)
    EditTextClearView ecvNewPwd;
    @BindView(R.id.ecv_new_pwd2)
    EditTextClearView ecvNewPwd2;
    @BindView(R.id.tv_modify_confirm)
    TextView tvModifyConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改登录密码");
        // Attaching this activity routes onModifyPwdSuccess and onFail back here.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_modify_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_modify_confirm:
                if (!inputValidate(ecvOldPwd, ecvNewPwd, ecvNewPwd2)) return;
                // The comparison is exact and case-sensitive: "abc" and "abc " count as different.
                if (!ecvNewPwd.getValue().equals(ecvNewPwd2.getValue())) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                ParamsMap map = new ParamsMap();
                map.add("oldPwd", ecvOldPwd.getValue());
                map.add("newPwd", ecvNewPwd.getValue());
                mPresenter.getModifyPwd(map);
                break;
        }
    }

    @Override
    public void onModifyPwdSuccess(String msg) {
        showToast(msg);
        // Finishing only on success keeps the form open when the change fails.
        finish();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}
