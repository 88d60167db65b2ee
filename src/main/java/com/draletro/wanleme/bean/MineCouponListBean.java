/*
 * Holds a list of coupon records whose amounts, texts, validity times and use state are all
 * strings. Each value is stored as given and stays null until set.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class MineCouponListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String couponTitle;
        /**
         * The amount is text, so totals or comparisons require parsing; for example, new
         * BigDecimal("10.5") gives 10.5. A null or non-numeric value fails at that step.
         */
        private String couponAmount;
        private String couponDesc;
        /**
         * Begin and end times are separate strings, with no check that begin comes first.
         * Comparing them needs parsing by the caller.
         */
        private String expiryBeginTime;
        private String expiryEndTime;
        private String useState;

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

        public String getUseState() {
            return useState;
        }

        public void setUseState(String useState) {
            this.useState = useState;
        }
    }
}
