/*
 * Carries one job posting's details as a serializable bean of plain fields. Gson maps the JSON key
 * expirationTime onto validTime, and every other field uses its own name as the key. Besides the
 * getter and setter pairs, three read-only helpers build display values. getDefaultAddress and
 * getJobLocation read jobAddressList, while getWorkAddressShow reads the single jobAddress
 * together with workLocationType. No setter keeps jobAddress and jobAddressList in step, so a
 * caller must fill whichever one the helpers it uses depend on. Numeric fields that are never set
 * stay 0, and object fields stay null.
 */
package com.bm.commonutil.entity.resp.company;

import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.bean.JobAddressBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 企业职位详情
 */

public class RespCompanyDetail implements Serializable {
    private String companyCustomerName;//服务商家名称
    private int companyCustomerRelationshipId;//服务商家id
    private String companyName;
    private CustomerShipInfo customerRelationshipInfo;//服务商家信息
    private String description;//岗位描述/岗位要求
    private int edu;//学历要求
    private String hrDuty;//HR职务
    private String hrMobile;//HR电话
    private String hrName;//HR名称
    /**
     * An unset value stays 0, which is neither of the two codes listed.
     */
    private int isExistSysUser;//是否存在商家管理员 10.控制 20.不开启
    private int isTop;//是否置顶
    private int topSort;
    /**
     * Read only by getWorkAddressShow. It is separate from jobAddressList and can be null even
     * when the list is filled, or filled while the list is null.
     */
    private JobAddressBean jobAddress;//工作地点的经纬度
    /**
     * Source for getDefaultAddress and getJobLocation. Those helpers only ever read element 0, and
     * they treat a null or empty list as having no address.
     */
    private ArrayList<JobAddressBean> jobAddressList;//工作地点
    private int jobCategory;//岗位类型 0.固定岗位 1.不固定岗位
    private int jobId;//岗位ID
    private String jobName;//岗位名称
    /**
     * Starts at 10 rather than 0. Gson uses the no-argument constructor when one exists, so a
     * payload without a jobType key leaves this at 10 instead of 0.
     */
    private int jobType = 10;//岗位用途(岗位型号 10：内部任务(在线接单岗位)20:全平台接单岗位展示 30：线下岗位)

    private int jobYear;//工作年限要求
    private int payType;//是否预付款 10:是 20:否
    private int recruitNumber;//招聘人数
    /**
     * Only 10 and 20 make getWorkAddressShow show an address. 0 and any other value show the
     * unrestricted-location text instead.
     */
    private int workLocationType;//工作地点类型 0:地点不限 10:实际工作地点 20:即时通讯工作
    /**
     * Both pay bounds are null until set, because BigDecimal fields have no numeric default.
     */
    private BigDecimal minPay;
    private BigDecimal maxPay;
    private int settlementMethod;//结算方式 10：日结 20：周结 30：月结

    private int cooperationMode;//合作模式
    private int yearSalary;

    private int applyCount;//申请数

    private long releaseTime;//发布时间
    private int validDays;//有效期限
    /**
     * Gson reads and writes this field under the JSON key expirationTime, so a payload key named
     * validTime does not fill it. The Java accessors still use the name validTime.
     */
    @SerializedName("expirationTime")
    private long validTime;//过期日期

    private int browseCount;//浏览数
    private int collectCount;//收藏数
    private String welfareLabel;//福利标签 多个用"/"分隔 ；例：五险一金/加班补助/双休
    private int jobNature;//岗位性质 10：实习 20：兼职 30：试岗
    /**
     * An unset status stays 0, which is none of the codes listed here.
     */
    private int status;//岗位状态 10:草稿 20:平台审核中 30:平台审核失败 40:招聘中 50:关闭 60:手动删除 70.过期 80.下架
    private int sysUserId;//审核人ID
    private String sysUserName;//审核人名称
    private long sysUserAuditTime;//审核时间
    private String sysUserFailRemark;//审核失败原因

    private int userCompanyId;
    private int userCompanyHrId;//HR ID
    private int userCompanyAddressId;
    private long updateTime;
    private long createTime;

    private String jobTypeOneName;//一级岗位类型名称
    private int jobTypeOneId;//一级岗位类型Id
    private String jobTypeTwoName;//二级岗位类型名称
    private int jobTypeTwoId;//二级岗位类型Id
    private String jobTypeThreeName;//三级岗位类型名称
    private int jobTypeThreeId;//三级岗位类型Id

    /**
     * Leaves every field at its Java default except jobType, which its initializer sets to 10.
     */
    public RespCompanyDetail() {
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getCompanyCustomerName() {
        return companyCustomerName;
    }

    public void setCompanyCustomerName(String companyCustomerName) {
        this.companyCustomerName = companyCustomerName;
    }

    public int getCompanyCustomerRelationshipId() {
        return companyCustomerRelationshipId;
    }

    public void setCompanyCustomerRelationshipId(int companyCustomerRelationshipId) {
        this.companyCustomerRelationshipId = companyCustomerRelationshipId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCooperationMode() {
        return cooperationMode;
    }

    public void setCooperationMode(int cooperationMode) {
        this.cooperationMode = cooperationMode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public CustomerShipInfo getCustomerRelationshipInfo() {
        return customerRelationshipInfo;
    }

    public void setCustomerRelationshipInfo(CustomerShipInfo customerRelationshipInfo) {
        this.customerRelationshipInfo = customerRelationshipInfo;
    }

    /**
     * Returns the first entry of jobAddressList itself, or null when the list is null or empty.
     * jobAddress is never consulted, so this can return null while getJobAddress does not, and the
     * reverse.
     */
    public JobAddressBean getDefaultAddress() {
        // The null test runs first, so a null list never reaches size().
        if (jobAddressList != null && jobAddressList.size() > 0) {
            return jobAddressList.get(0);
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public String getHrDuty() {
        return hrDuty;
    }

    public void setHrDuty(String hrDuty) {
        this.hrDuty = hrDuty;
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

    public int getIsExistSysUser() {
        return isExistSysUser;
    }

    public void setIsExistSysUser(int isExistSysUser) {
        this.isExistSysUser = isExistSysUser;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public JobAddressBean getJobAddress() {
        return jobAddress;
    }

    public void setJobAddress(JobAddressBean jobAddress) {
        this.jobAddress = jobAddress;
    }

    public ArrayList<JobAddressBean> getJobAddressList() {
        return jobAddressList;
    }

    public void setJobAddressList(ArrayList<JobAddressBean> jobAddressList) {
        this.jobAddressList = jobAddressList;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(int jobCategory) {
        this.jobCategory = jobCategory;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    /**
     * Builds a short location label from jobAddressList. The separator defaults to "-" when null
     * or empty and is padded with one space on each side. With no addresses the label is "无". With
     * two or more, it is only the first entry's city. With exactly one, it is city, separator,
     * area. For example, one address with city X and area Y gives "X - Y" when connect is null,
     * and "X / Y" when connect is "/".
     */
    public String getJobLocation(String connect) {
        if (connect == null || "".equals(connect)) {
            connect = "-";
        }
        // Padding is applied after the default is chosen, and only null or the empty string
        // trigger the default. So a connect of " " is kept and becomes three spaces between city
        // and area.
        connect = " " + connect + " ";
        String location = "无";
        if (jobAddressList != null && jobAddressList.size() > 0) {
            // With several addresses no area or separator appears. For example, two entries in
            // cities X and Z give just "X".
            if (jobAddressList.size() > 1) {
                location = jobAddressList.get(0).getCity();
            } else {
                // String concatenation writes "null" for a missing part. For example, city X with
                // a null area and default separator gives "X - null".
                location = jobAddressList.get(0).getCity() + connect + jobAddressList.get(0).getArea();
            }
        }
        return location;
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

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getJobTypeOneId() {
        return jobTypeOneId;
    }

    public void setJobTypeOneId(int jobTypeOneId) {
        this.jobTypeOneId = jobTypeOneId;
    }

    public String getJobTypeOneName() {
        return jobTypeOneName;
    }

    public void setJobTypeOneName(String jobTypeOneName) {
        this.jobTypeOneName = jobTypeOneName;
    }

    public int getJobTypeThreeId() {
        return jobTypeThreeId;
    }

    public void setJobTypeThreeId(int jobTypeThreeId) {
        this.jobTypeThreeId = jobTypeThreeId;
    }

    public String getJobTypeThreeName() {
        return jobTypeThreeName;
    }

    public void setJobTypeThreeName(String jobTypeThreeName) {
        this.jobTypeThreeName = jobTypeThreeName;
    }

    public int getJobTypeTwoId() {
        return jobTypeTwoId;
    }

    public void setJobTypeTwoId(int jobTypeTwoId) {
        this.jobTypeTwoId = jobTypeTwoId;
    }

    public String getJobTypeTwoName() {
        return jobTypeTwoName;
    }

    public void setJobTypeTwoName(String jobTypeTwoName) {
        this.jobTypeTwoName = jobTypeTwoName;
    }

    public int getJobYear() {
        return jobYear;
    }

    public void setJobYear(int jobYear) {
        this.jobYear = jobYear;
    }

    public BigDecimal getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(BigDecimal maxPay) {
        this.maxPay = maxPay;
    }

    public BigDecimal getMinPay() {
        return minPay;
    }

    public void setMinPay(BigDecimal minPay) {
        this.minPay = minPay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getRecruitNumber() {
        return recruitNumber;
    }

    public void setRecruitNumber(int recruitNumber) {
        this.recruitNumber = recruitNumber;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public long getSysUserAuditTime() {
        return sysUserAuditTime;
    }

    public void setSysUserAuditTime(long sysUserAuditTime) {
        this.sysUserAuditTime = sysUserAuditTime;
    }

    public String getSysUserFailRemark() {
        return sysUserFailRemark;
    }

    public void setSysUserFailRemark(String sysUserFailRemark) {
        this.sysUserFailRemark = sysUserFailRemark;
    }

    public String getSysUserName() {
        return sysUserName;
    }

    public void setSysUserName(String sysUserName) {
        this.sysUserName = sysUserName;
    }

    public int getTopSort() {
        return topSort;
    }

    public void setTopSort(int topSort) {
        this.topSort = topSort;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserCompanyAddressId() {
        return userCompanyAddressId;
    }

    public void setUserCompanyAddressId(int userCompanyAddressId) {
        this.userCompanyAddressId = userCompanyAddressId;
    }

    public int getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setUserCompanyHrId(int userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }

    public int getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(int userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public String getWelfareLabel() {
        return welfareLabel;
    }

    public void setWelfareLabel(String welfareLabel) {
        this.welfareLabel = welfareLabel;
    }

    /**
     * Chooses the display address by workLocationType. For 10 or 20 it returns jobAddress's
     * address, or "" when jobAddress is null. For every other value, including the default 0, it
     * returns "地点不限" without looking at jobAddress. For example, workLocationType 0 with a filled
     * jobAddress still yields "地点不限".
     */
    public String getWorkAddressShow() {
        String workAddress = "";
        // jobAddressList plays no part here, so filling only the list still gives "" for types 10
        // and 20.
        if (workLocationType == 10 || workLocationType == 20) {
            if (jobAddress == null) {
                workAddress = "";
            } else {
                workAddress = jobAddress.getAddress();
            }
        } else {
            workAddress = "地点不限";
        }

        return workAddress;
    }

    public int getWorkLocationType() {
        return workLocationType;
    }

    public void setWorkLocationType(int workLocationType) {
        this.workLocationType = workLocationType;
    }

    public int getYearSalary() {
        return yearSalary;
    }

    public void setYearSalary(int yearSalary) {
        this.yearSalary = yearSalary;
    }
}
