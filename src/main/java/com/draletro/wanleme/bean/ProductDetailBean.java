/*
 * Gathers a product page's data into one bean: shop fields, several price strings, timing strings,
 * product text and scores, and four lists. Three of the lists reuse nested record types from
 * ProductListBean, ProductEvaluateListBean and IndexBean, so a field change in those types also
 * changes what this bean holds. The fourth list uses this class's own AfterServiceBean. Every
 * value is stored and returned as set, nothing is computed, and all fields start null.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ProductDetailBean {

    private String shopId;
    private String shopLogo;
    private String shopName;
    private String shopScore;
    private String shopScCount;
    /**
     * marketingPrice, productPrice and oldPrice are three separate strings; nothing here picks
     * which one applies or checks their order. A caller showing a discount such as oldPrice 99.00
     * against productPrice 79.00 must parse both and subtract to get 20.00.
     */
    private String marketingPrice;
    private String productPrice;
    private String oldPrice;
    /**
     * endTime and nowTime are both text; a remaining-time display would need both parsed in the
     * same format and nowTime subtracted from endTime, none of which happens here.
     */
    private String endTime;
    private String nowTime;
    private String remark;
    private String productName;
    private String productScTag;
    private String freightName;
    /**
     * saleCount and productScore are strings; a score of "4.8" or a count of "1200" has to be
     * parsed before any comparison or sorting.
     */
    private String saleCount;
    private String productScore;
    private String productDesc;
    private String managerId;
    private List<AfterServiceBean> afterService;
    /**
     * The getter returns the stored list reference, so adding to it changes this bean; a null
     * passed to setRecommendList stays null.
     */
    private List<ProductListBean.RecordsBean> recommendList;
    private List<ProductEvaluateListBean.RecordsBean> commentList;
    private List<IndexBean.SliderListBean> sliderImageList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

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

    public String getShopScore() {
        return shopScore;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public String getShopScCount() {
        return shopScCount;
    }

    public void setShopScCount(String shopScCount) {
        this.shopScCount = shopScCount;
    }

    public String getMarketingPrice() {
        return marketingPrice;
    }

    public void setMarketingPrice(String marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductScTag() {
        return productScTag;
    }

    public void setProductScTag(String productScTag) {
        this.productScTag = productScTag;
    }

    public String getFreightName() {
        return freightName;
    }

    public void setFreightName(String freightName) {
        this.freightName = freightName;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getProductScore() {
        return productScore;
    }

    public void setProductScore(String productScore) {
        this.productScore = productScore;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public List<AfterServiceBean> getAfterService() {
        return afterService;
    }

    public void setAfterService(List<AfterServiceBean> afterService) {
        this.afterService = afterService;
    }

    public List<ProductListBean.RecordsBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<ProductListBean.RecordsBean> recommendList) {
        this.recommendList = recommendList;
    }

    public List<ProductEvaluateListBean.RecordsBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ProductEvaluateListBean.RecordsBean> commentList) {
        this.commentList = commentList;
    }

    public List<IndexBean.SliderListBean> getSliderImageList() {
        return sliderImageList;
    }

    public void setSliderImageList(List<IndexBean.SliderListBean> sliderImageList) {
        this.sliderImageList = sliderImageList;
    }

    /**
     * Distinct from OrderSubmitDataBean.GroupListBean.AfterServiceBean even though both hold only
     * a title, so a List of one cannot be assigned to a field typed with the other without copying
     * each title.
     */
    public static class AfterServiceBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
