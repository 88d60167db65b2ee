/*
 * Wraps one shared Gson instance for writing objects as JSON and for reading JSON arrays of
 * objects.
 */
package com.draletro.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON 数组字符串转为 List<Map>，如 [{"url":"..."}]
     */
    public static <T> List<Map<String, T>> gsonToListMaps(String json) {
        // The parse type is always List<Map<String, Object>> whatever T is, so the cast to T is
        // unchecked.
        return gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }
}
