/*
 * Holds a records list in which each entry pairs a blacklistId with a targetName, all behind plain
 * getters and setters.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class BlackListBean {

    /**
     * No default list is created, so it stays null until it is set.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String blacklistId;
        private String targetName;

        public String getBlacklistId() {
            return blacklistId;
        }

        public void setBlacklistId(String blacklistId) {
            this.blacklistId = blacklistId;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }
}
