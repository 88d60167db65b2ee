/*
 * Holds a list of activity records whose fields are all strings, kept exactly as set and null
 * until set.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class NearTravelListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Shares title, address, tag and view count with NearTravelDetailBean but adds activityId and
     * coverImage. The two are separate classes, so a field added to one is not added to the other.
     */
    public static class RecordsBean {

        /**
         * activityId is an opaque string, and no format or uniqueness is checked here.
         */
        private String activityId;
        private String activityTitle;
        private String activityAddress;
        private String activityTag;
        private String coverImage;
        private String viewCount;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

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

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }
    }
}
