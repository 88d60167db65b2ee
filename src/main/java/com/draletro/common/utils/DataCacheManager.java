/*
 * Measures and deletes everything under the app's internal and external cache directories by
 * walking each tree recursively. cleanApplicationData can also empty extra directories given by
 * path.
 */
package com.draletro.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小统计与清除（内部、外部缓存目录）
 */
public class DataCacheManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Example: 1536 bytes is not under 1024 but is under 1048576, so it prints 1.50KB.
        // Locale.US keeps the decimal separator a dot.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    /**
     * 清除缓存目录以及传入目录下的文件
     */
    public static void cleanApplicationData(Context context, String... filePaths) {
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
        for (String path : filePaths) {
            deleteFiles(new File(path));
        }
    }

    private static long getFolderSize(File file) {
        // getExternalCacheDir can return null when external storage is unavailable, so null counts
        // as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error, so that folder adds nothing.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because File.delete fails on a non-empty directory. The
            // starting directory itself is kept.
            deleteFiles(f);
            f.delete();
        }
    }
}
