/*
 * Wraps a list of service records; each RecordsBean carries the identifiers and display text for
 * one entry as strings.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class OrderProReciverListBean {

    /**
     * Null until setRecords runs; the getter returns the same list reference, so callers that add
     * or remove items change this bean's contents.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * serviceId is the only field here that OrderProReciverDetailBean lacks; that class has
         * orderNo, productTitle and serviceState but no id of its own.
         */
        private String serviceId;
        private String orderNo;
        private String productTitle;
        private String productImages;
        private String serviceState;

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductImages() {
            return productImages;
        }

        public void setProductImages(String productImages) {
            this.productImages = productImages;
        }

        public String getServiceState() {
            return serviceState;
        }

        public void setServiceState(String serviceState) {
            this.serviceState = serviceState;
        }
    }
}
