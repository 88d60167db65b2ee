/*
 * Holds the fields of one address as plain strings behind getters and setters: recipient, mobile,
 * the proId, cityId and areaId identifiers, a region name, the detail text and a default marker.
 */
package com.draletro.wanleme.bean;

public class AddressInfoBean {

    /**
     * No constructor assigns the fields, so each one is null until it is set.
     */
    private String userName;
    private String mobile;
    private String proId;
    private String cityId;
    private String areaId;
    private String areaName;
    private String addressInfo;
    /**
     * Stored as text, so a default check compares strings rather than testing a boolean.
     */
    private String defaultAddress;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
