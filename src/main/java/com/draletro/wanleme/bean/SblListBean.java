/*
 * Holds a records list whose entries each carry a title, an amount, an avatar and a type, all as
 * strings. It has plain getters and setters and no checks.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class SblListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String title;
        /**
         * The amount is text, so adding up entries requires parsing each value.
         */
        private String amount;
        private String avatar;
        /**
         * type is a free string; this class enforces no set of allowed values.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
