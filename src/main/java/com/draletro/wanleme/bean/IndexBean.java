package com.draletro.wanleme.bean;

import java.util.List;

public class IndexBean {

    private AlertSlider alertSlider;
    private List<SliderListBean> sliderList;
    private List<ProductListBean> productList;
    private List<ShopRecommendListBean> shopRecommendList;
    private List<ShopListBean> shopList;

    public AlertSlider getAlertSlider() {
        return alertSlider;
    }

    public void setAlertSlider(AlertSlider alertSlider) {
        this.alertSlider = alertSlider;
    }

    public List<SliderListBean> getSliderList() {
        return sliderList;
    }

    public void setSliderList(List<SliderListBean> sliderList) {
        this.sliderList = sliderList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<ShopRecommendListBean> getShopRecommendList() {
        return shopRecommendList;
    }

    public void setShopRecommendList(List<ShopRecommendListBean> shopRecommendList) {
        this.shopRecommendList = shopRecommendList;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public static class AlertSlider {

        private String sliderId;
        private String sliderImg;
        private String sliderTitle;
        private String linkUrl;

        public String getSliderId() {
            return sliderId;
        }

        public void setSliderId(String sliderId) {
            this.sliderId = sliderId;
        }

        public String getSliderImg() {
            return sliderImg;
        }

        public void setSliderImg(String sliderImg) {
            this.sliderImg = sliderImg;
        }

        public String getSliderTitle() {
            return sliderTitle;
        }

        public void setSliderTitle(String sliderTitle) {
            this.sliderTitle = sliderTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    public static class SliderListBean {

        private String sliderImg;
        private String sliderTitle;
        private String linkUrl;

        public String getSliderImg() {
            return sliderImg;
        }

        public String getSliderTitle() {
            return sliderTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setSliderImg(String sliderImg) {
            this.sliderImg = sliderImg;
        }
    }

    public static class ProductListBean {

        private String productId;
        private String productName;
        private String coverImage;
        private String productPrice;
        private String oldPrice;
        private String saleCount;
        private String productScore;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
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
    }

    public static class ShopRecommendListBean {

        private String shopId;
        private String shopLogo;
        private String shopName;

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
    }

    public static class ShopListBean {

        private String shopId;
        private String shopLogo;
        private String shopName;
        private String shopScore;
        private String saleCount;
        private String distance;
        private String businessHours;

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

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }
    }
}
