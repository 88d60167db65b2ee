package com.draletro.wanleme.bean;

/**
 * Holds file ids and a file list as two plain strings with getters and setters. Nothing here
 * parses or checks either value.
 */
public class FileLoadBean {

    private String fileIds;
    private String fileList;

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }
}
