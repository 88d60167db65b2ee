/*
 * Lets the user rate and review one ordered item, then submit the review with optional photos. The
 * presenter first loads the item's title, image and any scores already given, and score rows that
 * already have a value are hidden. The user enters star ratings, text and photos picked from the
 * album, and the photo paths are kept in lists shared with the picture grid. On submit, with no
 * photos the review is posted at once. With photos they are uploaded first, and the review is
 * posted from onUploadFileSuccess using the returned file ids, so the two requests always run in
 * that order.
 */
package com.draletro.wanleme.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PicUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.CustomProgress;
import com.draletro.core.view.RatingBar;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.PicPublishAdapter;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 评价商品、
 */

public class ProEvaluateActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    XCRoundRectImageView ivImg;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.pro_star)
    RatingBar proStar;
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    @BindView(R.id.iv_evaluate_lab)
    ImageView ivEvaluateLab;
    @BindView(R.id.evaluate_pic)
    RecyclerView evaluatePic;
    @BindView(R.id.tv_star_desc)
    TextView tv_star_desc;
    @BindView(R.id.ll_star)
    LinearLayout ll_star;
    @BindView(R.id.pro_star_1)
    RatingBar proStar1;
    @BindView(R.id.pro_star_2)
    RatingBar proStar2;
    @BindView(R.id.pro_star_3)
    RatingBar proStar3;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_star_1)
    LinearLayout llStar1;
    @BindView(R.id.ll_star_2)
    LinearLayout llStar2;
    @BindView(R.id.ll_star_3)
    LinearLayout llStar3;


    /**
     * Holds the selected photo paths and backs the picture grid's adapter. tempList holds the same
     * paths and is handed to the album picker as the current selection. Both lists are replaced
     * together in onActivityResult and trimmed together in onItemDel, so an index means the same
     * photo in each.
     */
    private List arrayList = new ArrayList<>();
    private List tempList = new ArrayList<>();
    /**
     * Scores are kept as strings because they go into the request map unchanged. A bar the user
     * never touches submits the default "5". rating1 to rating3 are overwritten with the server's
     * score when that aspect was already rated.
     */
    private String rating = "5"; //评价商品的分数
    private String rating1 = "5"; //描述相符的分数
    private String rating2 = "5"; //商家服务的分数
    private String rating3 = "5"; //物流的分数

    /**
     * Created on first use in showNetDialog and reused after that, so onFail and
     * onUploadFileSuccess check it for null before dismissing.
     */
    private CustomProgress dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_evaluate;
    }

    @Override
    protected void initView() {
        tvTitle.setText("评价晒单");
        //创建对象赋值
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        // Three-column grid. The adapter shares arrayList by reference, so every change to the
        // list must be followed by notifyDataSetChanged.
        evaluatePic.setLayoutManager(new GridLayoutManager(this, 3));
        evaluatePic.setAdapter(new PicPublishAdapter(this, arrayList, 9));


    }

    @Override
    protected void setListener() {
        // Each listener truncates the float rating to a whole number, so 4.5 is stored as "4".
        proStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float appraisalState) {
                rating = "" + (int) appraisalState;
            }
        });
        proStar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float appraisalState) {
                rating1 = "" + (int) appraisalState;
            }
        });
        proStar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float appraisalState) {
                rating2 = "" + (int) appraisalState;
            }
        });
        proStar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float appraisalState) {
                rating3 = "" + (int) appraisalState;
            }
        });

        ((PicPublishAdapter) evaluatePic.getAdapter()).setPicClickListener(new PicPublishAdapter.PicClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            // A tap on an empty grid slot opens the album with request code 100 and the current
            // selection. The picked paths come back in onActivityResult.
            @Override
            public void onEmptyBtnClick(int position) {
                PicUtils.openAblumToSelectPic(ProEvaluateActivity.this, tempList, 100, position);
            }

            // Removes the same index from both lists so they stay aligned, then refreshes the
            // grid. The placeholder image reappears when the last photo is removed.
            @Override
            public void onItemDel(int position) {
                arrayList.remove(position);
                tempList.remove(position);
                evaluatePic.getAdapter().notifyDataSetChanged();
                updataPicUI();
            }
        });

    }

    /**
     * Shows either the photo grid or the placeholder image, never both. With no photos the
     * placeholder is visible, and tapping it opens the album.
     */
    private void updataPicUI() {

        if (arrayList.isEmpty()) {
            evaluatePic.setVisibility(View.GONE);
            ivEvaluateLab.setVisibility(View.VISIBLE);

        } else {
            evaluatePic.setVisibility(View.VISIBLE);
            ivEvaluateLab.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // The orderDetailsId intent extra identifies the item. The reply arrives in
        // onOrderProEvaluateInfoSuccess.
        ParamsMap map = new ParamsMap();
        map.add("orderDetailsId", getIntent().getStringExtra("orderDetailsId"));
        mPresenter.getOrderProEvaluateInfo(map);

    }


    /**
     * Wired to these three views by ProEvaluateActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.iv_evaluate_lab, R.id.tv_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.iv_evaluate_lab:
                //图片
                PicUtils.openAblumToSelectPic(this, tempList, 100, 3);
                break;
            case R.id.tv_evaluate:
                //评价
                if (!ObjectUtils.isNotEmpty(evaluateContent.getText().toString().trim())) {
                    showToast("请输入评价内容");
                    return;
                }

                // With photos, one multipart part is built per path under the form field "file",
                // at the same index as in arrayList. Entries that are empty strings are skipped.
                if (arrayList.size() > 0) {

                    MultipartBody.Part[] parts = new MultipartBody.Part[arrayList.size()];
                    if (arrayList.size() > 0) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (!arrayList.get(i).equals("")) {
                                File file = new File(arrayList.get(i) + "");
                                RequestBody requestFile = RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        file);
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                                parts[i] = body;
                            }

                        }
                    }
                    // Only the upload starts here. The review itself is posted later from
                    // onUploadFileSuccess, and the progress dialog stays open until that callback
                    // or onFail.
                    mPresenter.getFileUpload(parts);
                    showNetDialog();


                }else{
                    // Without photos the review is posted directly with the four scores and no
                    // file fields, and no dialog is shown.
                    ParamsMap map = new ParamsMap();
                    map.add("orderDetailsId", getIntent().getStringExtra("orderDetailsId"));
                    map.add("evaluateContent", evaluateContent.getText().toString().trim());
                    map.add("evaluateScore", "" + rating);
                    map.add("describeScore", "" + rating1);
                    map.add("shopScore", "" + rating2);
                    map.add("logisticsScore", "" + rating3);
                    mPresenter.getOrderProEvaluate(map);


                }





                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and non-null data is handled. The picker's
        // "select_result" list replaces both lists completely rather than being appended, so an
        // earlier selection is dropped.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ArrayList<String> stringArrayListExtra2 = data.getStringArrayListExtra("select_result");
                    arrayList.clear();
                    arrayList.addAll(stringArrayListExtra2);
                    tempList.clear();
                    tempList.addAll(stringArrayListExtra2);
                    evaluatePic.getAdapter().notifyDataSetChanged();
                    updataPicUI();
                }
            }
        }
    }


    /**
     * Reuses one dialog instance and blocks dismissal by touching outside, so the user cannot
     * interact while a submit is in flight.
     */
    public void showNetDialog() {
        if (dialog == null) {
            dialog = new CustomProgress(mContext, R.style.Custom_Progress);
        }
        dialog.setTitle("提交中...");
        dialog.setContentView(R.layout.progress_custom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean fileLoadBean) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ParamsMap map = new ParamsMap();
        map.add("orderDetailsId", getIntent().getStringExtra("orderDetailsId"));
        map.add("evaluateContent", evaluateContent.getText().toString().trim());
        map.add("evaluateScore", "" + rating);
        map.add("describeScore", "" + rating1);
        map.add("shopScore", "" + rating2);
        map.add("logisticsScore", "" + rating3);
        map.add("fileIds", fileLoadBean.getFileIds());
        map.add("evaluateImages", fileLoadBean.getFileList());
        mPresenter.getOrderProEvaluate(map);

    }

    @Override
    public void onOrderProEvaluateSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onOrderProEvaluateInfoSuccess(OrderProEvaluateInfoBean bean) {
        //商品的晒图如果有的话显示第一张，如果没有的话就直接显示后台给的图片了
        if (ObjectUtils.isNotEmpty(bean.getProductImages())){
            // A non-empty productImages is parsed as a JSON list of maps, and the first entry's
            // "url" is shown. An empty list passes "" so the default image appears.
            List<Map<String, Object>> maps = GsonUtil.gsonToListMaps(bean.getProductImages());
            GlideUtils.load(mContext, maps.isEmpty() ? "" : maps.get(0).get("url")+"", ivImg, R.mipmap.img_default);
        }else{
            GlideUtils.load(mContext, bean.getProductImages(), ivImg, R.mipmap.img_default);
        }
        tvProTitle.setText(bean.getProductTitle());

        // A score of "0" means that aspect is not yet rated, so its row stays visible and the
        // user's value is sent. Otherwise the row is hidden and the existing score is reused. For
        // example, describe "4", shop "0" and logistics "3" show only llStar2, and rating1 becomes
        // "4" and rating3 becomes "3".
        if (bean.getDescribeScore().equals("0")){
            llStar1.setVisibility(View.VISIBLE);
        }else{
            tv_star_desc.setVisibility(View.GONE);
            llStar1.setVisibility(View.GONE);
            rating1 = bean.getDescribeScore();
        }

        if (bean.getShopScore().equals("0")){
            llStar2.setVisibility(View.VISIBLE);
        }else{
            llStar2.setVisibility(View.GONE);
            rating2 = bean.getShopScore();
        }
        if (bean.getLogisticsScore().equals("0")){
            llStar3.setVisibility(View.VISIBLE);
        }else{
            llStar3.setVisibility(View.GONE);
            rating3 = bean.getLogisticsScore();
        }
        //判断是否都是有分数的：
        //下面的就隐藏掉：

        if (bean.getDescribeScore().equals("0") || bean.getShopScore().equals("0") || bean.getLogisticsScore().equals("0")){
            tv_star_desc.setVisibility(View.VISIBLE);
            ll_star.setVisibility(View.VISIBLE);
        }else{
            tv_star_desc.setVisibility(View.GONE);
            ll_star.setVisibility(View.GONE);

        }

    }


}
