package com.draletro.wanleme.bean;

/**
 * Carries a message and a payment status, both kept as plain strings. What the status values mean
 * is left to the callers.
 */
public class OrderPayStateBean {

    private String message;
    private String payStatus;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
