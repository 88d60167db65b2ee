/*
 * Splits coupons into two lists, mayYesList and mayNoList, that share one element type,
 * MayYesListBean, so an entry can move between them without conversion. Each element holds coupon
 * text, an amount and a validity window as strings. It also has a boolean check flag, read by
 * ischeck and written by setCheck.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class OrderSubmitCouponBean {

    private List<MayYesListBean> mayYesList;
    /**
     * Typed with MayYesListBean as well; there is no separate element class for this list.
     */
    private List<MayYesListBean> mayNoList;

    public List<MayYesListBean> getMayYesList() {
        return mayYesList;
    }

    public void setMayYesList(List<MayYesListBean> mayYesList) {
        this.mayYesList = mayYesList;
    }

    public List<MayYesListBean> getMayNoList() {
        return mayNoList;
    }

    public void setMayNoList(List<MayYesListBean> mayNoList) {
        this.mayNoList = mayNoList;
    }

    public static class MayYesListBean {

        private String couponUserId;
        private String couponTitle;
        /**
         * couponAmount is text; a total such as two coupons of 5 and 10 giving 15 requires parsing
         * each value.
         */
        private String couponAmount;
        private String couponDesc;
        /**
         * The validity window is two strings; nothing here parses them or checks that
         * expiryBeginTime comes before expiryEndTime.
         */
        private String expiryBeginTime;
        private String expiryEndTime;
        /**
         * Defaults to false, so every coupon starts unchecked until setCheck(true) is called;
         * nothing here limits how many entries can be checked at once.
         */
        private boolean isCheck;

        public String getCouponUserId() {
            return couponUserId;
        }

        public void setCouponUserId(String couponUserId) {
            this.couponUserId = couponUserId;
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

        public boolean ischeck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
