/*
 * One page of records with the same outer shape as IntegralOrderEntity: an int offset and a list
 * kept by reference, null until set. Its nested RecordsBean has different fields and is a separate
 * type with the same simple name, so the two record types are not interchangeable.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class IntegralRecordEntity {

    private int offset;
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Each record links to a business id and type, with a time string, a summary and an int
     * amount. None of these is parsed or checked here.
     */
    public static class RecordsBean {

        private int id;
        private int bizId;
        private String bizType;
        private String recordTime;
        private String summary;
        /**
         * An int with no sign or range check, so negative values are stored as given.
         */
        private int integral;

        public int getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getSummary() {
            return summary;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
