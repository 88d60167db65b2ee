/*
 * Lets the user edit one text value described by the required ExtraParams extra. On confirm it
 * sends back a new ExtraParams with the same title and name and the typed value. Back finishes
 * without setResult, so the caller gets RESULT_CANCELED.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ExtraParams;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

/**
 * Edits the one field named by the "extraParams" extra and returns it under the same key.
 */
public class NickModifyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ecv_nick)
    EditTextClearView ecvNick;
    @BindView(R.id.tv_nick_confirm)
    TextView tvNickConfirm;

    private ExtraParams extraParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick_modify;
    }

    @Override
    protected void initView() {
        // The extra is required, because every following line dereferences it.
        extraParams = getIntent().getParcelableExtra("extraParams");
        tvTitle.setText(extraParams.getTitle());
        // The hint is the title with every 修改 removed, so the title 修改昵称 gives the hint 请输入昵称.
        ecvNick.setHint("请输入" + extraParams.getTitle().replace("修改", ""));
        ecvNick.setText(extraParams.getValue());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_nick_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_nick_confirm:
                // When inputValidate returns false, no result is set and the screen stays open.
                if (!inputValidate(ecvNick)) return;
                Intent data = new Intent();
                // Title and name are copied unchanged, so only the value differs from what the
                // caller passed in.
                data.putExtra("extraParams", new ExtraParams(extraParams.getTitle(), extraParams.getName(), getText(ecvNick)));
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
