/*
 * Carries two strings, an image reference and a link URL, set and read through plain accessors.
 * Each stays null until its setter is called.
 */
package com.draletro.wanleme.bean;

public class SplshAdBean {

    private String sliderImg;
    private String linkUrl;

    public String getSliderImg() {
        return sliderImg;
    }

    public void setSliderImg(String sliderImg) {
        this.sliderImg = sliderImg;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
