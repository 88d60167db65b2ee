/*
 * Holds one code string with a plain getter and setter.
 */
package com.draletro.wanleme.bean;

public class CodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
