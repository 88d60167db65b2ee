package com.draletro.wanleme.bean;

/**
 * Summarises a shopping cart: the selected item count and the total item count as ints, plus the
 * total amount and freight as strings.
 */
public class ShopCarCountBean {

    private int selectedNum;
    /**
     * The amounts are strings, so callers must parse them before doing arithmetic. The int counts
     * default to 0 when they are never set.
     */
    private String totalAmount;
    private String totalFreight;
    private int totalNum;

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
