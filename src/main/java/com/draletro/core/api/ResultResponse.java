/*
 * Generic response envelope, read by the Gson converter: a status code, a message, a typed data
 * payload and an untyped extra value.
 */
package com.draletro.core.api;

/**
 * 服务器返回的统一结构：code 为 100 表示成功
 */
public class ResultResponse<T> {
    private int code;
    private String message;
    private T data;
    private Object extra;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }
}
