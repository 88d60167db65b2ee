/*
 * Pairs a brand name with a checked flag, so a selectable list keeps each row's selection state on
 * the item itself.
 */
package com.draletro.wanleme.bean;

public class BrandListBean {

    private String brandName;
    private boolean checked;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
