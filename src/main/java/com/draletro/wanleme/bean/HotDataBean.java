/*
 * Wraps a single content string, which is null until setContent runs.
 */
package com.draletro.wanleme.bean;

public class HotDataBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
