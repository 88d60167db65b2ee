/*
 * Holds a page of evaluation entries. The outer object carries only a records list. Each nested
 * RecordsBean keeps one entry's nickname, avatar, creation time, content, score and images as
 * plain strings. Each setter stores its argument and each getter returns that field, so the class
 * does no validation and needs no particular call order.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ProductEvaluateListBean {

    /**
     * Stays null until setRecords runs. getRecords returns this same list object, so any change a
     * caller makes to it shows through the bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A static nested class, so instances can be created without an outer ProductEvaluateListBean.
     */
    public static class RecordsBean {

        private String nickName;
        private String avatar;
        private String createTime;
        private String evaluateContent;
        /**
         * The score is kept as text, so comparing or averaging scores requires parsing them first.
         */
        private String evaluateScore;
        /**
         * Images are one string rather than a list; this class does not split it into separate
         * entries.
         */
        private String evaluateImages;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getEvaluateImages() {
            return evaluateImages;
        }

        public void setEvaluateImages(String evaluateImages) {
            this.evaluateImages = evaluateImages;
        }
    }
}
