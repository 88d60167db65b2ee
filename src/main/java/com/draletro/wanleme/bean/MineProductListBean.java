/*
 * Holds a list of product records whose fields are strings, with no parsing or checks.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class MineProductListBean {

    /**
     * setRecords keeps the given list by reference, so adding to that list later also changes what
     * getRecords returns. The field is null before the setter runs.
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
        private String categoryName;
        private String createTime;
        /**
         * auditState is a raw string, and nothing here limits it to fixed values. Any mapping to
         * labels belongs to the caller and must handle unknown or null values.
         */
        private String auditState;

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

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }
    }
}
