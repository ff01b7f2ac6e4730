/*
 * Holds a list of PartTimeBill records alongside a separately set total. Each record stores
 * company, amount, wage, remark and time fields through plain getters and setters. Only billAmount
 * has a Gson mapping rule; the other fields use their own names as keys.
 */
package com.bm.commonutil.entity.resp.company;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespPartTimeBillList {

    /**
     * Not derived from list, so it can differ from list.size(); it reads 0 until setTotal is
     * called.
     */
    private int total;
    private List<PartTimeBill> list;

    public List<PartTimeBill> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PartTimeBill> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class PartTimeBill {

        /**
         * When Gson reads JSON, it fills billAmount from either the key "billamount" or
         * "billAmount", but when it writes JSON it always uses "billamount".
         */
        @SerializedName(value = "billamount", alternate = "billAmount")
        private String billAmount;
        private String companyName;
        private long createTime;
        private String remark;
        /**
         * An int here, like settlementMethod in RespCompanyList.CompanyInfo; this class does not
         * check its value.
         */
        private int settlementMethod;
        private long updateTime;
        /**
         * Stored as a String, unlike the int userCompanyId in RespCompanyList.CompanyInfo.
         */
        private String userCompanyId;
        private String userPersonalInfo;
        /**
         * Held as text like billAmount and never parsed as a number, so any arithmetic on it must
         * convert it first.
         */
        private String wage;

        public String getBillAmount() {
            return billAmount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getSettlementMethod() {
            return settlementMethod;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserCompanyId() {
            return userCompanyId;
        }

        public String getUserPersonalInfo() {
            return userPersonalInfo;
        }

        public String getWage() {
            return wage;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSettlementMethod(int settlementMethod) {
            this.settlementMethod = settlementMethod;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCompanyId(String userCompanyId) {
            this.userCompanyId = userCompanyId;
        }

        public void setUserPersonalInfo(String userPersonalInfo) {
            this.userPersonalInfo = userPersonalInfo;
        }

        public void setWage(String wage) {
            this.wage = wage;
        }
    }
}
