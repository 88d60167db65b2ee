/*
 * Holds a page of orders as a two-level tree: the outer records list has one RecordsBean per
 * order, and each order has its own orderDetailsList of line items. Every value is kept as a
 * String exactly as set, including amounts, counts and states. Any arithmetic or state comparison
 * must therefore parse the value in the caller. Nothing is initialised, so records, each
 * orderDetailsList and every string stay null until their setters run.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class OrderListBean {

    /**
     * Null until setRecords is called; the getter returns this same reference, so edits made
     * through it change the bean's list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One order; line items carry no shop fields of their own, so shopId and shopName exist only
     * at this level.
     */
    public static class RecordsBean {

        private String orderId;
        private String orderNo;
        private String orderState;
        private String shopId;
        private String shopName;
        private String managerId;
        /**
         * payAmount and freightAmount are text, not numbers; summing them needs parsing, and a
         * null or non-numeric value is not caught here.
         */
        private String payAmount;
        private String freightAmount;
        /**
         * productCount and evaluatedCount are separate strings; nothing here keeps them consistent
         * with the size of orderDetailsList or with how many items have an evaluatedState.
         */
        private String productCount;
        private String evaluatedCount;
        /**
         * Stored as given by setOrderDetailsList; null stays null rather than becoming an empty
         * list.
         */
        private List<OrderDetailsListBean> orderDetailsList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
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

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public String getProductCount() {
            return productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getEvaluatedCount() {
            return evaluatedCount;
        }

        public void setEvaluatedCount(String evaluatedCount) {
            this.evaluatedCount = evaluatedCount;
        }

        public List<OrderDetailsListBean> getOrderDetailsList() {
            return orderDetailsList;
        }

        public void setOrderDetailsList(List<OrderDetailsListBean> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
        }

        /**
         * One line item. productPrice and productNum are strings, so the caller must parse them to
         * get a line total, for example price 12.50 times num 2 giving 25.00.
         */
        public static class OrderDetailsListBean {

            private String orderDetailsId;
            private String productTitle;
            private String productPrice;
            private String productNum;
            private String productImages;
            /**
             * afterSaleState and evaluatedState are per item, so one order can hold items in
             * different states; the order-level orderState is a separate string.
             */
            private String afterSaleState;
            private String evaluatedState;

            public String getOrderDetailsId() {
                return orderDetailsId;
            }

            public void setOrderDetailsId(String orderDetailsId) {
                this.orderDetailsId = orderDetailsId;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public String getProductImages() {
                return productImages;
            }

            public void setProductImages(String productImages) {
                this.productImages = productImages;
            }

            public String getAfterSaleState() {
                return afterSaleState;
            }

            public void setAfterSaleState(String afterSaleState) {
                this.afterSaleState = afterSaleState;
            }

            public String getEvaluatedState() {
                return evaluatedState;
            }

            public void setEvaluatedState(String evaluatedState) {
                this.evaluatedState = evaluatedState;
            }
        }
    }
}
