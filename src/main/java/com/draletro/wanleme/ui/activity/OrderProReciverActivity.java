/*
 * Lets a user file an after-sales request for one order item by picking a reason, writing a
 * description and optionally attaching up to three pictures. initData asks the presenter for the
 * reason list, and its callback builds the option picker that sets returnCauseId. On submit, a
 * request with pictures first uploads them, and onUploadFileSuccess then sends the request with
 * the returned file data; without pictures the request is sent at once. arrayList is the shared
 * picture list: the grid adapter shows it and the album result replaces its contents. A final
 * success shows a toast and closes the screen.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PicUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.CustomProgress;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.PicPublishAdapter;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.bean.OrderReciverCauseBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderProReciverActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_pro_reciver_btn_1)//问题类型
            TextView orderProReciverBtn1;
    @BindView(R.id.order_pro_reciver_content)
    EditText orderProReciverContent;
    @BindView(R.id.iv_feedback_lab)
    ImageView ivFeedbackLab;
    @BindView(R.id.rv_feedback_pic)
    RecyclerView rvFeedbackPic;
    @BindView(R.id.order_pro_reciver_btn_2)
    TextView orderProReciverBtn2;

    /**
     * Paths of the chosen pictures; the adapter set up in initView is given this same list, and
     * submit reads its size to decide whether to upload first.
     */
    private List arrayList = new ArrayList<String>();
    private List tempList = new ArrayList<String>();

    private InputMethodManager imm;

    private OptionsPickerView typeOptions;
    /**
     * Reasons from the last cause-list reply; the picker's selected index points into this list,
     * so it is refilled rather than replaced.
     */
    private List<OrderReciverCauseBean> typeList = new ArrayList<>();
    /**
     * Id of the chosen reason, null until the picker's select callback runs; submit refuses to
     * proceed while it is empty.
     */
    private String returnCauseId;
    /**
     * Progress dialog for the picture upload, created on first use and then reused.
     */
    private CustomProgress dialog;

    @Override
    protected void initView() {
        tvTitle.setText("申请售后");
        //打开软键盘
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // initData and every click handler call mPresenter, so they rely on it being created and
        // attached here.
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        // Three columns, matching the limit of three passed to the adapter and to the album
        // picker.
        rvFeedbackPic.setLayoutManager(new GridLayoutManager(this, 3));
        PicPublishAdapter adapter = new PicPublishAdapter(this, arrayList, 3);
        rvFeedbackPic.setAdapter(adapter);
    }

    /**
     * 根据图片数量切换图片列表和添加按钮的显示
     */
    private void updataPicUI() {
        // With no pictures the grid is hidden and the add image shown instead; deleting the only
        // picture, for example, swaps them back.
        if (arrayList.isEmpty()) {
            rvFeedbackPic.setVisibility(View.GONE);
            ivFeedbackLab.setVisibility(View.VISIBLE);
        } else {
            rvFeedbackPic.setVisibility(View.VISIBLE);
            ivFeedbackLab.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap();
        // Sent with empty parameters; the reply arrives in onOrderProReciverCauseSuccess or
        // onFail.
        mPresenter.getOrderProReciverCause(paramsMap);
    }

    @Override
    protected void setListener() {
        ((PicPublishAdapter) rvFeedbackPic.getAdapter()).setPicClickListener(new PicPublishAdapter.PicClickListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onEmptyBtnClick(int maxSize) {
                // The picker returns the pictures it is given plus the new ones.
                PicUtils.openAblumToSelectPic(OrderProReciverActivity.this, arrayList, 100, maxSize);
            }

            @Override
            public void onItemDel(int pos) {
                // pos indexes arrayList directly, since the adapter shows this list.
                arrayList.remove(pos);
                rvFeedbackPic.getAdapter().notifyDataSetChanged();
                updataPicUI();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_reciver;
    }

    @OnClick({R.id.iv_back, R.id.order_pro_reciver_btn_1, R.id.iv_feedback_lab, R.id.order_pro_reciver_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // typeOptions stays null until the reason list has arrived, so tapping the reason
            // button before that does nothing.
            case R.id.order_pro_reciver_btn_1:
                //开启选择对话框
                if (typeOptions != null) {
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    typeOptions.show();
                }
                break;
            case R.id.order_pro_reciver_btn_2:
                // The checks run in order and stop at the first failure: the reason comes first,
                // then the trimmed description, so text made only of whitespace counts as empty.
                if (!ObjectUtils.isNotEmpty(returnCauseId)) {
                    showToast("请选择申请原因");
                    return;
                }
                if (!ObjectUtils.isNotEmpty(orderProReciverContent.getText().toString().trim())) {
                    showToast("请输入评价内容");
                    return;
                }
                // With pictures the submission goes through the upload first; otherwise the
                // request is sent directly.
                if (arrayList.size() > 0) {
                    MultipartBody.Part[] videoImages = new MultipartBody.Part[arrayList.size()];
                    if (arrayList.size() > 0) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (!arrayList.get(i).equals("")) {
                                File file = new File(arrayList.get(i) + "");
                                // Each picture becomes a form part named file that carries the
                                // file name from its path; two pictures give a two-part array sent
                                // in a single upload.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                videoImages[i] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            }
                        }
                    }
                    mPresenter.getFileUpload(videoImages);
                    // The dialog stays up until onUploadFileSuccess or onFail dismisses it.
                    showNetDialog();
                } else {
                    ParamsMap paramsMap = new ParamsMap();
                    // These are the same four fields as in onUploadFileSuccess, which adds the
                    // upload results; orderDetailsId comes from the intent that opened this
                    // screen.
                    paramsMap.add("orderDetailsId", getIntent().getStringExtra("orderDetailsId"));
                    paramsMap.add("serviceType", "2");
                    paramsMap.add("causeId", returnCauseId);
                    paramsMap.add("serviceDesc", orderProReciverContent.getText().toString().trim());
                    mPresenter.getOrderProReciver(paramsMap);
                }
                break;
            case R.id.iv_feedback_lab:
                // From the empty state the album opens with tempList and a maximum of three; the
                // result still lands in arrayList through onActivityResult.
                PicUtils.openAblumToSelectPic(OrderProReciverActivity.this, tempList, 100, 3);
                break;
        }
    }

    /**
     * 选择图片结果回调
     *
     * @param requestCode 100 为选择图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned paths replace the whole list, which is refilled in place so the
                // object given to the adapter is the one that changes; a cancel or other result
                // code leaves the pictures as they were.
                List<String> temp = data.getStringArrayListExtra("select_result");
                arrayList.clear();
                arrayList.addAll(temp);
                rvFeedbackPic.getAdapter().notifyDataSetChanged();
                updataPicUI();
            }
        }
    }

    public void showNetDialog() {
        // Created once and reused; outside taps cannot close it, so only the upload and failure
        // callbacks do.
        if (dialog == null) dialog = new CustomProgress(mContext, R.style.Custom_Progress);
        dialog.setTitle("提交中...");
        dialog.setContentView(R.layout.progress_custom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onOrderListSuccess(OrderListBean result) {
        // These callbacks only forward to the interface's default methods; this screen acts on
        // failure, upload, submit success and the reason list.
        OrderContract.View.super.onOrderListSuccess(result);
    }

    @Override
    public void onFail(String msg) {
        // Every presenter failure lands here, and the dialog is closed so that a failed upload
        // does not leave the screen blocked.
        showToast(msg);
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onOrderDetailSuccess(OrderDetailBean result) {
        OrderContract.View.super.onOrderDetailSuccess(result);
    }

    @Override
    public void onOrderCancelSuccess(String result) {
        OrderContract.View.super.onOrderCancelSuccess(result);
    }

    @Override
    public void onOrderDeleteSuccess(String result) {
        OrderContract.View.super.onOrderDeleteSuccess(result);
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean data) {
        // The dialog closes as soon as the upload is done, so the follow-up request runs without
        // it; fileIds and serviceImages carry the upload's results.
        if (dialog != null) dialog.dismiss();
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("orderDetailsId", getIntent().getStringExtra("orderDetailsId"));
        paramsMap.add("serviceType", "2");
        paramsMap.add("causeId", returnCauseId);
        paramsMap.add("serviceDesc", orderProReciverContent.getText().toString().trim());
        paramsMap.add("fileIds", data.getFileIds());
        paramsMap.add("serviceImages", data.getFileList());
        mPresenter.getOrderProReciver(paramsMap);
    }

    @Override
    public void onOrderProEvaluateSuccess(String result) {
        OrderContract.View.super.onOrderProEvaluateSuccess(result);
    }

    @Override
    public void onOrderProEvaluateInfoSuccess(OrderProEvaluateInfoBean result) {
        OrderContract.View.super.onOrderProEvaluateInfoSuccess(result);
    }


    @Override
    public void onOrderReceiverSuccess(String result) {
        OrderContract.View.super.onOrderReceiverSuccess(result);
    }


    @Override
    public void onOrderProReciverSuccess(String result) {
        // The server's message is shown and the screen closes.
        showToast(result);
        finish();
    }

    @Override
    public void onOrderProReciverListSuccess(OrderProReciverListBean result) {
        OrderContract.View.super.onOrderProReciverListSuccess(result);
    }

    @Override
    public void onOrderProReciverDetailSuccess(OrderProReciverDetailBean result) {
        OrderContract.View.super.onOrderProReciverDetailSuccess(result);
    }

    @Override
    public void onOrderProReciverCauseSuccess(List<OrderReciverCauseBean> result) {
        // A later reply overwrites the earlier reasons and the picker is rebuilt.
        typeList.clear();
        typeList.addAll(result);

        typeOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                returnCauseId = typeList.get(options1).getReturnCauseId();
                String tx = typeList.get(options1).getPickerViewText();
                orderProReciverBtn1.setText(tx);
            }
        })
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setSubmitColor(mContext.getResources().getColor(R.color.main_color))
                .setContentTextSize(14)
                .setLayoutRes(R.layout.layout_pub_demand_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout brings its own finish and cancel buttons in place of
                        // the picker's default ones.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current position to the select
                                // listener above, so confirming is what sets returnCauseId; cancel
                                // only closes the picker.
                                typeOptions.returnData();
                                typeOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();
        // The reason beans feed the wheel directly, and each row shows what getPickerViewText
        // returns.
        typeOptions.setPicker(typeList);
    }
}
