/*
 * Turns a File into a Uri, classifies document Uris by authority, picks a root folder for cached
 * files and copies one file to another. The methods share no state.
 */
package com.draletro.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * From API 24 on, the result is a FileProvider content Uri whose authority is the package name
     * plus ".ui.provider.FileProvider", e.g. "a.b.ui.provider.FileProvider" for package "a.b". A
     * provider with that authority must be declared, or getUriForFile throws. Older releases get a
     * plain file Uri.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName();
                 imageUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".ui.provider.FileProvider", file);

        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // The constant is the receiver of equals, so a Uri without an authority yields false.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * 获取存储缓存的rootpath 优先sd卡
     *
     * @return
     */
    public static String getFileRootPath() {
        // Uses the external storage root when it is mounted. Otherwise, and also on device models
        // whose name contains the checked text, it uses dataDir/data/name/name, e.g.
        // "/data/data/p/p" when the data directory is "/data" and the project name is "p".
        String filePath = "";
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Build.MODEL.contains("HM NOTE")) {
                    filePath = Environment.getDataDirectory().getPath() + "/data/" + AppUtils.getProjectName(AppUtils.getApplicationContext()) + "/" + AppUtils.getProjectName(AppUtils.getApplicationContext());
                } else {
                    filePath = Environment.getExternalStorageDirectory().getPath();
                }
            } else {
                filePath = Environment.getDataDirectory().getPath() + "/data/" + AppUtils.getProjectName(AppUtils.getApplicationContext()) + "/" + AppUtils.getProjectName(AppUtils.getApplicationContext());
            }
            File file = new File(filePath);
            // The mkdirs result is not checked. Any exception is logged, and the path built so
            // far, possibly empty, is returned.
            if (!file.exists()) {
                file.mkdirs();// 创建当目录所指的文件夹
            }
        } catch (Exception e) {
            Log.e("getFilePath", "getFilePath ==>" + e.getMessage());
        }
        return filePath;
    }

    /**
     * 复制单个文件
     *
     * @param oldFile 原文件
     * @param newFile 复制后的文件
     * @return boolean
     */
    public static boolean copyFile(File oldFile, File newFile) throws IOException {
        // This stream is opened before the try, so a missing oldFile throws with nothing to close.
        // newFile is created or truncated.
        FileInputStream inputStream = new FileInputStream(oldFile);
        BufferedInputStream inBuff = new BufferedInputStream(inputStream);
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream outBuff = null;
        try {
            // 新建文件输出流并对它进行缓冲
            fileOutputStream = new FileOutputStream(newFile);
            outBuff = new BufferedOutputStream(fileOutputStream);

            // 缓冲数组
            byte[] b = new byte[1024 * 5];
            int len;
            while ((len = inBuff.read(b)) != -1) {
                outBuff.write(b, 0, len);
            }
            // 刷新此缓冲的输出流
            outBuff.flush();
        } finally {
            //关闭流
            try {
                inBuff.close();
                inputStream.close();
            } finally {
                // The nested finally closes the output streams even when closing the input throws.
                if (outBuff != null) {
                    outBuff.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        }
        return true;
    }
}
