/*
 * Offers two ways to fill a picker of video clips: initData queries MediaStore into medias, and
 * the title panel's system picker result puts one clip at the top. Both ways end in select, which
 * checks the length against bounds read from the host's intent, keeps at most one clip in
 * selected, shows that clip's length, and refreshes both lists. Each MediaAdapter holds the
 * fragment's list by reference, so the lists are always changed in place and then notified, never
 * replaced. The next-step button passes the chosen clip's uri to the host, which has to be a
 * PubVideo_1Activity.
 */
package com.draletro.wanleme.ui.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.activity.PubVideo_1Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频相册：列出本机视频（有读取权限时），点标题从系统选择器另选；选中一段后显示在底部并给出时长，下一步交给 PubVideo_1Activity
 */
public class VideoMadiaFragment extends BaseFragment {
    @BindView(R.id.gallery_closeBtn)
    ImageButton galleryCloseBtn;
    @BindView(R.id.gallery_title)
    TextView title;
    @BindView(R.id.gallery_drawer)
    ImageView galleryDrawer;
    @BindView(R.id.topPanel)
    LinearLayout topPanel;
    @BindView(R.id.gallery_actionBar)
    FrameLayout galleryActionBar;
    @BindView(R.id.gallery_media)
    RecyclerView galleryView;
    @BindView(R.id.gallery_container)
    FrameLayout galleryContainer;
    @BindView(R.id.tv_duration_title)
    TextView tvDurationTitle;
    @BindView(R.id.tv_duration_value)
    TextView mTvTotalDuration;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;
    @BindView(R.id.rv_selected_video)
    RecyclerView rvSelectedVideo;

    /**
     * Shared by reference with the gallery adapter; reassigning it would leave the adapter showing
     * the old list.
     */
    private List<Media> medias = new ArrayList<>();
    /**
     * The chosen clip, at most one.
     */
    private List<Media> selected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_madia;
    }

    @Override
    protected void initView() {
        // The gallery is a vertical list; the selected strip below it is horizontal. Both adapters
        // use the fragment's own lists, so select and initData only need to notify them.
        galleryView.setLayoutManager(new LinearLayoutManager(getActivity()));
        galleryView.setAdapter(new MediaAdapter(medias, false));
        rvSelectedVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvSelectedVideo.setAdapter(new MediaAdapter(selected, true));
    }

    @Override
    protected void initData() {
        // Without read permission the query is skipped and the gallery stays empty; no permission
        // request is made here, so picking through the title panel is the only way to choose a
        // clip.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The projection order fixes the column indices used below: 0 is the id, 1 is the display
        // name, 2 is the duration. Rows come newest first, by DATE_ADDED descending.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each row's uri is built from the collection uri and its id. The duration is
                // taken from MediaStore as stored, in milliseconds, and a missing value reads as
                // 0.
                medias.add(new Media(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)),
                        cursor.getString(1), cursor.getLong(2)));
            }
            cursor.close();
        }
        // Uses the adapter set in initView, so initView must have run first.
        galleryView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void setListener() {
        // Tapping the top panel opens the system content picker restricted to video types; request
        // code 300 is what onActivityResult matches.
        topPanel.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, 300);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 300 that carries an intent is handled; a cancelled
        // picker changes nothing.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The length is read from the file itself, and the name is the uri's last path
            // segment.
            Media media = new Media(uri, uri.getLastPathSegment(), duration(uri));
            // The clip goes to the top of the gallery and is announced as an insert at 0 before
            // select runs, which then refreshes both lists anyway.
            medias.add(0, media);
            galleryView.getAdapter().notifyItemInserted(0);
            select(media);
        }
    }

    /**
     * Returns the clip length in milliseconds, or 0 when it cannot be read. Any RuntimeException
     * from opening the source gives 0, and select treats 0 as an unknown length and accepts the
     * clip without a range check.
     */
    private long duration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getActivity(), uri);
            // The metadata value is a string; ObjectUtils.getInt is given 0 as the fallback.
            return ObjectUtils.getInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // The retriever is released on every path, and any failure while releasing is ignored
            // so that it cannot replace the value being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Chooses a clip (null clears the choice). A clip of known length outside mMinDuration to
     * mMaxDuration is refused.
     */
    private void select(Media media) {
        // The bounds are read from the host activity's intent on every call, defaulting to 2000
        // and 15000 ms. With these defaults a 1500 ms clip is refused with a toast showing "2" and
        // "15" seconds (min / 1000, max / 1000), while 15000 ms exactly is accepted.
        int min = getActivity().getIntent().getIntExtra("mMinDuration", 2000);
        int max = getActivity().getIntent().getIntExtra("mMaxDuration", 15000);
        if (media != null && media.duration > 0 && (media.duration < min || media.duration > max)) {
            showToast("请选择" + min / 1000 + "到" + max / 1000 + "秒的视频");
            return;
        }
        // A refused clip returns before this point, so the earlier choice survives; an accepted
        // one replaces it, keeping the list at zero or one element.
        selected.clear();
        if (media != null) {
            selected.add(media);
        }
        // Null, which comes from a tap in the strip, shows 00:00.
        mTvTotalDuration.setText(format(media == null ? 0 : media.duration));
        // Both lists are refreshed because gallery rows highlight by looking in selected.
        galleryView.getAdapter().notifyDataSetChanged();
        rvSelectedVideo.getAdapter().notifyDataSetChanged();
    }

    private static String format(long ms) {
        // Minutes are not wrapped at an hour: 75000 ms gives 01:15, and 3725000 ms gives 62:05.
        return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @OnClick({R.id.gallery_closeBtn, R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gallery_closeBtn:
                getActivity().finish();
                break;
            case R.id.btn_next_step:
                // With nothing chosen a toast is shown and no navigation happens.
                if (selected.isEmpty()) {
                    showToast("请选择视频");
                    return;
                }
                ((PubVideo_1Activity) getActivity()).toPublish(selected.get(0).uri);
                break;
        }
    }

    /**
     * A clip has no equals, so selected.contains matches only the same object; the same file
     * picked twice gives two distinct entries.
     */
    private static class Media {
        Uri uri;
        String name;
        long duration;

        Media(Uri uri, String name, long duration) {
            this.uri = uri;
            this.name = name;
            this.duration = duration;
        }
    }

    /**
     * One text row per clip: name and length. In the gallery a tap chooses the clip, in the
     * selected strip a tap removes it.
     */
    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The very list the fragment owns: medias for the gallery, selected for the strip.
         */
        private List<Media> data;
        /**
         * True for the selected strip. It decides both the row highlight and what a tap does.
         */
        private boolean strip;

        MediaAdapter(List<Media> data, boolean strip) {
            this.data = data;
            this.strip = strip;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews created in code, with padding in pixels, and no layout file
            // is involved.
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(30, 30, 30, 30);
            textView.setTextColor(0xFF333333);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Media media = data.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(media.name + "  " + format(media.duration));
            // Only gallery rows are highlighted, and only when the row's clip is the chosen one;
            // strip rows are always transparent.
            textView.setBackgroundColor(!strip && selected.contains(media) ? 0xFFFFE0CC : 0x00000000);
            // A tap in the strip passes null, which clears the choice; a gallery tap passes the
            // clip, which still has to pass the length check.
            textView.setOnClickListener(v -> select(strip ? null : media));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
