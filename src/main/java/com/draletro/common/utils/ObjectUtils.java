/*
 * Adds to the inherited ObjectUtils a listToString overload that accepts any List<String>.
 */
package com.draletro.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 com.aliyun.apsara.alivclittlevideo.net.api.vo.ObjectUtils 为同一工具，这里只补充 List 参数的 listToString
 */
public class ObjectUtils extends com.aliyun.apsara.alivclittlevideo.net.api.vo.ObjectUtils {

    public static String listToString(List<String> list) {
        // Copies the list into an ArrayList before delegating, and keeps null as null.
        return listToString(list == null ? null : new ArrayList<>(list));
    }
}
