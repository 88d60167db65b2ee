/*
 * Groups one alert slider and four lists of sliders, products, recommended shops and shops into
 * one object. Product and shop entries reuse record types from other bean classes through
 * subclassing, while slider and recommended-shop entries are defined here. All fields start null,
 * and the setters store references without copying.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class IndexBean {

    /**
     * This is a single object, not a list. It is null until setAlertSlider runs, so callers must
     * check it before reading its fields.
     */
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

    /**
     * Carries an image, title and link like AlertSlider but has no id field, so the two types are
     * not interchangeable.
     */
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

    /**
     * The fully qualified name is needed because this nested class shares the simple name
     * ProductListBean with the top-level class it draws from; inside IndexBean the short name
     * resolves to this nested class. It adds no members and inherits everything from that
     * RecordsBean.
     */
    public static class ProductListBean extends com.draletro.wanleme.bean.ProductListBean.RecordsBean {
    }

    /**
     * Holds just an id, logo and name for each recommended shop, all as strings.
     */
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

    /**
     * Follows the same pattern as ProductListBean: the qualified name keeps the superclass from
     * resolving to this nested class itself. Any change to the inherited RecordsBean changes what
     * this type carries.
     */
    public static class ShopListBean extends com.draletro.wanleme.bean.ShopListBean.RecordsBean {
    }
}
