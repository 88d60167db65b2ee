/*
 * Holds one user's profile: identifiers, display names, contact and area text, a few counts and an
 * amount, all as strings, plus one boolean. Values are stored and returned as set, with no parsing
 * or validation, so every string stays null until assigned.
 */
package com.draletro.wanleme.bean;

public class PersonInfoBean {

    private String userId;
    private String userName;
    private String nickName;
    private String avatar;
    private String userNo;
    private String mobile;
    private String sex;
    private String areaName;
    private String wechatNo;
    /**
     * birthday is plain text; no date format is enforced here, so callers that compare or display
     * dates must parse it themselves.
     */
    private String birthday;
    private String motto;
    /**
     * bindAmount, unReceiveCount and serviceCount are strings even though they hold numbers; a
     * caller showing an unReceiveCount of "3" as a number must parse it, and must handle null
     * before parsing.
     */
    private String bindAmount;
    private String unReceiveCount;
    private String serviceCount;
    private String companyId;
    /**
     * The only non-string field; it defaults to false, and its accessors are isSetPayPwd and
     * setSetPayPwd, following the usual boolean naming for a field called setPayPwd.
     */
    private boolean setPayPwd;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getBindAmount() {
        return bindAmount;
    }

    public void setBindAmount(String bindAmount) {
        this.bindAmount = bindAmount;
    }

    public String getUnReceiveCount() {
        return unReceiveCount;
    }

    public void setUnReceiveCount(String unReceiveCount) {
        this.unReceiveCount = unReceiveCount;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isSetPayPwd() {
        return setPayPwd;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        this.setPayPwd = setPayPwd;
    }
}
