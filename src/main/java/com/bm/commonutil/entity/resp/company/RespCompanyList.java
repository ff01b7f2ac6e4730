/*
 * Holds a list of job-posting records plus a separate total count, with each CompanyInfo record
 * bundling the company, HR contact, job category ids and names, pay range, counters, audit details
 * and work addresses. Nearly every member is a plain getter or setter that stores or returns a
 * field as is. The two exceptions, getJobLocation and getWorkAddressShow, build display text from
 * the address fields. getJobLocation reads jobAddressList, and getWorkAddressShow reads
 * workLocationType and jobAddress, so callers must fill those fields before asking for the text.
 */
package com.bm.commonutil.entity.resp.company;

import com.bm.commonutil.bean.JobAddressBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RespCompanyList {

    /**
     * Set on its own and never computed from list, so it can differ from list.size(); it reads 0
     * until setTotal is called.
     */
    private int total;
    /**
     * Null until setList is called; getList returns whatever was stored, including null.
     */
    private List<CompanyInfo> list;

    public List<CompanyInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CompanyInfo> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One job-posting record; apart from the two display helpers at its end, it only stores and
     * returns the values it is given, without checking ranges or links between fields.
     */
    public static class CompanyInfo {

        private int applyCount;
        private int browseCount;
        private int collectCount;
        private String companyName;
        private long createTime;
        private String description;
        private String hrMobile;
        private String hrName;
        private int isTop;
        /**
         * The single address that getWorkAddressShow reads when workLocationType is 10 or 20;
         * getJobLocation does not read it and uses jobAddressList instead.
         */
        private JobAddressBean jobAddress;
        private int edu;    //学历等级
        private int jobYear;    //经验要求
        private String jobTypeOneName;
        private String jobTypeTwoName;
        private String jobTypeThreeName;
        private int jobCategory;
        private int jobId;
        private String jobName;
        private int jobNature;
        /**
         * Starts at 10 rather than 0, so a new instance reports 10 from getJobType until
         * setJobType assigns another value.
         */
        private int jobType=10;
        private int jobTypeOneId;
        private int jobTypeThreeId;
        private int jobTypeTwoId;
        /**
         * Null until set; nothing here checks that maxPay is at least minPay or that either is
         * non-negative.
         */
        private BigDecimal maxPay;
        private BigDecimal minPay;
        private int payType;
        private int recruitNumber;
        /**
         * The time fields are stored as raw longs, and nothing in this class converts or formats
         * them.
         */
        private long releaseTime;
        private int status;
        private long sysUserAuditTime;
        private String sysUserName;
        private int topSort;
        private long updateTime;
        private int userCompanyHrId;
        private int userCompanyId;
        private String welfareLabel;
        /**
         * Selects the branch in getWorkAddressShow: 10 and 20 show jobAddress, while 30 or any
         * other value, including an unset 0, shows the fixed no-restriction text.
         */
        private int workLocationType;
        private int yearSalary;

        private int cooperationMode;  //合作方式
        private int settlementMethod;  //结算方式
        private String sysUserFailRemark;  //运营审核意见
        private int sysUserId;
        private String hrDuty;  //hr职务
        private int isExistSysUser;  //是否存在对应运营端用户
        private ArrayList<JobAddressBean> jobAddressList;  //多地点招聘的地址列表


        public int getApplyCount() {
            return applyCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getHrMobile() {
            return hrMobile;
        }

        public String getHrName() {
            return hrName;
        }

        public int getIsTop() {
            return isTop;
        }

        public JobAddressBean getJobAddress() {
            return jobAddress;
        }

        public int getJobCategory() {
            return jobCategory;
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

        public int getJobType() {
            return jobType;
        }

        public int getJobTypeOneId() {
            return jobTypeOneId;
        }

        public int getJobTypeThreeId() {
            return jobTypeThreeId;
        }

        public int getJobTypeTwoId() {
            return jobTypeTwoId;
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

        public long getReleaseTime() {
            return releaseTime;
        }

        public int getStatus() {
            return status;
        }

        public long getSysUserAuditTime() {
            return sysUserAuditTime;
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

        public int getUserCompanyHrId() {
            return userCompanyHrId;
        }

        public int getUserCompanyId() {
            return userCompanyId;
        }

        public String getWelfareLabel() {
            return welfareLabel;
        }

        public int getWorkLocationType() {
            return workLocationType;
        }

        public int getYearSalary() {
            return yearSalary;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHrMobile(String hrMobile) {
            this.hrMobile = hrMobile;
        }

        public void setHrName(String hrName) {
            this.hrName = hrName;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setJobAddress(JobAddressBean jobAddress) {
            this.jobAddress = jobAddress;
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

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        public void setJobTypeOneId(int jobTypeOneId) {
            this.jobTypeOneId = jobTypeOneId;
        }

        public void setJobTypeThreeId(int jobTypeThreeId) {
            this.jobTypeThreeId = jobTypeThreeId;
        }

        public void setJobTypeTwoId(int jobTypeTwoId) {
            this.jobTypeTwoId = jobTypeTwoId;
        }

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

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSysUserAuditTime(long sysUserAuditTime) {
            this.sysUserAuditTime = sysUserAuditTime;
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

        public void setUserCompanyHrId(int userCompanyHrId) {
            this.userCompanyHrId = userCompanyHrId;
        }

        public void setUserCompanyId(int userCompanyId) {
            this.userCompanyId = userCompanyId;
        }

        public void setWelfareLabel(String welfareLabel) {
            this.welfareLabel = welfareLabel;
        }

        public void setWorkLocationType(int workLocationType) {
            this.workLocationType = workLocationType;
        }

        public void setYearSalary(int yearSalary) {
            this.yearSalary = yearSalary;
        }

        public int getCooperationMode() {
            return cooperationMode;
        }

        public void setCooperationMode(int cooperationMode) {
            this.cooperationMode = cooperationMode;
        }

        public int getEdu() {
            return edu;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public int getJobYear() {
            return jobYear;
        }

        public void setJobYear(int jobYear) {
            this.jobYear = jobYear;
        }

        public int getSettlementMethod() {
            return settlementMethod;
        }

        public void setSettlementMethod(int settlementMethod) {
            this.settlementMethod = settlementMethod;
        }

        public String getSysUserFailRemark() {
            return sysUserFailRemark;
        }

        public void setSysUserFailRemark(String sysUserFailRemark) {
            this.sysUserFailRemark = sysUserFailRemark;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getHrDuty() {
            return hrDuty;
        }

        public void setHrDuty(String hrDuty) {
            this.hrDuty = hrDuty;
        }

        public int getIsExistSysUser() {
            return isExistSysUser;
        }

        public void setIsExistSysUser(int isExistSysUser) {
            this.isExistSysUser = isExistSysUser;
        }

        /**
         * Returns the stored ArrayList itself, so any changes a caller makes to it also change
         * what getJobLocation sees.
         */
        public ArrayList<JobAddressBean> getJobAddressList() {
            return jobAddressList;
        }

        public void setJobAddressList(ArrayList<JobAddressBean> jobAddressList) {
            this.jobAddressList = jobAddressList;
        }

        public String getJobTypeOneName() {
            return jobTypeOneName;
        }

        public void setJobTypeOneName(String jobTypeOneName) {
            this.jobTypeOneName = jobTypeOneName;
        }

        public String getJobTypeTwoName() {
            return jobTypeTwoName;
        }

        public void setJobTypeTwoName(String jobTypeTwoName) {
            this.jobTypeTwoName = jobTypeTwoName;
        }

        public String getJobTypeThreeName() {
            return jobTypeThreeName;
        }

        public void setJobTypeThreeName(String jobTypeThreeName) {
            this.jobTypeThreeName = jobTypeThreeName;
        }

        //获取多地点招聘名称显示
        public String getJobLocation(String connector){
            // Puts one space on each side of the connector and uses "-" when the connector is null
            // or empty, so "/" becomes " / " and null becomes " - ".
            String conn = " "+(connector == null || "".equals(connector) ? "-":connector)+" ";
            // A null or empty address list gives the fixed text 无 instead of a location.
            if(jobAddressList != null && jobAddressList.size() > 0){
                if(jobAddressList.size() == 1){
                    // With exactly one address, the result is city, connector and area, so city
                    // "X", area "Y" and connector null give "X - Y".
                    return jobAddressList.get(0).getCity()+conn+jobAddressList.get(0).getArea();
                }else{
                    // With two or more addresses, only the first entry's city is returned and the
                    // connector is not used, so for three addresses the result is just the first
                    // city.
                    return jobAddressList.get(0).getCity();
                }
            }else{
                return "无";
            }
        }

        /**
         * Maps workLocationType to display text and never returns null: 10 or 20 give the address
         * of jobAddress, and every other value gives 地点不限.
         */
        public String getWorkAddressShow(){
            switch (workLocationType){
                case 10:
                case 20:
                    // The null check keeps an unset jobAddress from failing and gives an empty
                    // string in that case.
                    return jobAddress == null ? "" : jobAddress.getAddress();

                case 30:
                    return "地点不限";
            }
            // Handles any workLocationType that no case matches, such as 0 or 40, with the same
            // text as case 30.
            return "地点不限";
        }
    }
}
