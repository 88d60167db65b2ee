/*
 * Wraps a records list of topics. Each topic stores a topic id, title and cover image as strings,
 * with plain accessors and no checks.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class WeekSelectedListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * The id is the only field here that WeekSelectedDetailBean does not also carry; the title
         * and cover image fields have the same names in that class.
         */
        private String topicId;
        private String topicTitle;
        private String coverImage;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
