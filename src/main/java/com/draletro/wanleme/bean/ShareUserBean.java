/*
 * Pairs a list of user records with one ExtraBean of summary values. Each record has an avatar,
 * nickname and creation time. ExtraBean holds a share link, title, description, user count and
 * total amount. The two parts are independent fields. Nothing ties userCount to the size of
 * records, so the two can differ, and each should be read from its own field.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ShareUserBean {

    private List<RecordsBean> records;
    /**
     * Null until setExtra runs, so callers reading the share fields need to handle a missing
     * ExtraBean.
     */
    private ExtraBean extra;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Per-user entries; their order is whatever order the list had when it was set.
     */
    public static class RecordsBean {

        private String avatar;
        private String nickName;
        private String createTime;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public static class ExtraBean {

        private String shareUrl;
        private String shareTitle;
        private String shareDesc;
        /**
         * userCount and totalAmount are strings. Displaying them needs no conversion, but
         * comparing or adding them does.
         */
        private String userCount;
        private String totalAmount;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
