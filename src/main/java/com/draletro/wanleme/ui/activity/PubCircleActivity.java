/*
 * Lets the user write text and pick up to nine pictures, then saves the post through
 * CircleCardPresenter. On send, only local paths are uploaded, as one multipart request. publish
 * then joins the kept "http" URLs and the uploaded ones into the coverImage JSON. The adapter
 * holds the same imgList instance, so every change to the list is followed by
 * notifyDataSetChanged. A progress dialog stays up from send until success or failure.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.PicUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.CustomProgress;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.PicPublishAdapter;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.mvp.contract.CircleCardContract;
import com.draletro.wanleme.mvp.presenter.CircleCardPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布帖子：文字加最多九张图片，先上传本地图片再保存帖子
 */
public class PubCircleActivity extends BaseActivity<CircleCardPresenter> implements CircleCardContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recy_pic)
    RecyclerView recyPic;

    /**
     * Local paths of picked pictures; when editing, also the URLs the post already has.
     */
    protected ArrayList<String> imgList = new ArrayList<>();
    /**
     * Created lazily on the first send and reused after that. Until then it is null.
     */
    private CustomProgress dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_circle;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布帖子");
        mPresenter = new CircleCardPresenter(this);
        mPresenter.attachView(this);
        // Pictures are shown in a grid three columns wide.
        recyPic.setLayoutManager(new GridLayoutManager(this, 3));
        // 9 is passed to the adapter as the picture limit. The adapter hands a count back through
        // onEmptyBtnClick.
        recyPic.setAdapter(new PicPublishAdapter(this, imgList, 9));
    }

    @Override
    protected void setListener() {
        ((PicPublishAdapter) recyPic.getAdapter()).setPicClickListener(new PicPublishAdapter.PicClickListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onEmptyBtnClick(int maxSize) {
                // Request code 100 must match the check in onActivityResult.
                PicUtils.openAblumToSelectPic(PubCircleActivity.this, imgList, 100, maxSize);
            }

            @Override
            public void onItemDel(int pos) {
                // Removes by index, then redraws the grid from the shared list.
                imgList.remove(pos);
                recyPic.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // If the text fails inputValidate, nothing is sent and no dialog appears.
                if (!inputValidate(etContent)) {
                    return;
                }
                showNetDialog();
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (String path : imgList) {
                    // Paths starting with "http" are already on the server. They are skipped here
                    // and added back in publish.
                    if (!path.startsWith("http")) {
                        File file = new File(path);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Every picture goes under the same form field name "file".
                        parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
                    }
                }
                // With no local pictures, for example when editing a post that keeps only its
                // URLs, the upload is skipped and the post is saved at once.
                if (parts.isEmpty()) {
                    publish(new ArrayList<>());
                } else {
                    mPresenter.getFileUpload(parts.toArray(new MultipartBody.Part[0]));
                }
                break;
        }
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean file) {
        // The server's fileList is parsed into maps and appended after the kept URLs.
        publish(GsonUtil.gsonToListMaps(file.getFileList()));
    }

    /**
     * Saves the post with its images as the JSON list [{url}] the lists read: kept URLs, then the
     * uploaded ones. A post being edited is sent with its contentId.
     */
    private void publish(List<Map<String, Object>> uploaded) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (String path : imgList) {
            if (path.startsWith("http")) {
                Map<String, Object> img = new HashMap<>();
                img.put("url", path);
                images.add(img);
            }
        }
        images.addAll(uploaded);
        ParamsMap map = new ParamsMap();
        map.add("title", getText(etContent));
        // With no images, an empty string is sent in place of a JSON list.
        map.add("coverImage", images.isEmpty() ? "" : GsonUtil.toJsonString(images));
        // contentId is added only when the launching intent carries it.
        if (getIntent().getStringExtra("contentId") != null) {
            map.add("contentId", getIntent().getStringExtra("contentId"));
        }
        mPresenter.getCircleCardPub(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picker request 100 is used. The picker's "select_result"
        // list replaces every entry in imgList.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            imgList.clear();
            imgList.addAll(data.getStringArrayListExtra("select_result"));
            recyPic.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A single dialog is reused. Its title, layout and outside-touch setting are applied again on
     * each show.
     */
    public void showNetDialog() {
        if (dialog == null) {
            dialog = new CustomProgress(mContext, R.style.Custom_Progress);
        }
        dialog.setTitle("发布中...");
        dialog.setContentView(R.layout.progress_custom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onCircleCardPubSuccess(String msg) {
        // dialog is non-null here, because getCircleCardPub is reached only through publish, which
        // runs only after showNetDialog.
        dialog.dismiss();
        showToast(msg);
        finish();
    }

    @Override
    public void onFail(String msg) {
        // The null check covers a failure before any dialog was created.
        if (dialog != null) {
            dialog.dismiss();
        }
        showToast(msg);
    }
}
