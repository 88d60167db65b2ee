/*
 * Holds one url string, which is null until setUrl is called.
 */
package com.draletro.wanleme.bean;

public class FileLoadOneBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
