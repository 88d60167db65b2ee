/*
 * Shows the company verification layout as a static screen; the view, data and listener hooks are
 * all empty.
 */
package com.draletro.wanleme.ui.activity;

import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

//企业认证
public class QiyeRenZhengActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiye_renzheng;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
