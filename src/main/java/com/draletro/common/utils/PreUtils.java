/*
 * Stores settings in one private SharedPreferences file named config, opened on each call through
 * the application context. AppUtils.init must therefore run first. Writes use apply, which updates
 * memory at once and saves to disk in the background. A list of strings is kept as a single JSON
 * string.
 */
package com.draletro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 存取
 */
public class PreUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp() {
        return AppUtils.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putList(String key, List<String> list) {
        // Saved as a JSON array string, for example ["a","b"], in the form getList reads back.
        putString(key, new Gson().toJson(list));
    }

    public static List<String> getList(String key) {
        String json = getString(key, "");
        // A missing key reads as the empty default and gives an empty, mutable list instead of
        // failing to parse.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
