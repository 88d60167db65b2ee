/*
 * Carries version data: a numeric versionCode, a display versionName and a content text, each with
 * a plain getter and setter.
 */
package com.draletro.wanleme.bean;

public class AppVerson {

    /**
     * Stored as an int, so versions can be compared numerically, unlike the name.
     */
    private int versionCode;
    private String versionName;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
