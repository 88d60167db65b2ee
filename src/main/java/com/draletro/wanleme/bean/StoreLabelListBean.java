/*
 * Wraps a records list whose entries each store a gcId, a company name and a group name, all as
 * strings, with plain accessors.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class StoreLabelListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * Kept exactly as given; the class does not check that gcId is unique across records.
         */
        private String gcId;
        private String companyName;
        private String groupName;

        public String getGcId() {
            return gcId;
        }

        public void setGcId(String gcId) {
            this.gcId = gcId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
