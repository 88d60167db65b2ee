/*
 * A parameter map built by chained setters, each storing fixed keys and returning this. setOrder
 * writes two keys, "order" and "sort", together.
 */
package com.aliyun.apsara.alivclittlevideo.net.api.vo;

import java.io.Serializable;
import java.util.HashMap;

public class ParamsMap extends HashMap<String, Object> implements Serializable {
    public ParamsMap() {
    }

    /**
     * Seeds the map with the given limit under "limit".
     */
    public ParamsMap(int limit) {
        put("limit", limit);
    }

    public ParamsMap setId(String id) {
        put("id", id);
        return this;
    }

    /**
     * Stores the varargs as a String array under "ids".
     */
    public ParamsMap setIds(String ... ids) {
        put("ids", ids);
        return this;
    }

    public ParamsMap setHandlerName(String hadleName) {
        put("handlerName", hadleName);
        return this;
    }

    public ParamsMap add(String key, Object obj) {
        put(key, obj);
        return this;
    }

    public ParamsMap setOrder(String s, Object o) {
        put("order", s);
        put("sort", o);
        return this;
    }

    public ParamsMap setPage(int page) {
        put("page", page);
        return this;
    }
}
