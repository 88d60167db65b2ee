/*
 * Holds a list of message records, each with a title, send time and content as plain strings.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class MsgListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String msgTitle;
        /**
         * sendTime is text and is not parsed here. Sorting by it as a string only matches time
         * order if every value shares one fixed format.
         */
        private String sendTime;
        private String msgContent;

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }
    }
}
