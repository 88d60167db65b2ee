/*
 * Models a cart view as a tree. The top level holds a selectAll int, a total amount string, a
 * totalNum int, a list of shop groups and a list of recommended products. Each group holds a shop
 * id, a name, a shopSelectAll int and its cart lines. Each line holds ids, titles, a price, two
 * int counts, a selected int and images. Selection is stored at three levels as separate ints, and
 * nothing in the class recomputes one from another. A caller that changes a line's selected value
 * must update shopSelectAll, selectAll and the totals itself if they are to match.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ShopCarListBean {

    /**
     * Stored as an int rather than a boolean. The class gives particular values no meaning and
     * does not derive this one from the groups.
     */
    private int selectAll;
    /**
     * totalAmount is text while totalNum is an int. Neither is computed from groupList, so both
     * hold whatever was last set.
     */
    private String totalAmount;
    private int totalNum;
    private List<GroupListBean> groupList;
    /**
     * Uses ProductListBean.RecordsBean, so recommended items have exactly the fields of a product
     * list record.
     */
    private List<ProductListBean.RecordsBean> recommendList;

    public int getSelectAll() {
        return selectAll;
    }

    public void setSelectAll(int selectAll) {
        this.selectAll = selectAll;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public List<ProductListBean.RecordsBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<ProductListBean.RecordsBean> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * One shop's block within the cart, holding the cart lines that belong to that shop.
     */
    public static class GroupListBean {

        private String shopId;
        private String shopName;
        /**
         * Independent of the selected values on the group's cart lines; setting it does not change
         * them.
         */
        private int shopSelectAll;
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

        public int getShopSelectAll() {
            return shopSelectAll;
        }

        public void setShopSelectAll(int shopSelectAll) {
            this.shopSelectAll = shopSelectAll;
        }

        public List<ShopCardListBean> getShopCardList() {
            return shopCardList;
        }

        public void setShopCardList(List<ShopCardListBean> shopCardList) {
            this.shopCardList = shopCardList;
        }

        public static class ShopCardListBean {

            /**
             * Each line carries its own shopId beside the group's shopId, and the class does not
             * check that the two agree.
             */
            private String shopCardId;
            private String productId;
            private String shopId;
            private String skuId;
            private String indexes;
            private String title;
            private String skuTitle;
            /**
             * price is a string while buyNum is an int. A line subtotal, for example price 12.50
             * times buyNum 2 giving 25.00, requires parsing price first.
             */
            private String price;
            /**
             * buyNum and num are both primitive ints that default to 0. The class enforces no
             * relation between them, such as buyNum not exceeding num.
             */
            private int buyNum;
            private int num;
            /**
             * An int flag per line; this class gives its values no meaning and does not limit them
             * to 0 and 1.
             */
            private int selected;
            private String images;

            public String getShopCardId() {
                return shopCardId;
            }

            public void setShopCardId(String shopCardId) {
                this.shopCardId = shopCardId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getIndexes() {
                return indexes;
            }

            public void setIndexes(String indexes) {
                this.indexes = indexes;
            }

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

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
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
