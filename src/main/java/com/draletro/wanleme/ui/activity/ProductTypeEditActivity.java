/*
 * Adds a product category or renames one, depending on the int extra productType. With 1, the
 * screen prefills the name from groupName, and confirm sends groupId with the new targetName as an
 * update. Any other value, or no extra at all, sends groupLevel with targetName as an add. Success
 * shows a dialog with the server's text, and failure shows a toast.
 */
package com.draletro.wanleme.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.mvp.contract.StoreSetContract;
import com.draletro.wanleme.mvp.presenter.StoreSetPresenter;

public class ProductTypeEditActivity extends BaseActivity<StoreSetPresenter> implements StoreSetContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pro_type_name)
    EditTextClearView proTypeName;
    @BindView(R.id.pro_type_cb)
    CheckBox proTypeCb;
    @BindView(R.id.pro_type_confirm)
    TextView proTypeConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_type_edit;
    }

    @Override
    protected void initView() {
        tvTitle.setText("编辑分类");
        mPresenter = new StoreSetPresenter(this);
        mPresenter.attachView(this);
        // A missing extra reads as 0, so a launch without it opens in add mode.
        if (getIntent().getIntExtra("productType", 0) == 1) {
            tvTitle.setText("编辑分类");
            proTypeName.setText(getIntent().getStringExtra("groupName"));
        } else {
            tvTitle.setText("添加分类");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.pro_type_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pro_type_confirm:
                // Nothing is sent unless inputValidate accepts the name field.
                if (inputValidate(proTypeName)) {
                    // The mode is read from the intent again at click time rather than stored in a
                    // field.
                    if (getIntent().getIntExtra("productType", 0) == 1) {
                        ParamsMap params = new ParamsMap();
                        params.setId(getIntent().getStringExtra("groupId"));
                        params.add("targetName", proTypeName.getValue());
                        mPresenter.getProductTypeUpdata(params);
                    } else {
                        ParamsMap params = new ParamsMap();
                        // groupLevel is passed on as the string the launching intent supplied.
                        params.add("groupLevel", getIntent().getStringExtra("groupLevel"));
                        params.add("targetName", proTypeName.getValue());
                        mPresenter.getProductTypeAdd(params);
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    public void onProductTypeSetSuccess(String s) {
        // The presenter's success text is shown in a dialog rather than a toast.
        showDialogSuccess(s);
    }
}
