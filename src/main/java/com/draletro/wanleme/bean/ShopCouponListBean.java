/*
 * Holds one coupon's id, title, amount, description, expiry begin and end times, and a receive
 * state, each as a string with a plain getter and setter. There is no records wrapper, so a list
 * of coupons is held directly as a list of this type.
 */
package com.draletro.wanleme.bean;

public class ShopCouponListBean {

    private String couponId;
    private String couponTitle;
    /**
     * The amount is text, so using it in a price calculation requires parsing.
     */
    private String couponAmount;
    private String couponDesc;
    /**
     * The class does not check that the begin time comes before the end time.
     */
    private String expiryBeginTime;
    private String expiryEndTime;
    /**
     * receiveState is a string, and this class defines and checks no set of values for it.
     */
    private String receiveState;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getExpiryBeginTime() {
        return expiryBeginTime;
    }

    public void setExpiryBeginTime(String expiryBeginTime) {
        this.expiryBeginTime = expiryBeginTime;
    }

    public String getExpiryEndTime() {
        return expiryEndTime;
    }

    public void setExpiryEndTime(String expiryEndTime) {
        this.expiryEndTime = expiryEndTime;
    }

    public String getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(String receiveState) {
        this.receiveState = receiveState;
    }
}
