/*
 * Holds one topic's cover image, title and description plus a list of products. Each product has
 * an id, title, image, marketing id and price, regular price, limit and sold count, all as
 * strings. The nested product type repeats the first eight fields of RushBuyListBean.RecordsBean
 * but is a separate class. Values therefore cannot be passed between the two without copying them
 * field by field.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class WeekSelectedDetailBean {

    private String coverImage;
    private String topicTitle;
    private String topicDesc;
    /**
     * Inside this class, ProductListBean refers to the nested class below and not to the top-level
     * ProductListBean in the same package, because a member type shadows a package type of the
     * same name.
     */
    private List<ProductListBean> productList;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Has no records wrapper: each element of productList is one product, unlike the top-level
     * ProductListBean, whose items sit inside a records list.
     */
    public static class ProductListBean {

        private String productId;
        private String productTitle;
        private String productImage;
        private String marketingId;
        /**
         * marketingPrice and productPrice are separate strings, and the class does not compare
         * them.
         */
        private String marketingPrice;
        private String productPrice;
        /**
         * limitNum and soldNum are strings. Working out what remains, for example 20 less 5
         * leaving 15, requires parsing both.
         */
        private String limitNum;
        private String soldNum;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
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

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }
    }
}
