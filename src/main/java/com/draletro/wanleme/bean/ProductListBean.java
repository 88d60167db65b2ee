/*
 * Models a list of product records. Each record holds an identifier, name, cover image, current
 * and old price, sale count and score, all as strings. The outer class only wraps the records
 * list. Its nested RecordsBean is also the element type of ShopCarListBean's recommendation list,
 * so changing these fields changes that shape as well.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ProductListBean {

    /**
     * Null until set. The setter keeps the caller's list reference rather than a copy.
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
        private String productName;
        private String coverImage;
        /**
         * Both prices are strings. Comparing productPrice with oldPrice, or working out a
         * discount, requires the caller to parse them.
         */
        private String productPrice;
        private String oldPrice;
        /**
         * The sale count is text as well, so sorting records by it needs numeric parsing; string
         * order would put "9" after "10".
         */
        private String saleCount;
        private String productScore;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public String getProductScore() {
            return productScore;
        }

        public void setProductScore(String productScore) {
            this.productScore = productScore;
        }
    }
}
