/*
 * Stores one shop's details: an int audiState, an auth info string, and id, name, link phone,
 * address, business hours and description strings. The class has no nested type and no logic, and
 * each setter overwrites its field.
 */
package com.draletro.wanleme.bean;

public class ShopInfoBean {

    /**
     * The only int field. When it was never set it reads 0, and callers cannot tell that apart
     * from a stored 0.
     */
    private int audiState;
    private String authInfo;
    private String shopId;
    private String shopName;
    private String linkTel;
    private String shopAddress;
    /**
     * Business hours are a single free-form string; the class does not split or validate it.
     */
    private String businessHours;
    private String shopDesc;

    public int getAudiState() {
        return audiState;
    }

    public void setAudiState(int audiState) {
        this.audiState = audiState;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }
}
