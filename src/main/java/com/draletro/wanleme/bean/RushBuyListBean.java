/*
 * Wraps a list of records. Each record describes one product entry: its id, title, image,
 * marketing id, price and type, the regular product price, a limit, a sold count, an end time and
 * a now time, all stored as strings. Because nowTime comes in the same record as endTime, the gap
 * between them can be measured without reading a local clock. The class itself computes nothing
 * from these values.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class RushBuyListBean {

    /**
     * Null until setRecords runs. The getter returns the stored list object itself, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String productId;
        private String productTitle;
        private String productImage;
        private String marketingId;
        /**
         * marketingPrice and productPrice are separate strings, and nothing here checks how they
         * relate to each other.
         */
        private String marketingPrice;
        private String productPrice;
        /**
         * limitNum and soldNum are strings. Working out a remaining quantity, for example 10 less
         * 3 leaving 7, requires parsing both first.
         */
        private String limitNum;
        private String soldNum;
        private String marketingType;
        /**
         * This class fixes no format for the time strings. Code that subtracts nowTime from
         * endTime must parse both the same way.
         */
        private String endTime;
        private String nowTime;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        public String getMarketingPrice() {
            return marketingPrice;
        }

        public void setMarketingPrice(String marketingPrice) {
            this.marketingPrice = marketingPrice;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }
    }
}
