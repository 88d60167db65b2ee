/*
 * Holds an order number and its pay amount as two strings, stored and returned unchanged and null
 * until set.
 */
package com.draletro.wanleme.bean;

public class OrderSubmitBean {

    private String orderNo;
    private String payAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
