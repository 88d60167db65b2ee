/*
 * Holds one listed address as strings with plain accessors: an addressId, recipient, mobile,
 * region name, detail text and a default marker.
 */
package com.draletro.wanleme.bean;

public class AddressListBean {

    /**
     * The only field not in AddressInfoBean. That bean in turn has proId, cityId and areaId, which
     * this one lacks.
     */
    private String addressId;
    private String userName;
    private String mobile;
    private String areaName;
    private String addressInfo;
    /**
     * Text, as in AddressInfoBean, so any default check is a string comparison.
     */
    private String defaultAddress;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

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
