/*
 * Describes a product's purchasable variants in two separate views. skusList holds one entry per
 * concrete variant, with its id, indexes text, int num, price, images and title. skuDetails holds
 * attribute groups, each a title plus a list of named values that carry a checked flag. A limitNum
 * string sits beside both lists. Nothing in the class links an entry in skusList to values in
 * skuDetails; any matching between them is left to the calling code.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ProductSkuBean {

    private List<SkusListBean> skusList;
    private List<SkuDetailsBean> skuDetails;
    /**
     * Held as text, unlike the int num on each variant, so callers must parse it before comparing
     * it with a quantity.
     */
    private String limitNum;

    public List<SkusListBean> getSkusList() {
        return skusList;
    }

    public void setSkusList(List<SkusListBean> skusList) {
        this.skusList = skusList;
    }

    public List<SkuDetailsBean> getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(List<SkuDetailsBean> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public static class SkusListBean {

        private String skuId;
        private String indexes;
        /**
         * A primitive int, so a value that was never set reads as 0 rather than null.
         */
        private int num;
        private String price;
        private String images;
        private String skuTitle;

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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }
    }

    /**
     * One attribute group: a title plus the list of values that can be chosen within it.
     */
    public static class SkuDetailsBean {

        private String title;
        private List<ValueBean> value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean {

            private String name;
            /**
             * Starts false for every new ValueBean and changes only through setChecked. Nothing
             * here clears the other values in the same group when one is set.
             */
            private boolean checked;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
