/*
 * Holds one activity's text fields and view count as strings, plus a list of slider images. It
 * carries no id, unlike the list records in NearTravelListBean.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class NearTravelDetailBean {

    private String activityTitle;
    private String activityAddress;
    private String activityTag;
    /**
     * viewCount is text, so any increment or comparison needs Integer.parseInt first; for example,
     * "99" becomes 99, and a null value would throw there.
     */
    private String viewCount;
    private List<SliderImageList> sliderImageList;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public List<SliderImageList> getSliderImageList() {
        return sliderImageList;
    }

    public void setSliderImageList(List<SliderImageList> sliderImageList) {
        this.sliderImageList = sliderImageList;
    }

    /**
     * Wraps each image in its own object holding one sliderImg string, so the list holds objects,
     * not bare strings.
     */
    public static class SliderImageList {

        private String sliderImg;

        public String getSliderImg() {
            return sliderImg;
        }

        public void setSliderImg(String sliderImg) {
            this.sliderImg = sliderImg;
        }
    }
}
