/*
 * Shows the general settings screen, whose one action besides going back is clearing cached data:
 * the cache row displays the current cache size, and tapping it asks for confirmation before
 * deleting the data and refreshing that figure.
 */
package com.draletro.wanleme.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.AppUtils;
import com.draletro.common.utils.DataCacheManager;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.FileUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

public class SettingsCommonActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_set_cache)
    TextView tvSetCache;


    @Override
    protected void initView() {

        tvTitle.setText("通用");

        // Fills the row with whatever DataCacheManager.getTotalCacheSize returns for this context,
        // read once when the view is set up.
        tvSetCache.setText(DataCacheManager.getTotalCacheSize(this));

    }



    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_common;
    }


    @OnClick({R.id.iv_back, R.id.tv_set_cache})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick arrive here; any other id falls through the switch
        // and nothing happens.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_cache:
                showClearCacheDialog();
                break;
        }
    }


    private void showClearCacheDialog() {

        DialogManager.showTipsDialog(this, "确定要清除所有缓存吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                // Deletes data under the path built from the file root and the project name, then
                // reads the total again so the row shows the size after cleaning. Cancel and
                // dismiss leave everything unchanged.
                DataCacheManager.cleanApplicationData(mContext, FileUtils.getFileRootPath() + AppUtils.getProjectName(mContext));
                tvSetCache.setText(DataCacheManager.getTotalCacheSize(SettingsCommonActivity.this));
                showToast("清除缓存成功");

            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }
}
