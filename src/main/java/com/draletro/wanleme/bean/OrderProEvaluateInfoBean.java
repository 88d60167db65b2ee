/*
 * Holds one product's image and title together with three separate scores (describe, shop,
 * logistics), all kept as strings with no range check, so a score such as "4.5" must be parsed by
 * the caller before comparing or averaging.
 */
package com.draletro.wanleme.bean;

public class OrderProEvaluateInfoBean {

    private String productImages;
    private String productTitle;
    /**
     * Each score is independent; none is derived from the other two.
     */
    private String describeScore;
    private String shopScore;
    private String logisticsScore;

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getDescribeScore() {
        return describeScore;
    }

    public void setDescribeScore(String describeScore) {
        this.describeScore = describeScore;
    }

    public String getShopScore() {
        return shopScore;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public String getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(String logisticsScore) {
        this.logisticsScore = logisticsScore;
    }
}
