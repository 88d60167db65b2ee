/*
 * Lets the user publish an edited video. It reads the project config path, thumbnail path, aspect
 * ratio and video parameters from the launching intent, shows the thumbnail as the cover, and
 * collects a title and up to five tags. Tapping publish composes the project into one MP4 on
 * external storage, then uploads the thumbnail and the composed video one after the other through
 * the presenter; isUpLoadImg tells which upload a success callback belongs to. After the video
 * upload returns, both server URLs, the title, the comma-joined tags and the address go out as a
 * save request, and a successful save opens the success screen.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.apsara.alivclittlevideo.activity.AlivcLittlePreviewActivity;
import com.aliyun.apsara.alivclittlevideo.net.HttpEngine;
import com.aliyun.apsara.alivclittlevideo.net.LittleHttpManager;
import com.aliyun.apsara.alivclittlevideo.net.data.LittleHttpResponse;
import com.aliyun.apsara.alivclittlevideo.view.publish.AlivcVideoPublishView;
import com.aliyun.apsara.alivclittlevideo.view.publish.OnAuthInfoExpiredListener;
import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.qupai.editor.impl.AliyunComposeFactory;
import com.aliyun.svideo.common.utils.GlideCacheUtil;
import com.aliyun.svideo.common.utils.GlideUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.view.CustomProgress;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.VideoTagListAdapter;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.presenter.CircleVideoPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布视频页面
 */
public class PublishActivity extends BaseActivity<CircleVideoPresenter> implements CircleVideoContract.View {

    /** 项目json路径 */
    public final static String KEY_PARAM_CONFIG = "project_json_path";
    /** 视频宽高比 */
    public final static String KEY_PARAM_VIDEO_RATIO = "key_param_video_ratio";
    public final static String KEY_PARAM_VIDEO_WIDTH = "key_param_video_width";
    public final static String KEY_PARAM_VIDEO_HEIGHT = "key_param_video_height";
    /** 略缩图路径 */
    public final static String KEY_PARAM_THUMBNAIL = "svideo_thumbnail";
    /** 视频描述 */
    public final static String KEY_PARAM_DESCRIBE = "svideo_describe";
    /** 视频分辨率参数 */
    private final static String KEY_PARAM_VIDEO_PARAM = "videoParam";
    /**
     * Minimum gap in milliseconds between two accepted publish taps; onViewClicked ignores a tap
     * that comes within this gap of the last accepted one.
     */
    public static final long TIME_INTERVAL = 1000L;


    /**
     * Every publish composes into this same fixed file name, and the upload step later reads the
     * video back from the same path.
     */
    private String mComposeFileName = "output_compose_video.mp4";
    private String mComposeOutputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
            + mComposeFileName;
    /**
     * Project config read from the intent; it is handed both to the composer and to the preview
     * screen.
     */
    private String mConfigPath;
    // 略缩图路径
    private String mThumbnailPath;
    /**
     * Read from the "videoParam" extra and null if that extra is absent; here it is only forwarded
     * to the preview screen.
     */
    private AliyunVideoParam mVideoPram;
    /**
     * Defaults to 0 when the launching intent carries no ratio; it is only forwarded to the
     * preview screen.
     */
    private float videoRatio;
    /**
     * A fresh composer is created on each publish in upLoadFile.
     */
    private AliyunIVodCompose mCompose;
    /**
     * Filled by onUpLoadFileSuccess from the cover upload response and sent later as coverImage in
     * the save request.
     */
    private String serverImgPath = "";
    /**
     * Filled from the video upload response and sent as videoUrl.
     */
    private String serverVideoPath = "";
    /**
     * Created in initUploadView; the auth refresh callbacks check it for null before passing new
     * credentials to it.
     */
    private AlivcVideoPublishView mAlivcVideoPublishView;
    /**
     * Upload stage flag. 0 means the next upload success belongs to the cover image and 1 means it
     * belongs to the composed video. onUpLoadFileSuccess moves it from 0 to 1 and resets it to 0
     * before the save request.
     */
    private int isUpLoadImg = 0;
    /**
     * Created on first use in showNetDialog and reused by later publishes; onFail and the final
     * upload stage dismiss it.
     */
    private CustomProgress dialog;
    /**
     * The adapter holds this same list object, so each add or remove here must be followed by
     * notifyDataSetChanged for the row to match.
     */
    private List<String> videoTag = new ArrayList<>();// 标签
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_video_describe)
    EditText etVideoDescribe;
    @BindView(R.id.tv_keyword_add)
    TextView tvKeywordAdd;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.pub_address)
    TextView pubAddress;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_video;

    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any upload or save request can be
        // made through it.
        mPresenter = new CircleVideoPresenter(this);
        mPresenter.attachView(this);
        // Tags are shown in a single horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy.setLayoutManager(manager);
        videoTagListAdapter = new VideoTagListAdapter(mContext, R.layout.biaoqian_video_tag,
                videoTag);
        recy.setAdapter(videoTagListAdapter);
    }

    @Override
    protected void initData() {

        // Clears every Glide image cache, so the cover below is loaded from the thumbnail file and
        // not from an earlier cached image.
        GlideCacheUtil.getInstance().clearImageAllCache(PublishActivity.this);

        Intent intent = getIntent();
        mConfigPath = intent.getStringExtra(KEY_PARAM_CONFIG);// 项目json路径
        mThumbnailPath = intent.getStringExtra(KEY_PARAM_THUMBNAIL);// 略缩图路径
        // Falls back to 0 if the caller passed no ratio.
        videoRatio = intent.getFloatExtra(KEY_PARAM_VIDEO_RATIO, 0);
        mVideoPram = (AliyunVideoParam) intent.getSerializableExtra(KEY_PARAM_VIDEO_PARAM);
        GlideUtils.load(PublishActivity.this, mThumbnailPath, ivCover);
        // The same address constant is sent later as sendAddress.
        pubAddress.setText(Constants.MY_ADDRESS_DIS);
    }

    @Override
    protected void setListener() {

        videoTagListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a tag deletes it; the position comes from the adapter, so the index
                // matches the list.
                videoTag.remove(position);
                videoTagListAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed, so nothing else happens on them.
                return false;
            }
        });

    }

    /**
     * Registers a listener that fetches fresh upload credentials when the image or video upload
     * auth expires and hands them back to the publish view. A failed response is dropped without a
     * retry.
     */
    private void initUploadView() {
        mAlivcVideoPublishView = new AlivcVideoPublishView(this);
        mAlivcVideoPublishView.setOnAuthInfoExpiredListener(new OnAuthInfoExpiredListener() {
            @Override
            public void onImageAuthInfoExpired() {
                LittleHttpManager.getInstance().requestImageUploadAuth(
                        new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleImageUploadAuthResponse>() {
                            @Override
                            public void onResponse(boolean success, String msg, LittleHttpResponse.LittleImageUploadAuthResponse response) {
                                // response.data is read only on success, and only while the
                                // publish view still exists.
                                if (success && null != mAlivcVideoPublishView) {
                                    mAlivcVideoPublishView.refreshImageUploadAuthInfo(
                                            response.data.getImageId(),
                                            response.data.getImageURL(),
                                            response.data.getUploadAddress(),
                                            response.data.getUploadAuth());
                                }
                            }
                        });
            }

            @Override
            public void onVideoAuthInfoExpired(String videoId) {
                // The refresh is keyed by the id of the video whose upload auth expired.
                LittleHttpManager.getInstance().refreshVideoUploadAuth(videoId,
                        new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleVideoUploadAuthResponse>() {
                            @Override
                            public void onResponse(boolean success, String msg, LittleHttpResponse.LittleVideoUploadAuthResponse response) {
                                if (success && null != mAlivcVideoPublishView) {
                                    mAlivcVideoPublishView.refreshVideoAuth(response.data.getUploadAddress(),
                                            response.data.getUploadAuth());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Opens the preview with the config, video parameters and ratio, under the same extra keys
     * this screen reads them from.
     */
    private void startPreview() {
        Intent intent = new Intent(PublishActivity.this, AlivcLittlePreviewActivity.class);
        intent.putExtra(KEY_PARAM_CONFIG, mConfigPath);
        intent.putExtra(KEY_PARAM_VIDEO_PARAM, mVideoPram);
        intent.putExtra(KEY_PARAM_VIDEO_RATIO, videoRatio);
        startActivity(intent);
    }


    /**
     * Time of the last accepted publish tap. It starts at 0, so the first tap always passes the
     * interval check, because the current time minus 0 is far above 1000.
     */
    private long mLastClickTime = 0;


    @OnClick({R.id.iv_back, R.id.iv_cover, R.id.tv_keyword_add, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_cover:
                startPreview();

                break;
            case R.id.tv_keyword_add:
                // A size above 4 means five tags already exist. With 4 tags the popup still opens
                // and a fifth can be added; with 5 it is refused.
                if (videoTag.size() > 4) {
                    showToast("标签最多5个");
                    return;
                }
                addKeyWord();

                break;
            case R.id.tv_publish:
                // A title is required; with an empty description nothing is composed or uploaded.
                if (TextUtils.isEmpty(etVideoDescribe.getText().toString())) {
                    ToastUtils.show(PublishActivity.this, "写标题并使用合适的话，让更多人看到");
                    return;
                }

                long nowTime = System.currentTimeMillis();
                // Example: a tap at 10000 ms is accepted and sets mLastClickTime to 10000. A tap
                // at 10800 gives a gap of 800 and is ignored; a tap at 11001 gives 1001 and is
                // accepted. Only accepted taps move mLastClickTime.
                if (nowTime - mLastClickTime > TIME_INTERVAL) {
                    // The progress dialog is shown before composing starts and stays up until
                    // onFail or the final upload stage dismisses it.
                    showNetDialog();
                    upLoadFile();
                    mLastClickTime = nowTime;
                }
                break;
        }
    }


    private VideoTagListAdapter videoTagListAdapter;

    @SuppressLint("WrongConstant")
    private void addKeyWord() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.add_sign_view, null);
        // The popup is built non-focusable and switched to focusable below, so its EditText can
        // take keyboard input.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        // A touch outside the popup dismisses it. Returning false lets the event continue to the
        // popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Asks for the soft keyboard while the popup is shown; the dismiss listener switches this
        // to hidden.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


        // Dims the activity window to 40% opacity while the popup is up; the dismiss listener
        // restores it to 1.
        WindowManager.LayoutParams lp =
                getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        // The animation style is set after showing, so update() is needed to apply it to the popup
        // already on screen.
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();
        final EditText viewContent = view.findViewById(R.id.couple_back_content);
        TextView updateBtn = view.findViewById(R.id.update_btn);
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a tag made only of spaces counts as empty and is rejected.
                String viewStr = viewContent.getText().toString().trim();
                if (TextUtils.isEmpty(viewStr)) {
                    showToast("标签不能为空");
                    return;
                }

                // On a valid tag the popup closes, the tag is appended, the field is cleared and
                // the row is refreshed.
                popupWindow.dismiss();
                videoTag.add(viewStr);

                viewContent.setText("");
                videoTagListAdapter.notifyDataSetChanged();

            }
        });
        // Runs on every way the popup closes (outside touch or confirm), so window opacity and
        // keyboard state are always restored.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 =
                    getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });

    }

    /**
     * 设置弹出框提示
     */
    public void showNetDialog() {
        // The dialog is built once; its title and content view are set again on each show.
        if (dialog == null) {
            dialog = new CustomProgress(mContext, R.style.Custom_Progress);
        }
        dialog.setTitle("发布中...");
        dialog.setContentView(R.layout.progress_custom);
        // Touching outside the dialog cannot cancel it while publishing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void upLoadFile() {

        // Composes the project at mConfigPath into mComposeOutputPath; the upload chain starts
        // only from onComposeCompleted.
        mCompose = AliyunComposeFactory.createAliyunVodCompose();
        mCompose.init(this);
        mCompose.compose(mConfigPath, mComposeOutputPath, new AliyunIComposeCallBack() {
            @Override
            public void onComposeError(int errorCode) {
                Log.e("publish", "onComposeProgress失败");
                onFail("视频合成失败");
            }

            @Override
            public void onComposeProgress(int progress) {
                // Progress is only logged; the dialog shows no percentage.
                Log.e("publish", "onComposeProgress合成中");
            }

            @Override
            public void onComposeCompleted() {
                Log.e("publish", "onComposeProgress合成成功");

                // 先上传封面图
                File file = new File(mThumbnailPath);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                //MultipartBody.Part  和后端约定好Key，这里的partName是用file 后端接收时，用file作为接收的key
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                file.exists();
                // Resets the stage so the next upload success is treated as the cover image.
                isUpLoadImg = 0;
                mPresenter.getUpLoadFile(body);


            }
        });
    }


    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (dialog != null) {
            dialog.dismiss();
        }
    }





    @Override
    public void onUpLoadFileSuccess(FileLoadOneBean data) {


        if (isUpLoadImg == 0) {
            serverImgPath = data.getUrl();
            // 封面图上传完成后上传合成的视频
            File file = new File(mComposeOutputPath);


            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //MultipartBody.Part  和后端约定好Key，这里的partName是用file 后端接收时，用file作为接收的key
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            file.exists();
            // The stage must move to 1 before the request goes out, because the next success
            // callback reads it to decide which URL it carries.
            isUpLoadImg = 1;
            mPresenter.getUpLoadFile(body);


        } else if (isUpLoadImg == 1) {
            serverVideoPath = data.getUrl();

            // Joins the tags with commas and drops the trailing one. Example: ["a","b","c"] builds
            // "a,b,c," and becomes "a,b,c". An empty list stays "" because the length check skips
            // the substring.
            String tag = "";
            for (int i = 0; i < videoTag.size(); i++) {
                String s = videoTag.get(i);
                tag += s + ",";
            }
            if (tag.length() > 0) {
                tag = tag.substring(0, tag.length() - 1);
            }
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.add("coverImage", serverImgPath);
            paramsMap.add("videoUrl", serverVideoPath);
            // The title is read from the field again at this point, so any edit made during the
            // uploads is what gets saved.
            paramsMap.add("videoTitle", etVideoDescribe.getText().toString());
            paramsMap.add("videoTag", tag);
            paramsMap.add("sendAddress", Constants.MY_ADDRESS_DIS);
            // Resetting to 0 means a later publish starts again from the cover stage.
            isUpLoadImg = 0;
            mPresenter.getVideoSave(paramsMap);

            // The dialog closes as soon as the save request is issued, not when its result
            // arrives.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public void onVideoSaveSuccess(String data) {
        // After a successful save the success screen opens, and this screen finishes so Back does
        // not return to it.
        startActivity(new Intent(mContext, PubVideoSuccessActivity.class));
        finish();
    }

}
