/*
 * Picks images through a helper activity. openAblumToSelectPic sends the already-selected paths
 * and a maximum count to PickActivity as intent extras under SELECTED and MAX. PickActivity opens
 * the system content picker and copies each returned image into its cache directory. It appends
 * the new paths to the earlier list and returns the whole list under select_result. Both sides
 * must use the same extra keys, and the caller receives plain file paths instead of content URIs.
 */
package com.draletro.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选图：结果以本地文件路径列表放在 "select_result" 中返回给调用的 Activity
 */
public class PicUtils {
    private static final String SELECTED = "selected";
    private static final String MAX = "max";

    public static void openAblumToSelectPic(Activity activity, List<String> selected, int requestCode, int maxCount) {
        Intent intent = new Intent(activity, PickActivity.class);
        // selected must not be null. It is copied into an ArrayList because
        // putStringArrayListExtra requires that type.
        intent.putStringArrayListExtra(SELECTED, new ArrayList<>(selected));
        intent.putExtra(MAX, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 调起系统相册，把选中的图片复制到缓存目录（需在 AndroidManifest 中登记）
     */
    public static class PickActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Launches the picker only on first creation. After recreation the pending picker
            // result still arrives, so launching again would open a second picker.
            if (savedInstanceState == null) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                // Multiple selection is requested only when more than one image is allowed. The
                // limit itself is enforced later, during copying.
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX, 1) > 1);
                startActivityForResult(pick, 1);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                // A multi-pick comes back as ClipData and a single pick as getData. Both cases
                // fill the same URI list.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                // Starts from the caller's earlier paths, always set by openAblumToSelectPic, so
                // the result is old plus new, capped at max. Example: with 2 already selected, a
                // max of 3 and 2 picked, only the first new image is copied.
                ArrayList<String> result = getIntent().getStringArrayListExtra(SELECTED);
                int max = getIntent().getIntExtra(MAX, 1);
                // An I/O failure ends the loop. Images copied before it stay in the result.
                try {
                    for (Uri uri : uris) {
                        if (result.size() >= max) {
                            break;
                        }
                        // The current size serves as the index, which keeps file names distinct
                        // within one batch even if the millisecond timestamp repeats.
                        result.add(copy(uri, result.size()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
            }
            // Runs in every case. On cancel or with no data no result is set, so the caller
            // receives RESULT_CANCELED.
            finish();
        }

        private String copy(Uri uri, int index) throws IOException {
            // The file always gets a .jpg name. The bytes are copied unchanged whatever the
            // image's real format.
            File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        }
    }
}
