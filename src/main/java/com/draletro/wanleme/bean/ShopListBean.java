/*
 * Wraps a list of shop records. Each record holds an id, logo, name, score, sale count, distance
 * and business hours as strings. The class only holds the data; the order of the records, for
 * example by distance, is whatever order the list had when it was set.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ShopListBean {

    /**
     * The setter stores the given list reference, so later changes to that list show through
     * getRecords.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String shopId;
        private String shopLogo;
        private String shopName;
        private String shopScore;
        private String saleCount;
        /**
         * Distance is text and carries no unit in this class. Sorting records by it requires
         * parsing, and string order would place "12" before "3".
         */
        private String distance;
        private String businessHours;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopScore() {
            return shopScore;
        }

        public void setShopScore(String shopScore) {
            this.shopScore = shopScore;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }
    }
}
