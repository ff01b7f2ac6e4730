/*
 * Wraps a list of order entries for a response. Each OrderInfo carries the work address parts, the
 * names and mobiles of the entrant and the HR contact, job details, pay data and several lifecycle
 * times. All fields are plain storage with getters and setters; nothing here derives, orders or
 * validates them.
 */
package com.bm.commonutil.entity.resp.company;

import java.util.List;

public class RespOrderList {
    /**
     * Null until set; the setter keeps the caller's reference, so the caller's later edits to that
     * list show through.
     */
    private List<OrderInfo> list;

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }

    /**
     * OrderInfo does not implement Serializable, so it cannot go through Java serialization as it
     * stands.
     */
    public static class OrderInfo {
        private String address;
        private String area;
        private String city;
        /**
         * The four time fields, companySettlementTime, createTime, hireTime and leaveTime, are raw
         * longs that read 0 until set; nothing here checks that hire comes before leave or formats
         * them.
         */
        private long companySettlementTime;
        private long createTime;
        private String entrantMobile;
        private String entrantName;
        private long hireTime;
        private String hrMobile;
        private String hrName;
        /**
         * jobCategory and jobNature are int codes with no constants here, the same types as the
         * filters of those names in ReqPositionList.
         */
        private int jobCategory;
        private String jobName;
        private int jobNature;
        private long leaveTime;
        /**
         * An int id that reads 0 until set, so a 0 may mean the value was never filled.
         */
        private int orderId;
        /**
         * payAmount is a whole int with no unit stated in this class, so it cannot hold fractions;
         * payType is an unchecked int code.
         */
        private int payAmount;
        private int payType;
        /**
         * workPlace sits beside address, area and city as a separate string; nothing here joins
         * them into one line.
         */
        private String workPlace;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public long getCompanySettlementTime() {
            return companySettlementTime;
        }

        public void setCompanySettlementTime(long companySettlementTime) {
            this.companySettlementTime = companySettlementTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getEntrantMobile() {
            return entrantMobile;
        }

        public void setEntrantMobile(String entrantMobile) {
            this.entrantMobile = entrantMobile;
        }

        public String getEntrantName() {
            return entrantName;
        }

        public void setEntrantName(String entrantName) {
            this.entrantName = entrantName;
        }

        public long getHireTime() {
            return hireTime;
        }

        public void setHireTime(long hireTime) {
            this.hireTime = hireTime;
        }

        public String getHrMobile() {
            return hrMobile;
        }

        public void setHrMobile(String hrMobile) {
            this.hrMobile = hrMobile;
        }

        public String getHrName() {
            return hrName;
        }

        public void setHrName(String hrName) {
            this.hrName = hrName;
        }

        public int getJobCategory() {
            return jobCategory;
        }

        public void setJobCategory(int jobCategory) {
            this.jobCategory = jobCategory;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getJobNature() {
            return jobNature;
        }

        public void setJobNature(int jobNature) {
            this.jobNature = jobNature;
        }

        public long getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(long leaveTime) {
            this.leaveTime = leaveTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }
    }
}
