/*
 * Describes one order in three levels: top-level order fields, one logistics block, and a list of
 * groups that each carry their own amounts, message and product list. The product list reuses
 * OrderListBean.RecordsBean.OrderDetailsListBean rather than a type defined here. Every value is a
 * string or a reference stored as given, with no parsing, totalling or cross-checks between
 * levels.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class OrderDetailBean {

    private String orderId;
    private String orderNo;
    /**
     * orderState is a raw string with no fixed set of values enforced here, so code branching on
     * it must handle unknown and null values.
     */
    private String orderState;
    private String createTime;
    private String payTime;
    private String payType;
    /**
     * payAmount is text, so summing or comparing amounts needs parsing. BigDecimal avoids float
     * rounding; for example, new BigDecimal("19.90") keeps 19.90 exactly.
     */
    private String payAmount;
    /**
     * This productCount is separate from the productCount on each group, and nothing ensures the
     * top-level value equals the sum of the group values; for example, groups of "2" and "3"
     * beside a top-level "4" are not rejected.
     */
    private String productCount;
    private String evaluatedCount;
    /**
     * This is a single logistics object, not a list, and it is null until setOrderLogistics runs.
     * Callers must check it before reading its fields.
     */
    private OrderLogisticsBean orderLogistics;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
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

    public OrderLogisticsBean getOrderLogistics() {
        return orderLogistics;
    }

    public void setOrderLogistics(OrderLogisticsBean orderLogistics) {
        this.orderLogistics = orderLogistics;
    }

    public List<OrderDetailsListBean> getOrderDetailsList() {
        return orderDetailsList;
    }

    public void setOrderDetailsList(List<OrderDetailsListBean> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }

    /**
     * Receiver and carrier details are all strings; keeping receiveTel as text preserves leading
     * zeros and plus signs.
     */
    public static class OrderLogisticsBean {

        private String areaName;
        private String receiveAddress;
        private String receiveMan;
        private String receiveTel;
        private String logisticsName;
        private String logisticsNo;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getReceiveMan() {
            return receiveMan;
        }

        public void setReceiveMan(String receiveMan) {
            this.receiveMan = receiveMan;
        }

        public String getReceiveTel() {
            return receiveTel;
        }

        public void setReceiveTel(String receiveTel) {
            this.receiveTel = receiveTel;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }
    }

    /**
     * Here the simple name OrderDetailsListBean names this group type, which differs from
     * OrderListBean.RecordsBean.OrderDetailsListBean used for productList. The qualified name
     * keeps the two apart.
     */
    public static class OrderDetailsListBean {

        private String shopName;
        /**
         * couponAmount, freightAmount and totalAmount are independent strings. totalAmount is not
         * computed from the others, so a change to one is not reflected in the rest.
         */
        private String couponAmount;
        private String freightAmount;
        private String productCount;
        private String totalAmount;
        private String leaveMsg;
        /**
         * Elements belong to another bean's nested type, so changes to that type alter the entries
         * here. The list is stored by reference and is null until set.
         */
        private List<OrderListBean.RecordsBean.OrderDetailsListBean> productList;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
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

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getLeaveMsg() {
            return leaveMsg;
        }

        public void setLeaveMsg(String leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        public List<OrderListBean.RecordsBean.OrderDetailsListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<OrderListBean.RecordsBean.OrderDetailsListBean> productList) {
            this.productList = productList;
        }
    }
}
