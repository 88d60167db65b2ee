/*
 * Holds a list of comment records whose fields are plain strings only. The bean does no parsing,
 * checking or copying, so absent values come back as null.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class CommentListBean {

    /**
     * Stores the list passed to setRecords by reference. It is null until that setter runs, so
     * callers iterating it must handle null.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Also used as the element type of NewsDetailBean's comment list, so adding, removing or
     * renaming a field here changes both.
     */
    public static class RecordsBean {

        private String commentId;
        private String nickName;
        private String avatar;
        private String createTime;
        private String replyContent;
        /**
         * dzNum is text like every field here, so any numeric use needs parsing by the caller, and
         * a null or non-numeric value would fail at that step.
         */
        private String dzNum;
        private String dzTag;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getDzNum() {
            return dzNum;
        }

        public void setDzNum(String dzNum) {
            this.dzNum = dzNum;
        }

        public String getDzTag() {
            return dzTag;
        }

        public void setDzTag(String dzTag) {
            this.dzTag = dzTag;
        }
    }
}
