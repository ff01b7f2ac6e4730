/*
 * Carries one page of operate-record entries as a total count plus a list of PositionBean items,
 * each describing a job together with its company. PositionBean is mostly getters and setters, and
 * two of its methods derive display text. getJobLocation reads jobAddressList, while
 * getWorkAddressShow reads the separate single jobAddress together with workLocationType, so the
 * two can disagree if those fields are filled differently. One field, jobType, starts at 10 rather
 * than 0.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.JobAddressBean;

import java.util.List;

public class RespOperateRecordList {
    /**
     * Set independently of list and never computed from list.size().
     */
    private int total;
    private List<PositionBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PositionBean> getList() {
        return list;
    }

    public void setList(List<PositionBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry can be created on its own; int fields start at 0 and references
     * at null until set, except jobType.
     */
    public static class PositionBean {
        private int jobOperateRecordId;
        private int edu;
        private int jobId;
        private int jobNature;
        private String logo;
        private int userCompanyId;
        private int industryTypeId;
        private String industryTypeName;
        private long updateTime;
        private int staffSize;
        private String abbreviation;
        /**
         * Pay bounds here are int, unlike the BigDecimal range in RespJobDetail, so they cannot
         * hold fractional amounts; nothing keeps minPay <= maxPay.
         */
        private int minPay;
        private int jobYear;
        private String companyName;
        private int status;
        private int payType;
        private int maxPay;
        private String jobName;
        private int jobTypeThreeId;
        private String jobTypeThreeName;
        private String welfareLabel; // 标签
        /**
         * Starts at 10, so an entry whose jobType is never set still reports 10 from getJobType.
         */
        private int jobType = 10;
        private int settlementMethod;
        /**
         * Read only by getJobLocation, which treats null and empty alike.
         */
        private List<JobAddressBean> jobAddressList;
        /**
         * A single address read only by getWorkAddressShow; it is separate from jobAddressList and
         * need not equal that list's first element.
         */
        private JobAddressBean jobAddress;
        private int jobCategory;
        private int yearSalary;
        /**
         * Chooses the branch in getWorkAddressShow. The values 10 and 20 show jobAddress; any
         * other value, including the unset default 0, shows "地点不限".
         */
        private int workLocationType;

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getEdu() {
            return edu;
        }

        public int getIndustryTypeId() {
            return industryTypeId;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public JobAddressBean getJobAddress() {
            return jobAddress;
        }

        public List<JobAddressBean> getJobAddressList() {
            return jobAddressList;
        }

        public int getJobCategory() {
            return jobCategory;
        }

        public int getJobId() {
            return jobId;
        }

        /**
         * Uses the same rule as RespJobDetail: a null or empty symbol becomes "-" and is then
         * padded with spaces. One address yields city, symbol and area, two or more yield only the
         * first city, and none yields "无". Example: symbol "|" with one address, city Foo and area
         * Bar, gives "Foo | Bar".
         */
        public String getJobLocation(String symbol) {
            symbol = symbol == null || "".equals(symbol) ? "-" : symbol;
            symbol = " " + symbol + " ";
            if (jobAddressList != null && jobAddressList.size() > 0)
                return jobAddressList.size() == 1 ? jobAddressList.get(0).getCity() + symbol + jobAddressList.get(0).getArea() : jobAddressList.get(0).getCity();
            else return "无";
        }

        public String getJobName() {
            return jobName;
        }

        public int getJobNature() {
            return jobNature;
        }

        public int getJobOperateRecordId() {
            return jobOperateRecordId;
        }

        public int getJobType() {
            return jobType;
        }

        public int getJobTypeThreeId() {
            return jobTypeThreeId;
        }

        public String getJobTypeThreeName() {
            return jobTypeThreeName;
        }

        public int getJobYear() {
            return jobYear;
        }

        public String getLogo() {
            return logo;
        }

        public int getMaxPay() {
            return maxPay;
        }

        public int getMinPay() {
            return minPay;
        }

        public int getPayType() {
            return payType;
        }

        public int getSettlementMethod() {
            return settlementMethod;
        }

        public int getStaffSize() {
            return staffSize;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserCompanyId() {
            return userCompanyId;
        }

        public String getWelfareLabel() {
            return welfareLabel;
        }

        /**
         * Example: workLocationType 20 returns an empty string when jobAddress is null and that
         * address's getAddress() text otherwise. workLocationType 30 returns "地点不限" even when
         * jobAddress is set. The null check is needed only in the 10/20 branch, because the other
         * branch never touches jobAddress.
         */
        public String getWorkAddressShow() {
            return (workLocationType == 10 || workLocationType == 20) ? (jobAddress == null ? "" : jobAddress.getAddress()) : "地点不限";
        }

        public int getWorkLocationType() {
            return workLocationType;
        }

        public int getYearSalary() {
            return yearSalary;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public void setIndustryTypeId(int industryTypeId) {
            this.industryTypeId = industryTypeId;
        }

        public void setIndustryTypeName(String industryTypeName) {
            this.industryTypeName = industryTypeName;
        }

        /**
         * Setting this leaves jobAddressList unchanged; keep both in step if callers use both
         * getJobLocation and getWorkAddressShow.
         */
        public void setJobAddress(JobAddressBean jobAddress) {
            this.jobAddress = jobAddress;
        }

        /**
         * Stores the list reference as given, so later edits by the caller change what
         * getJobLocation returns.
         */
        public void setJobAddressList(List<JobAddressBean> jobAddressList) {
            this.jobAddressList = jobAddressList;
        }

        public void setJobCategory(int jobCategory) {
            this.jobCategory = jobCategory;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setJobNature(int jobNature) {
            this.jobNature = jobNature;
        }

        public void setJobOperateRecordId(int jobOperateRecordId) {
            this.jobOperateRecordId = jobOperateRecordId;
        }

        /**
         * Replaces the default of 10; the value is not range-checked.
         */
        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        public void setJobTypeThreeId(int jobTypeThreeId) {
            this.jobTypeThreeId = jobTypeThreeId;
        }

        public void setJobTypeThreeName(String jobTypeThreeName) {
            this.jobTypeThreeName = jobTypeThreeName;
        }

        public void setJobYear(int jobYear) {
            this.jobYear = jobYear;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMaxPay(int maxPay) {
            this.maxPay = maxPay;
        }

        public void setMinPay(int minPay) {
            this.minPay = minPay;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setSettlementMethod(int settlementMethod) {
            this.settlementMethod = settlementMethod;
        }

        public void setStaffSize(int staffSize) {
            this.staffSize = staffSize;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCompanyId(int userCompanyId) {
            this.userCompanyId = userCompanyId;
        }

        public void setWelfareLabel(String welfareLabel) {
            this.welfareLabel = welfareLabel;
        }

        /**
         * Accepts any int; only 10 and 20 change the output of getWorkAddressShow.
         */
        public void setWorkLocationType(int workLocationType) {
            this.workLocationType = workLocationType;
        }

        public void setYearSalary(int yearSalary) {
            this.yearSalary = yearSalary;
        }
    }
}
