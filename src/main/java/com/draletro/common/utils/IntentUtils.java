/*
 * Holds objects in one process-wide map so that screens can hand them to each other by key. A
 * value stays until it is replaced under the same key, and an unknown key returns null.
 */
package com.draletro.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 可用于activity之间传值,仅限于Object类型
 *
 */
public class IntentUtils<T> {

    private volatile static IntentUtils instance;
    private Map<String, T> extras = new HashMap<String, T>();

    private IntentUtils() {

    }

    public static IntentUtils getInstance() {
        if (instance == null) {
            synchronized (IntentUtils.class) {
                if (instance == null) {
                    instance = new IntentUtils();
                }
            }
        }
        return instance;
    }

    public void putExtra(String key, T val) {
        extras.put(key, val);
    }

    public T getExtra(String key) {
        return extras.get(key);
    }

}
