/*
 * Holds a user's identity fields and token as plain strings, each null until set. Nothing here
 * validates or formats them.
 */
package com.draletro.wanleme.bean;

public class LoginInitBean {

    private String userId;
    private String userName;
    private String avatar;
    private String mobileAccount;
    /**
     * userToken is held in a plain field and returned as is; nothing in this class copies, clears
     * or checks it.
     */
    private String userToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobileAccount() {
        return mobileAccount;
    }

    public void setMobileAccount(String mobileAccount) {
        this.mobileAccount = mobileAccount;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
