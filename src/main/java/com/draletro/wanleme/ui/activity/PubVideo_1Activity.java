/*
 * Shows VideoMadiaFragment in fl_content and offers a record button that opens the system camera
 * with request code 200. The returned clip's Uri goes to toPublish. The cover frame's
 * width-to-height ratio is also sent to PublishActivity.
 */
package com.draletro.wanleme.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.fragment.VideoMadiaFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 发布视频第一步：从相册（VideoMadiaFragment）选取或用相机拍摄一段视频，再进入 PublishActivity。
 * 时长上限取自 CircleFragment 传来的 mMaxDuration。
 */
public class PubVideo_1Activity extends BaseActivity {
    @BindView(R.id.tv_record)
    TextView tvRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_video_1;
    }

    @Override
    protected void initView() {
        // replace discards any fragment already in fl_content before adding the album fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new VideoMadiaFragment()).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_record)
    public void onViewClicked() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // mMaxDuration is in milliseconds, with a default of 15000. The camera limit takes
        // seconds, so 15000 becomes 15, and integer division makes 15999 become 15 as well.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("mMaxDuration", 15000) / 1000);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 200 that carries data is published.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            toPublish(data.getData());
        }
    }

    /**
     * Copies the clip into the cache, saves a frame of it as the cover and opens PublishActivity
     * with them; there the clip is composed, both files uploaded and the video saved.
     */
    public void toPublish(Uri uri) {
        try {
            // The time in the name keeps clips made in different milliseconds from overwriting
            // each other in the cache.
            File clip = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".mp4");
            // try-with-resources closes both streams even if the copy throws.
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(clip)) {
                byte[] buf = new byte[8192];
                int n;
                // Copies 8 KB at a time until read signals the end of the stream with -1.
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frame;
            try {
                retriever.setDataSource(clip.getAbsolutePath());
                frame = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                showToast("视频读取失败");
                return;
            } finally {
                retriever.release();
            }
            if (frame == null) {
                // When no frame can be taken, a blank 360x640 image becomes the cover, which gives
                // a ratio of 0.5625.
                frame = Bitmap.createBitmap(360, 640, Bitmap.Config.RGB_565);
            }
            // The cover takes the clip's name with a jpg extension, so clip_123.mp4 gives
            // clip_123.jpg.
            File cover = new File(getCacheDir(), clip.getName().replace(".mp4", ".jpg"));
            try (OutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent intent = new Intent(mContext, PublishActivity.class);
            intent.putExtra(PublishActivity.KEY_PARAM_CONFIG, clip.getAbsolutePath());
            intent.putExtra(PublishActivity.KEY_PARAM_THUMBNAIL, cover.getAbsolutePath());
            // The float cast stops integer division. A 1280x720 frame gives about 1.78, not 1.
            intent.putExtra(PublishActivity.KEY_PARAM_VIDEO_RATIO, frame.getWidth() / (float) frame.getHeight());
            startActivity(intent);
        } catch (IOException e) {
            showToast("视频读取失败");
        }
    }
}
