/*
 * Builds and parses option lists kept as JSON arrays of {name, code} objects, so that a label and
 * its code travel together in one string. getNames and getCodes read such a string back into
 * arrays in the same order, which lets a caller use one index for both.
 */
package com.draletro.common.constants;

import android.text.TextUtils;

import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonConstants {

    public static String getSex() {
        return getJsonStr(new String[]{"女","男"}, new String[]{"WOMAN","MAN"});
    }


    public static String getMapDriver() {
        return getJsonStr(new String[]{"百度地图","高德地图","腾讯地图"}, new String[]{"1","2","3"});
    }

    /**
     * Pairs names with codes by index. For example, names {"A","B"} with codes {"x","y"} give two
     * objects. codeArr must be at least as long as nameArr, and any extra codes are ignored.
     */
    public static String getJsonStr(String[] nameArr, Object[] codeArr) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int index = 0; index < nameArr.length; index++) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", nameArr[index].toString());
            map.put("code", codeArr[index]);
            list.add(map);
        }
        return GsonUtil.toJsonString(list);
    }

    public static String[] getCodes(String json) {
        List<String> codeList = new ArrayList<>();
        // A null or empty string yields an empty array.
        if (!TextUtils.isEmpty(json)) {
            List<Map<String, Object>> mapList = GsonUtil.gsonToListMaps(json);
            for (Map<String, Object> map : mapList) {
                codeList.add(map.get("code").toString());
            }
        }
        return ObjectUtils.listToArray(codeList);
    }

    public static String[] getNames(String json) {
        List<String> nameList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            List<Map<String, Object>> mapList = GsonUtil.gsonToListMaps(json);
            for (Map<String, Object> map : mapList) {
                nameList.add(map.get("name").toString());
            }
        }
        return ObjectUtils.listToArray(nameList);
    }
}
