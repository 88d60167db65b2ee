/*
 * Describes one stored file by id, name, two paths and a url, all kept as unparsed strings that
 * stay null until set.
 */
package com.draletro.wanleme.bean;

public class FileShopImgBean {

    private String fileId;
    private String name;
    private String ossPath;
    /**
     * smallOssPath is a separate field from ossPath, and nothing here derives one from the other,
     * so each must be set on its own.
     */
    private String smallOssPath;
    private String url;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public String getSmallOssPath() {
        return smallOssPath;
    }

    public void setSmallOssPath(String smallOssPath) {
        this.smallOssPath = smallOssPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
