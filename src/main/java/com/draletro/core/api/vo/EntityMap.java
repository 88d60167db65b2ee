/*
 * A String-keyed HashMap whose typed getters read a key, test it with ObjectUtils emptiness checks
 * and convert through toString. Empty values fall back to null, zero or a caller default. add
 * writes an empty string in place of an empty value and returns the map for chaining.
 */
package com.draletro.core.api.vo;

import com.draletro.common.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 实体类重写HashMap
 */
public class EntityMap extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;

    public EntityMap() {
        super();
    }

    public EntityMap(Map<String, Object> map) {
        this();
        super.putAll(map);
    }

    /**
     * 添加属性，空值存为空字符串
     */
    public EntityMap add(String key, Object value) {
        if (ObjectUtils.isNotEmpty(value)) {
            super.put(key, value);
        } else {
            super.put(key, "");
        }
        return this;
    }

    //map中get方法的重写
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) super.get(key);
    }

    public Long getLong(String key) {
        Object value = this.get(key);
        if (ObjectUtils.isNotEmpty(value)) {
            // Parses the string form, so "42" and Integer 42 both give 42L; a non-numeric string
            // throws NumberFormatException.
            return new Long(value.toString());
        }
        return null;
    }

    public Long[] getLongs(String key) {
        Object value = this.get(key);
        if (ObjectUtils.isNotEmpty(value)) {
            return (Long[]) value;
        }
        return null;
    }

    public Integer getInt(String key, Integer defaultValue) {
        Object value = this.get(key);
        if (ObjectUtils.isNotEmpty(value)) {
            return Integer.parseInt(value.toString());
        }
        return defaultValue;
    }

    public Integer getInt(String key) {
        Object value = this.get(key);
        if (ObjectUtils.isNotEmpty(value)) {
            // Unlike the two-argument overload, this one yields 0 for an empty value.
            return Integer.parseInt(value.toString());
        }
        return 0;
    }

    public BigDecimal getBigDecimal(String key) {
        Object value = this.get(key);
        if (ObjectUtils.isNotEmpty(value)) {
            // Works from the string form, so Integer 5 becomes BigDecimal 5; an empty value gives
            // zero, never null.
            return new BigDecimal(value.toString());
        }
        return new BigDecimal("0");
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = super.get(key);
        if (ObjectUtils.isEmpty(value)) {
            return defaultValue;
        }
        return (T) value;
    }

    /**
     * 强制转换类型
     */
    @SuppressWarnings("unchecked")
    public static EntityMap castTomap(Object map) {
        EntityMap entityMap = new EntityMap();
        // Throws ClassCastException if the argument is not a Map; the new map holds the same value
        // references as the source.
        entityMap.putAll((Map<? extends String, ?>) map);
        return entityMap;
    }
}
