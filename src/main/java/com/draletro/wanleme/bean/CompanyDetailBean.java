/*
 * Holds one shop's details as seventeen string fields, each with a getter and setter. Nothing is
 * parsed, validated or defaulted, so unset fields return null.
 */
package com.draletro.wanleme.bean;

public class CompanyDetailBean {

    private String shopLogo;
    private String shopName;
    private String companyName;
    /**
     * The three scores are strings, so showing them as numbers means parsing each one; for
     * example, Float.parseFloat("4.5") gives 4.5. A null or non-numeric value would throw at that
     * point, not here.
     */
    private String shopScore;
    private String serviceScore;
    private String logisticsScore;
    /**
     * shopScCount and scTag are kept as raw strings, and no rule inside this class ties them
     * together.
     */
    private String shopScCount;
    private String scTag;
    private String shopDynamic;
    /**
     * linkTel is stored as text, so leading zeros or a plus sign survive unchanged.
     */
    private String linkTel;
    private String businessHours;
    /**
     * shopAddress and shopDesc are free text, with no length or format limit enforced here.
     */
    private String shopAddress;
    private String shopDesc;
    private String shopImage;
    private String shopVideo;
    /**
     * lat and lon are strings, so any numeric use needs both parsed; for example,
     * Double.parseDouble("31.2") gives 31.2. A null in either would throw there.
     */
    private String lat;
    private String lon;

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShopScore() {
        return shopScore;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(String logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public String getShopScCount() {
        return shopScCount;
    }

    public void setShopScCount(String shopScCount) {
        this.shopScCount = shopScCount;
    }

    public String getScTag() {
        return scTag;
    }

    public void setScTag(String scTag) {
        this.scTag = scTag;
    }

    public String getShopDynamic() {
        return shopDynamic;
    }

    public void setShopDynamic(String shopDynamic) {
        this.shopDynamic = shopDynamic;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public String getShopVideo() {
        return shopVideo;
    }

    public void setShopVideo(String shopVideo) {
        this.shopVideo = shopVideo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
