/*
 * Holds a list of video records. Each record carries the video's id, title, url and cover image,
 * plus nickname, avatar, count and tag fields, all as strings. Only the record type is
 * Serializable, so a single record can be placed in an Intent or Bundle as Serializable, but the
 * outer holder cannot.
 */
package com.draletro.wanleme.bean;

import java.io.Serializable;
import java.util.List;

public class CircleVideoBean {

    /**
     * Null until set; the setter stores the list reference as given.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Serialization works because every field is a String. Adding a field of a non-serializable
     * type would make it fail at runtime.
     */
    public static class RecordsBean implements Serializable {

        private String videoId;
        private String videoTitle;
        private String videoUrl;
        private String coverImage;
        private String nickName;
        private String avatar;
        /**
         * Counts are kept as strings, so the caller must parse them before doing any arithmetic.
         */
        private String dzNum;
        private String commentNum;
        private String dzTag;
        private String scTag;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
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
    }
}
