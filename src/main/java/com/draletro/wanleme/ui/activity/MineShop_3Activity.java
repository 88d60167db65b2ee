/*
 * Collects four uploaded images and a protocol agreement to submit a shop-opening application, or
 * shows the application's review status instead. initView picks one of three panels from the
 * "shopStates" extra. Tapping an image slot opens the picture picker with a request code from 100
 * to 400. onActivityResult uploads the chosen file through the presenter and records the slot in
 * imgUpload, and onUpdateShopPicSuccess stores the returned URL in the matching img_ field and
 * displays it. The confirm button needs all four URLs and the checked box, then sends them with
 * text passed in the starting intent, as an edit or a new registration depending on the "shopEdit"
 * extra.
 */
package com.draletro.wanleme.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PicUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.CustomProgress;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.bean.SblListBean;
import com.draletro.wanleme.bean.ShopInfoBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineShop_3Activity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(R.id.cb_shop_protocol)
    CheckBox cbShopProtocol;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shop_zhizhao)
    ImageView ivShopZhizhao;
    @BindView(R.id.iv_shop_idcard_1)
    ImageView ivShopIdcard1;
    @BindView(R.id.iv_shop_idcard_2)
    ImageView ivShopIdcard2;
    @BindView(R.id.iv_shop_mentou)
    ImageView ivShopMentou;
    @BindView(R.id.tv_shop_protocol)
    TextView tvShopProtocol;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.shop_confirm)
    TextView shopConfirm;
    @BindView(R.id.shop_status_1)
    LinearLayout shopStatus1;
    @BindView(R.id.shop_status_2)
    LinearLayout shopStatus2;
    @BindView(R.id.shop_status_info)
    TextView shopStatusInfo;
    @BindView(R.id.tv_status_erro)
    TextView tvStatusErro;
    @BindView(R.id.shop_erro_confirm)
    TextView shopErroConfirm;
    @BindView(R.id.shop_status_3)
    LinearLayout shopStatus3;
    /**
     * One list per image slot, handed to the picker together with that slot's request code; this
     * class does not read them otherwise.
     */
    private List<String> tempList1 = new ArrayList<>();
    private List<String> tempList2 = new ArrayList<>();
    private List<String> tempList3 = new ArrayList<>();
    private List<String> tempList4 = new ArrayList<>();
    /**
     * Server URLs of the uploaded images for slots 1 to 4; each stays null until its upload
     * succeeds, and confirm treats null or empty as missing.
     */
    private String img_1, img_2, img_3, img_4;
    /**
     * Slot number (1 to 4) of the upload most recently started; it is set before the request and
     * read by the success callback to decide which field and image view get the result.
     */
    private int imgUpload;
    /**
     * Created on first use by showNetDialog and reused afterwards; dismissed by either the success
     * or the failure callback.
     */
    private CustomProgress dialog;

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("申请开通网店");
        // The presenter is created and attached here, before any click or activity result can
        // reach mPresenter.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);

        // A missing extra defaults to 0, which shows the form; 1 shows the review panel and 10 the
        // failure panel, both with text from the "shopInfo" preference. Any other value leaves
        // each panel as the layout declares it.
        int shopStates = getIntent().getIntExtra("shopStates", 0);
        if (shopStates == 0) {
            shopStatus1.setVisibility(View.VISIBLE);
            shopStatus2.setVisibility(View.GONE);
            shopStatus3.setVisibility(View.GONE);

        } else if (shopStates == 1) {
            shopStatus1.setVisibility(View.GONE);
            shopStatus2.setVisibility(View.VISIBLE);
            shopStatus3.setVisibility(View.GONE);
            // If the preference is unset, the literal default passed here is shown.
            shopStatusInfo.setText(PreUtils.getString("shopInfo", "审核中"));
        } else if (shopStates == 10) {
            shopStatus1.setVisibility(View.GONE);
            shopStatus2.setVisibility(View.GONE);
            shopStatus3.setVisibility(View.VISIBLE);
            tvStatusErro.setText(PreUtils.getString("shopInfo", "失败"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //营业执照
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picker's paths arrive under "select_result"; only the first path is
                // uploaded.
                List<String> Result = data.getStringArrayListExtra("select_result");
                // Recorded before the request so that onUpdateShopPicSuccess can route the
                // returned URL to this slot.
                imgUpload = 1;
                File file = new File(Result.get(0));
                // The file is sent as a multipart form part named "file", using its own file name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                file.exists();
                mPresenter.getUpdateShopPic(body);
                // The progress dialog opens once the request has been handed to the presenter; the
                // upload callbacks close it.
                showNetDialog();
            }
            //身份证正面
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> Result = data.getStringArrayListExtra("select_result");
                imgUpload = 2;
                File file = new File(Result.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                file.exists();
                mPresenter.getUpdateShopPic(body);
                showNetDialog();
            }
            //身份证反面
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> Result = data.getStringArrayListExtra("select_result");
                imgUpload = 3;
                File file = new File(Result.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                file.exists();
                mPresenter.getUpdateShopPic(body);
                showNetDialog();
            }
            //店铺门头
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> Result = data.getStringArrayListExtra("select_result");
                imgUpload = 4;
                File file = new File(Result.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                file.exists();
                mPresenter.getUpdateShopPic(body);
                showNetDialog();
            }
        }
    }


    /**
     * Uses a single dialog instance, re-applying its title, content layout and the rule that an
     * outside touch does not cancel it on every call before showing it.
     */
    public void showNetDialog() {//等待框
        if (dialog == null)
            dialog = new CustomProgress(mContext, R.style.Custom_Progress);
        dialog.setTitle("图片上传中...");
        dialog.setContentView(R.layout.progress_custom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.iv_shop_zhizhao, R.id.iv_shop_idcard_1, R.id.iv_shop_idcard_2, R.id.iv_shop_mentou,
            R.id.cb_shop_protocol, R.id.tv_shop_protocol, R.id.tv_copy, R.id.shop_confirm, R.id.shop_erro_confirm})
    public void onViewClicked(View view) {
        // The protocol checkbox is bound to this handler but has no case, so tapping it only
        // toggles the box; its state is checked later by the confirm branch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop_zhizhao:
                // Each slot passes its own list and request code; onActivityResult uses the code
                // to decide which slot the chosen picture belongs to.
                PicUtils.openAblumToSelectPic(MineShop_3Activity.this, tempList1, 100, 1);
                break;
            case R.id.iv_shop_idcard_1:
                PicUtils.openAblumToSelectPic(MineShop_3Activity.this, tempList2, 200, 1);
                break;
            case R.id.iv_shop_idcard_2:
                PicUtils.openAblumToSelectPic(MineShop_3Activity.this, tempList3, 300, 1);
                break;
            case R.id.iv_shop_mentou:
                PicUtils.openAblumToSelectPic(MineShop_3Activity.this, tempList4, 400, 1);
                break;

            case R.id.tv_shop_protocol:
                Intent intent = new Intent(mContext, WebViewRulesActivity.class);
                // Opens the rules web page activity with webType 4.
                intent.putExtra("webType", 4);
                startActivity(intent);
                break;
            case R.id.tv_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed text of tvCopyText to the clipboard.
                clipboardManager.setText(tvCopyText.getText().toString().trim());
                showToast("复制成功");
                break;
            case R.id.shop_confirm:
                // The checks run in order, and only the first failure is reported. For example, if
                // img_1 and img_2 are set but img_3 is empty, only the third slot's prompt appears
                // and nothing is sent.
                if (TextUtils.isEmpty(img_1)) {
                    showToast("请上传营业执照");
                } else if (TextUtils.isEmpty(img_2)) {
                    showToast("请上传法人身份证正面");
                } else if (TextUtils.isEmpty(img_3)) {
                    showToast("请上传法人身份证反面");
                } else if (TextUtils.isEmpty(img_4)) {
                    showToast("请上传店铺门头照");
                } else if (!cbShopProtocol.isChecked()) {
                    showToast("请同意商家协议");
                } else {
                    // Apart from the image URLs, every value comes from the starting intent's
                    // extras rather than from this screen; an absent extra adds a null value.
                    ParamsMap map = new ParamsMap();
                    map.add("companyName", getIntent().getStringExtra("companyName"));
                    map.add("linkMan", getIntent().getStringExtra("shopUser"));
                    map.add("linkTel", getIntent().getStringExtra("shopPhone"));
                    map.add("shopAddress", getIntent().getStringExtra("shopAddress"));
                    map.add("shopName", getIntent().getStringExtra("shopName"));
                    map.add("typeId", getIntent().getStringExtra("shopType"));
                    map.add("lat", getIntent().getStringExtra("lat"));
                    map.add("lon", getIntent().getStringExtra("lon"));
                    map.add("businessLic", img_1);
                    map.add("frontIdCard", img_2);
                    map.add("backIdCard", img_3);
                    map.add("shopDoorway", img_4);
                    // In edit mode the company id from preferences and auditState "1" are added,
                    // and the edit request is used instead of a new registration.
                    if (getIntent().getIntExtra("shopEdit", 0) == 1) {//重新编辑
                        map.add("companyId", PreUtils.getString("companyId", ""));
                        map.add("auditState", "1");
                        mPresenter.getShopRegisterEdit(map);
                    } else {
                        mPresenter.getShopRegister(map);
                    }

                }
                break;
            case R.id.shop_erro_confirm://重新编辑
                // The failure panel's button reopens the first step in edit mode with state 0 and
                // closes this screen.
                Intent i = new Intent(mContext, MineShop_1Activity.class);
                i.putExtra("shopStates",0);
                i.putExtra("shopEdit",1);
                startActivity(i);
                finish();
                break;
        }
    }


    /**
     * Callbacks that this screen does not use defer to the default methods of
     * PersonInfoContract.View.
     */
    @Override
    public void onAreaListSuccess(List list) {
        PersonInfoContract.View.super.onAreaListSuccess(list);
    }

    @Override
    public void onUpdataShopInfoSuccess(String msg) {
        PersonInfoContract.View.super.onUpdataShopInfoSuccess(msg);
    }

    @Override
    public void onOnShopInfoSuccess(ShopInfoBean bean) {
        PersonInfoContract.View.super.onOnShopInfoSuccess(bean);
    }

    @Override
    public void onUploadShopFileSuccess(String mobile) {
        PersonInfoContract.View.super.onUploadShopFileSuccess(mobile);
    }

    @Override
    public void onSuccess(PersonInfoBean mPersonInfoBean) {
        PersonInfoContract.View.super.onSuccess(mPersonInfoBean);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean codeBean) {
        PersonInfoContract.View.super.onSmsCodeSuccess(codeBean);
    }

    @Override
    public void onChangeMobileSuccess(String mobile) {
        PersonInfoContract.View.super.onChangeMobileSuccess(mobile);
    }

    /**
     * A successful registration shows the server's message and closes the screen.
     */
    @Override
    public void onShopRegisterSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean data) {
        PersonInfoContract.View.super.onUploadFileSuccess(data);
    }

    /**
     * On a failed upload the slot's img_ field stays unchanged, so confirm keeps reporting that
     * slot until a later upload succeeds.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onUpdatePicSuccess(FileLoadOneBean data) {
        PersonInfoContract.View.super.onUpdatePicSuccess(data);
    }

    @Override
    public void onModifyPwdSuccess(String msg) {
        PersonInfoContract.View.super.onModifyPwdSuccess(msg);
    }

    @Override
    public void onFeedBackSaveSuccess(String msg) {
        PersonInfoContract.View.super.onFeedBackSaveSuccess(msg);
    }

    @Override
    public void onShopTypeListSuccess(List list) {
        PersonInfoContract.View.super.onShopTypeListSuccess(list);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        PersonInfoContract.View.super.onUpdateSuccess(msg);
    }

    /**
     * Routes the URL by imgUpload and loads it into that slot's image view, with upload2 as the
     * placeholder. For example, imgUpload 3 sets img_3 and fills ivShopIdcard2.
     */
    @Override
    public void onUpdateShopPicSuccess(FileLoadOneBean data) {
        if (dialog != null)
            dialog.dismiss();
        if (imgUpload == 1) {
            img_1 = data.getUrl();
            GlideUtils.load(mContext, data.getUrl(), ivShopZhizhao, R.mipmap.upload2);
        } else if (imgUpload == 2) {
            img_2 = data.getUrl();
            GlideUtils.load(mContext, data.getUrl(), ivShopIdcard1, R.mipmap.upload2);
        } else if (imgUpload == 3) {
            img_3 = data.getUrl();
            GlideUtils.load(mContext, data.getUrl(), ivShopIdcard2, R.mipmap.upload2);
        } else if (imgUpload == 4) {
            img_4 = data.getUrl();
            GlideUtils.load(mContext, data.getUrl(), ivShopMentou, R.mipmap.upload2);
        }
    }

    @Override
    public void onSblListSuccess(SblListBean sblListBean) {
        PersonInfoContract.View.super.onSblListSuccess(sblListBean);
    }

    @Override
    public void onShopImgListSuccess(List list) {
        PersonInfoContract.View.super.onShopImgListSuccess(list);
    }
}
