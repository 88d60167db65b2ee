/*
 * A string-keyed map with typed getters that parse stored values. Missing or empty entries give
 * null, zero or a caller default instead of failing.
 */
package com.aliyun.apsara.alivclittlevideo.net.api.vo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class EntityMap extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public EntityMap() {
    }

    public EntityMap(Map<String, Object> map) {
        super.putAll(map);
    }
    /**
     * Empty values (null, empty text, or an empty array, collection or map) are stored as ""
     * rather than skipped; returns this for chaining.
     */
    public EntityMap add(String str, Object obj) {
        if (ObjectUtils.isNotEmpty(obj)) {
            super.put(str, obj);
        } else {
            super.put(str, "");
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) super.get(key);
    }
    public Long getLong(String key) {
        Object value = get(key);
        // Parses the value's text, e.g. Integer 42 or "42" gives 42L; non-numeric text throws
        // NumberFormatException.
        return ObjectUtils.isNotEmpty(value) ? new Long(value.toString()) : null;
    }

    public Long[] getLongs(String key) {
        Object value = get(key);
        // Casts directly, so the stored value must be a Long[].
        return ObjectUtils.isNotEmpty(value) ? (Long[]) value : null;
    }

    public Integer getInt(String key, Integer defaultValue) {
        Object value = get(key);
        return ObjectUtils.isNotEmpty(value) ? Integer.parseInt(value.toString()) : defaultValue;
    }
    public Integer getInt(String key) {
        Object value = get(key);
        // A missing or empty entry gives 0.
        return ObjectUtils.isNotEmpty(value) ? Integer.parseInt(value.toString()) : 0;
    }
    public BigDecimal getBigDecimal(String key) {
        Object value = get(key);
        // A missing or empty entry gives zero rather than null.
        return ObjectUtils.isNotEmpty(value) ? new BigDecimal(value.toString()) : new BigDecimal("0");
    }

    public <T> T get(String key, T defaultT) {
        Object value = super.get(key);
        if (ObjectUtils.isEmpty(value)) {
            return defaultT;
        } else {
            return (T) value;
        }

    }

    /**
     * obj must be a Map; its entries are copied into a new EntityMap.
     */
    public static EntityMap castTomap(Object obj) {
        EntityMap em = new EntityMap();
        em.putAll((Map) obj);
        return em;

    }
}
