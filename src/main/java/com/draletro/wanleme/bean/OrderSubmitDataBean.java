/*
 * Holds order data grouped by shop: groupList has one GroupListBean per shop, each with its own
 * leave message, after-service titles and a shopCardList of items. The totals and coupon fields
 * sit once at the top level. Amounts are strings, so this class neither computes nor checks how
 * totalAmount, totalFreight, totalCouponAmount and payAmount relate; any check must parse them
 * first. All lists and strings are null until set.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class OrderSubmitDataBean {

    private List<GroupListBean> groupList;
    /**
     * couponText and couponUserIds are each a single String, not a list, so any splitting of
     * couponUserIds is left to the caller.
     */
    private String couponText;
    private String couponUserIds;
    /**
     * For example, totalAmount "100.00", totalFreight "8.00" and totalCouponAmount "10.00" are
     * held as given; whether payAmount reads "98.00" depends only on what was set, since no
     * arithmetic happens in this class.
     */
    private String totalAmount;
    private String totalFreight;
    private String totalCouponAmount;
    private String payAmount;
    /**
     * addressList sits at the top level, not per shop, so groups carry no address of their own.
     */
    private List<AddressListBean> addressList;

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getCouponUserIds() {
        return couponUserIds;
    }

    public void setCouponUserIds(String couponUserIds) {
        this.couponUserIds = couponUserIds;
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

    public String getTotalCouponAmount() {
        return totalCouponAmount;
    }

    public void setTotalCouponAmount(String totalCouponAmount) {
        this.totalCouponAmount = totalCouponAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * One shop group; leaveMsg is per shop, so two shops in the same bean can carry different
     * messages.
     */
    public static class GroupListBean {

        private String shopId;
        private String shopName;
        private String leaveMsg;
        /**
         * AfterServiceBean holds only a title; OrderSubmitProDataBean reuses this exact nested
         * type for its own afterService list.
         */
        private List<AfterServiceBean> afterService;
        private List<ShopCardListBean> shopCardList;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLeaveMsg() {
            return leaveMsg;
        }

        public void setLeaveMsg(String leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        public List<AfterServiceBean> getAfterService() {
            return afterService;
        }

        public void setAfterService(List<AfterServiceBean> afterService) {
            this.afterService = afterService;
        }

        public List<ShopCardListBean> getShopCardList() {
            return shopCardList;
        }

        public void setShopCardList(List<ShopCardListBean> shopCardList) {
            this.shopCardList = shopCardList;
        }

        public static class AfterServiceBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One item line; price and buyNum are strings, so the caller must compute a line subtotal
         * after parsing, for example price 19.90 times buyNum 3 giving 59.70.
         */
        public static class ShopCardListBean {

            private String title;
            private String skuTitle;
            private String price;
            private String buyNum;
            private String images;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }
    }
}
