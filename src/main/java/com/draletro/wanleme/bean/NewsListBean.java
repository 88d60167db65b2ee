/*
 * Holds a list of article summaries whose fields are all strings.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class NewsListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Has contentId and coverImage, which NewsDetailBean lacks, and lacks content, createTime,
     * clickNum, the tags and the comment list that NewsDetailBean holds. The two types share no
     * superclass.
     */
    public static class RecordsBean {

        private String contentId;
        private String title;
        private String contentSource;
        /**
         * commentNum is text, so showing it as a number or adding to it needs parsing first, and a
         * null value would fail there.
         */
        private String commentNum;
        private String coverImage;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentSource() {
            return contentSource;
        }

        public void setContentSource(String contentSource) {
            this.contentSource = contentSource;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
