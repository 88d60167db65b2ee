/*
 * Holds a list of records, each a flat set of string fields with a getter and setter apiece.
 * Nothing is parsed, checked or copied, so every value stays exactly as set and stays null until
 * its setter runs.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class CollectListBean {

    /**
     * Null until setRecords is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getRecords.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String targetId;
        private String targetEntity;
        private String title;
        private String coverImage;
        /**
         * The price is kept as text, so any sum or comparison needs the caller to parse it first.
         */
        private String productPrice;
        private String createTime;

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetEntity() {
            return targetEntity;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
