package com.draletro.wanleme.bean;

/**
 * Describes one payment option: app id, pay id, logo, name, pay code, a money string, and a
 * selection flag. Every value is stored as given, with no checks.
 */
public class OrderPayWayBean {

    private String appId;
    private String payId;
    private String payLogo;
    private String payName;
    /**
     * isCheck starts false, so a new option is unselected until setCheck(true) is called.
     */
    private boolean isCheck;
    /**
     * myMoney is a String, not a number, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private String myMoney;

    private String payCode;


    public String getMyMoney() {
        return myMoney;
    }

    public void setMyMoney(String myMoney) {
        this.myMoney = myMoney;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public boolean ischeck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayLogo() {
        return payLogo;
    }

    public void setPayLogo(String payLogo) {
        this.payLogo = payLogo;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
}
