/*
 * Settings screen that toggles the push flag, shows and clears the cache size, checks the app
 * version, submits feedback, opens the address, security and web pages, and logs out. Two
 * presenters share the work. mPresenter handles feedback and reports through onFeedBackSaveSuccess
 * or onFail. indexPresenter handles the version check and reports to an inline view that only
 * shows toasts. initView creates both presenters and reads the stored push flag and cache size, so
 * it must run before any tap is handled.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.apsara.alivclittlevideo.net.api.HttpToken;
import com.aliyun.svideo.base.http.HttpUserToken;
import com.draletro.common.utils.AppUtils;
import com.draletro.common.utils.DataCacheManager;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.FileUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.mvp.contract.IndexContract;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.IndexPresenter;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;

public class SettingsActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.set_address)
    TextView setAddress;
    @BindView(R.id.cb_messgae)
    CheckBox cbMessgae;
    @BindView(R.id.set_anquan)
    TextView setAnquan;
    @BindView(R.id.set_feedback)
    TextView setFeedback;
    @BindView(R.id.set_help)
    TextView setHelp;
    @BindView(R.id.set_about_us)
    TextView setAboutUs;
    @BindView(R.id.set_about_rule)
    TextView tvSetRule;
    @BindView(R.id.tv_set_cache)
    TextView tvSetCache;
    @BindView(R.id.set_verson)
    TextView setVerson;
    @BindView(R.id.set_unlogin)
    TextView setUnlogin;

    /**
     * Created in initView and attached to an inline view, so version-check failures are toasted
     * there and never reach this activity's onFail.
     */
    private IndexPresenter indexPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initView created the version
        // presenter.
        if (indexPresenter != null) {
            indexPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
        // The version check uses its own presenter, whose view only reports to this screen.
        indexPresenter = new IndexPresenter(this);
        indexPresenter.attachView(new IndexContract.View() {
            @Override
            public void onVersonSuccess(AppVerson appVerson) {
                // Compares the fetched version code with the installed one. With 12 fetched and 10
                // installed, the new-version toast shows the fetched version name; with 10 and 10,
                // the up-to-date message shows. Because getVersionCode falls back to 0, a failed
                // lookup makes any positive fetched code look newer.
                showToast(appVerson.getVersionCode() > getVersionCode() ? "发现新版本 " + appVerson.getVersionName() : "已是最新版本");
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
        // Push counts as on when nothing has been stored under "isPush" yet.
        cbMessgae.setChecked(PreUtils.getBoolean("isPush", true));
        // getTotalCacheSize returns display text, which is placed in the cache row as it is.
        tvSetCache.setText(DataCacheManager.getTotalCacheSize(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // Writes every change to preferences at once under the same "isPush" key that initView
        // reads.
        cbMessgae.setOnCheckedChangeListener((buttonView, isChecked) -> PreUtils.putBoolean("isPush", isChecked));
    }

    @OnClick({R.id.iv_back, R.id.set_address, R.id.set_anquan, R.id.set_feedback, R.id.set_help, R.id.set_about_us,
            R.id.set_about_rule, R.id.tv_set_cache, R.id.set_verson, R.id.set_unlogin})
    public void onViewClicked(View view) {
        // Navigation cases fill intent, and the shared startActivity below launches it. Cases that
        // finish, open dialogs or call presenters leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_address:
                intent = new Intent(mContext, AddressSetActivity.class);
                break;
            case R.id.set_anquan:
                intent = new Intent(mContext, AccountSecurityActivity.class);
                break;
            case R.id.set_feedback:
                showFeedBack();
                break;
            case R.id.set_help:
                // The help, about-us and rules rows all open WebViewRulesActivity and differ only
                // in the webType extra.
                intent = new Intent(mContext, WebViewRulesActivity.class);
                intent.putExtra("webType", 2);
                break;
            case R.id.set_about_us:
                intent = new Intent(mContext, WebViewRulesActivity.class);
                intent.putExtra("webType", 3);
                break;
            case R.id.set_about_rule:
                intent = new Intent(mContext, WebViewRulesActivity.class);
                intent.putExtra("webType", 5);
                break;
            case R.id.tv_set_cache:
                DialogManager.showTipsDialog(this, "确定要清除所有缓存吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Deletes the app's data under the root path joined with the project name,
                        // then reads the cache size again so the row shows the new total.
                        DataCacheManager.cleanApplicationData(mContext, FileUtils.getFileRootPath() + AppUtils.getProjectName(mContext));
                        tvSetCache.setText(DataCacheManager.getTotalCacheSize(mContext));
                        showToast("清除缓存成功");
                    }

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.set_verson:
                // The version check is sent with code=android, and the answer arrives in the
                // inline view set up in initView.
                ParamsMap map = new ParamsMap();
                map.add("code", "android");
                indexPresenter.getVerson(map);
                break;
            case R.id.set_unlogin:
                DialogManager.showTipsDialog(this, "确定要退出登录吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Only the confirm button logs out; cancel and dismiss do nothing.
                        logout();
                    }

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void showFeedBack() {
        EditText etFeedback = new EditText(this);
        etFeedback.setHint("请输入您的意见或建议");
        new AlertDialog.Builder(this)
                .setTitle("意见反馈")
                .setView(etFeedback)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> {
                    // inputValidate decides whether the request is sent. The typed content goes to
                    // getFeedBackSave, whose result comes back through onFeedBackSaveSuccess or
                    // onFail.
                    if (inputValidate(etFeedback)) {
                        ParamsMap map = new ParamsMap();
                        map.add("content", getText(etFeedback));
                        mPresenter.getFeedBackSave(map);
                    }
                })
                .show();
    }

    /**
     * Clears what login stored, so gated taps ask for login again.
     */
    private void logout() {
        // Each key is overwritten with an empty string rather than removed, and the pay-password
        // flag is reset to false.
        PreUtils.putString("isLogin", "");
        PreUtils.putString("userToken", "");
        PreUtils.putString("userId", "");
        PreUtils.putString("userNick", "");
        PreUtils.putString("userHead", "");
        PreUtils.putString("userPhone", "");
        PreUtils.putString("userRongToken", "");
        PreUtils.putString("companyId", "");
        PreUtils.putString("BindCount", "");
        PreUtils.putBoolean("isSetPayPwd", false);
        // Also blanks the two static token fields, which would otherwise keep their values in
        // memory after the stored copies are cleared.
        HttpUserToken.uerToken = "";
        HttpToken.uerToken = "";
        finish();
    }

    /**
     * Reads versionCode for this installed package; any exception gives 0.
     */
    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onFeedBackSaveSuccess(String msg) {
        showToast(msg);
    }

    /**
     * Receives failures from mPresenter only, such as a failed feedback save.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}
