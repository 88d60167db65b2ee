/*
 * The outer class holds no state. It only namespaces BrandListBean, which stores one brand logo
 * string.
 */
package com.draletro.wanleme.bean;

public class ProductTypeExtraBean {

    public static class BrandListBean {

        private String brandLogo;

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }
    }
}
