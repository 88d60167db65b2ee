/*
 * Holds one service record: its order number, product title, state, cause name and description,
 * plus a fileList. Plain strings are stored and returned unchanged, and every field is null until
 * set.
 */
package com.draletro.wanleme.bean;

import java.util.List;
import java.util.Map;

public class OrderProReciverDetailBean {

    private String orderNo;
    private String productTitle;
    private String serviceState;
    private String causeName;
    private String serviceDesc;
    /**
     * Each file entry is an untyped Map from String keys to Object values, so readers must know
     * the key names and cast values themselves; a missing key simply yields null from Map.get.
     */
    private List<Map<String, Object>> fileList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public String getCauseName() {
        return causeName;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public List<Map<String, Object>> getFileList() {
        return fileList;
    }

    public void setFileList(List<Map<String, Object>> fileList) {
        this.fileList = fileList;
    }
}
