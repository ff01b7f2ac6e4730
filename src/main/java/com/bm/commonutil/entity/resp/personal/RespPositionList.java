/*
 * Holds a list response of job positions: an outer object pairs a list of PositionBean entries
 * with an integer total, and each PositionBean carries the flat fields of one position plus its
 * address list. Every member is a plain getter or setter over its own field, except three derived
 * location getters. Those read only the first entry of jobAddressList and pick city, area or both
 * depending on how many addresses exist. No accessor validates or copies data, so whatever was set
 * is returned as is, including null references and zero defaults for numbers never set.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.JobAddressBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The list and the total are independent fields; nothing here keeps total equal to list.size(), so
 * code that counts should read whichever one its source filled.
 */
public class RespPositionList {
    /**
     * Null until setList is called; getList returns the same reference that was stored, so changes
     * made through it are seen by every holder of this object.
     */
    private List<PositionBean> list;
    private int total;

    public List<PositionBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PositionBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so instances can be created without an outer RespPositionList; numeric
     * fields default to 0 and object fields to null when never set.
     */
    public static class PositionBean {
        private String abbreviation;
        private int applyCount;
        private int browseCount;
        private String businessDistrictName;
        private int collectCount;
        private String companyName;
        private int cooperationMode;
        /**
         * createTime, sysUserAuditTime and updateTime are longs here, unlike the String times in
         * RespUserInfo; this class enforces no unit or range on them.
         */
        private long createTime;
        private String description;
        /**
         * Kept as text rather than a number, so any formatting or unit it carries passes through
         * untouched.
         */
        private String distance;
        private int edu;
        private String hrDuty;
        private String hrMobile;
        private String hrName;
        private int industryTypeId;
        private String industryTypeName;
        /**
         * isBrowse and isTop are plain ints, so any value the source sends is kept; this class
         * attaches no meaning to particular values.
         */
        private int isBrowse;
        private int isTop;
        /**
         * Source for the three derived location getters below; they read only element 0, and the
         * list size decides which of its fields is used.
         */
        private List<JobAddressBean> jobAddressList;
        private int jobCategory;
        private int jobId;
        private String jobName;
        private int jobNature;
        private int jobTypeOneId;
        private String jobTypeOneName;
        private int jobTypeThreeId;
        private String jobTypeThreeName;
        private int jobTypeTwoId;
        private String jobTypeTwoName;
        private int jobYear;
        private String logo;
        /**
         * Pay bounds use BigDecimal, unlike the int pay fields of RespUserInfo; nothing here
         * checks that minPay is not above maxPay or that either is non-null.
         */
        private BigDecimal maxPay;
        private BigDecimal minPay;
        private int payType;
        private int recruitNumber;
        private int staffSize;
        private int status;
        private long sysUserAuditTime;
        private String sysUserFailRemark;
        private int sysUserId;
        private String sysUserName;
        private int topSort;
        private long updateTime;
        private int userCompanyAddressId;
        private int userCompanyHrId;
        private int userCompanyId;
        private String welfareLabel;
        private int yearSalary;

        public String getAbbreviation() {
            return abbreviation;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public String getBusinessDistrictName() {
            return businessDistrictName;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCooperationMode() {
            return cooperationMode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getDistance() {
            return distance;
        }

        public int getEdu() {
            return edu;
        }

        public String getHrDuty() {
            return hrDuty;
        }

        public String getHrMobile() {
            return hrMobile;
        }

        public String getHrName() {
            return hrName;
        }

        public int getIndustryTypeId() {
            return industryTypeId;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public int getIsBrowse() {
            return isBrowse;
        }

        public int getIsTop() {
            return isTop;
        }

        public List<JobAddressBean> getJobAddressList() {
            return jobAddressList;
        }

        public int getJobCategory() {
            return jobCategory;
        }

        /**
         * With two or more addresses it returns the first address's city, with exactly one it
         * returns that address's area, and with a null or empty list it returns the literal "无".
         * Example: one address with city X and area Y gives Y; adding a second address changes the
         * result to X.
         */
        public String getJobCity() {
            // The null check must come before size(), otherwise a position with no address list
            // would throw NullPointerException instead of falling back to "无".
            if (jobAddressList != null && jobAddressList.size() > 0) {
                return jobAddressList.size() > 1 ? jobAddressList.get(0).getCity() : jobAddressList.get(0).getArea();
            } else return "无";
        }

        public int getJobId() {
            return jobId;
        }

        public String getJobName() {
            return jobName;
        }

        public int getJobNature() {
            return jobNature;
        }

        public int getJobTypeOneId() {
            return jobTypeOneId;
        }

        public String getJobTypeOneName() {
            return jobTypeOneName;
        }

        public int getJobTypeThreeId() {
            return jobTypeThreeId;
        }

        public String getJobTypeThreeName() {
            return jobTypeThreeName;
        }

        public int getJobTypeTwoId() {
            return jobTypeTwoId;
        }

        public String getJobTypeTwoName() {
            return jobTypeTwoName;
        }

        public int getJobYear() {
            return jobYear;
        }

        public String getLogo() {
            return logo;
        }

        public BigDecimal getMaxPay() {
            return maxPay;
        }

        public BigDecimal getMinPay() {
            return minPay;
        }

        public int getPayType() {
            return payType;
        }

        public int getRecruitNumber() {
            return recruitNumber;
        }

        /**
         * Same branches as getJobCity, but the single-address case joins city and area with a
         * hyphen and no spaces: city X and area Y give "X-Y". Several addresses give the first
         * city only, and null or empty gives "无". A null city or area is concatenated as the text
         * "null".
         */
        public String getRecruitmentJobLocation() {
            if (jobAddressList != null && jobAddressList.size() > 0) {
                return jobAddressList.size() == 1
                        ? jobAddressList.get(0).getCity() + "-" + jobAddressList.get(0).getArea()
                        : jobAddressList.get(0).getCity();
            } else return "无";
        }

        /**
         * Returns the same result as getJobCity for every list size, though it tests == 1 instead
         * of > 1: one address yields its area, more yield the first city, none yields "無" written
         * as "无".
         */
        public String getSearchJobLocation() {
            if (jobAddressList != null && jobAddressList.size() > 0) {
                return jobAddressList.size() == 1
                        ? jobAddressList.get(0).getArea()
                        : jobAddressList.get(0).getCity();
            } else return "无";
        }

        public int getStaffSize() {
            return staffSize;
        }

        public int getStatus() {
            return status;
        }

        public long getSysUserAuditTime() {
            return sysUserAuditTime;
        }

        public String getSysUserFailRemark() {
            return sysUserFailRemark;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public String getSysUserName() {
            return sysUserName;
        }

        public int getTopSort() {
            return topSort;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserCompanyAddressId() {
            return userCompanyAddressId;
        }

        public int getUserCompanyHrId() {
            return userCompanyHrId;
        }

        public int getUserCompanyId() {
            return userCompanyId;
        }

        public String getWelfareLabel() {
            return welfareLabel;
        }

        public int getYearSalary() {
            return yearSalary;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setBusinessDistrictName(String businessDistrictName) {
            this.businessDistrictName = businessDistrictName;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCooperationMode(int cooperationMode) {
            this.cooperationMode = cooperationMode;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public void setHrDuty(String hrDuty) {
            this.hrDuty = hrDuty;
        }

        public void setHrMobile(String hrMobile) {
            this.hrMobile = hrMobile;
        }

        public void setHrName(String hrName) {
            this.hrName = hrName;
        }

        public void setIndustryTypeId(int industryTypeId) {
            this.industryTypeId = industryTypeId;
        }

        public void setIndustryTypeName(String industryTypeName) {
            this.industryTypeName = industryTypeName;
        }

        public void setIsBrowse(int isBrowse) {
            this.isBrowse = isBrowse;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        /**
         * Stores the caller's list reference directly, so later edits to that list change what the
         * derived location getters return.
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

        public void setJobTypeOneId(int jobTypeOneId) {
            this.jobTypeOneId = jobTypeOneId;
        }

        public void setJobTypeOneName(String jobTypeOneName) {
            this.jobTypeOneName = jobTypeOneName;
        }

        public void setJobTypeThreeId(int jobTypeThreeId) {
            this.jobTypeThreeId = jobTypeThreeId;
        }

        public void setJobTypeThreeName(String jobTypeThreeName) {
            this.jobTypeThreeName = jobTypeThreeName;
        }

        public void setJobTypeTwoId(int jobTypeTwoId) {
            this.jobTypeTwoId = jobTypeTwoId;
        }

        public void setJobTypeTwoName(String jobTypeTwoName) {
            this.jobTypeTwoName = jobTypeTwoName;
        }

        public void setJobYear(int jobYear) {
            this.jobYear = jobYear;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Accepts null; getMaxPay then returns null, so callers doing arithmetic on it must check
         * first.
         */
        public void setMaxPay(BigDecimal maxPay) {
            this.maxPay = maxPay;
        }

        public void setMinPay(BigDecimal minPay) {
            this.minPay = minPay;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setRecruitNumber(int recruitNumber) {
            this.recruitNumber = recruitNumber;
        }

        public void setStaffSize(int staffSize) {
            this.staffSize = staffSize;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSysUserAuditTime(long sysUserAuditTime) {
            this.sysUserAuditTime = sysUserAuditTime;
        }

        public void setSysUserFailRemark(String sysUserFailRemark) {
            this.sysUserFailRemark = sysUserFailRemark;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public void setSysUserName(String sysUserName) {
            this.sysUserName = sysUserName;
        }

        public void setTopSort(int topSort) {
            this.topSort = topSort;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCompanyAddressId(int userCompanyAddressId) {
            this.userCompanyAddressId = userCompanyAddressId;
        }

        public void setUserCompanyHrId(int userCompanyHrId) {
            this.userCompanyHrId = userCompanyHrId;
        }

        public void setUserCompanyId(int userCompanyId) {
            this.userCompanyId = userCompanyId;
        }

        public void setWelfareLabel(String welfareLabel) {
            this.welfareLabel = welfareLabel;
        }

        public void setYearSalary(int yearSalary) {
            this.yearSalary = yearSalary;
        }
    }
}
