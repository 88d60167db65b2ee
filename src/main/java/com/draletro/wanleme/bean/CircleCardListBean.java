/*
 * Holds a page of card records, each a bean of strings with plain accessors. The record type
 * repeats the fields of CircleCardDetailBean and adds contentId and replyContent.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class CircleCardListBean {

    /**
     * Null until set. The setter stores the list reference as given, so the getter returns that
     * same instance.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static, so records can be created without an enclosing CircleCardListBean.
     */
    public static class RecordsBean {

        private String contentId;
        private String title;
        private String nickName;
        private String avatar;
        private String coverImage;
        /**
         * Counts are strings: a dzNum of 12 arrives as text and must be parsed before any
         * arithmetic.
         */
        private String dzNum;
        private String commentNum;
        private String dzTag;
        private String scTag;
        private String replyContent;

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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getDzNum() {
            return dzNum;
        }

        public void setDzNum(String dzNum) {
            this.dzNum = dzNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getDzTag() {
            return dzTag;
        }

        public void setDzTag(String dzTag) {
            this.dzTag = dzTag;
        }

        public String getScTag() {
            return scTag;
        }

        public void setScTag(String scTag) {
            this.scTag = scTag;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }
    }
}
