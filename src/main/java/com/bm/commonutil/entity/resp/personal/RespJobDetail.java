/*
 * Holds one job's full detail for display: counts, company and HR contact fields, job
 * classification ids and names, a pay range, audit fields, a list of work addresses, and two
 * nested beans for the staff attached to the job. Nearly every member is a plain getter or setter.
 * The only derived values come from jobAddressList: getDefaultAddress, getJobCity and
 * getJobLocation all read its first element and choose a short or long text by how many addresses
 * it holds. The staff appear twice: as a list of JobSysUserDtoBean entries and as one
 * SysUserOfRoleDeptBean.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.JobAddressBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 职位详情
 */
public class RespJobDetail {
    /**
     * Counts such as applyCount, browseCount and collectCount are stored as given; nothing in this
     * class increments or checks them.
     */
    private int applyCount;
    private int browseCount; // 阅读数量
    private String businessDistrictName;
    private int collectCount;
    private String companyCustomerName;
    private String companyName;
    private int cooperationMode;
    /**
     * createTime and updateTime are longs with no unit conversion here; they are returned exactly
     * as set.
     */
    private long createTime;
    private String description;
    private int edu;
    private String hrDuty;
    private String hrHeadUrl; // 头像
    private String hrMobile; // 电话
    private String hrName; // 姓名
    /**
     * Under JavaBeans naming, the accessor pairs isCollect/setCollect and isSend/setSend expose
     * these two flags as properties named collect and send, not isCollect and isSend.
     */
    private boolean isCollect; // 是否收藏
    private boolean isSend; // 是否投递过
    /**
     * isTop and topSort are stored values only; no ordering or ranking is applied in this class.
     */
    private int isTop;
    /**
     * Declared as ArrayList rather than List, so setJobAddressList accepts only an ArrayList.
     * Order matters because every derived address getter reads element 0 only, and a null list is
     * treated the same as an empty one.
     */
    private ArrayList<JobAddressBean> jobAddressList; // 职位地址列表
    private int jobCategory;
    private int jobId; // 职位id
    private String jobName; // 职位名称
    private int jobNature; // 职位性质
    /**
     * Left null until set; no getter here substitutes an empty list.
     */
    private List<JobSysUserDtoBean> jobSysUserDtoList;
    /**
     * Each of the three job-type levels has an id and a name that are set separately, so nothing
     * keeps a name in step with its id.
     */
    private int jobTypeOneId;
    private String jobTypeOneName;
    private int jobTypeThreeId;
    private String jobTypeThreeName;
    private int jobTypeTwoId;
    private String jobTypeTwoName;
    private int jobYear;// 职位经验
    /**
     * Pay bounds here are BigDecimal and keep exact decimal amounts, while the list entries in
     * RespOperateRecordList use int for fields of the same names; nothing enforces minPay <=
     * maxPay.
     */
    private BigDecimal maxPay;// 最大工资
    private BigDecimal minPay;// 最小工资
    private int payType;
    private int recruitNumber;
    private int status; // 状态
    /**
     * The audit fields sysUserAuditTime, sysUserFailRemark, sysUserId and sysUserName are plain
     * stored values; nothing links them to the nested staff beans.
     */
    private long sysUserAuditTime;
    private String sysUserFailRemark;
    private int sysUserId;
    private String sysUserName;
    /**
     * A single object, unlike jobSysUserDtoList, which can hold several entries.
     */
    private SysUserOfRoleDeptBean sysUserOfRoleDeptVo;
    private int topSort;
    private long updateTime; // 更新时间
    /**
     * Company-side ids are int and read as 0 when never set.
     */
    private int userCompanyAddressId;
    private int userCompanyHrId;
    private int userCompanyId;
    /**
     * Held as one string; this class does not split it into separate labels.
     */
    private String welfareLabel; // 标签
    /**
     * Stored independently of minPay and maxPay; neither is derived from the other.
     */
    private int yearSalary; // 年薪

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

    public String getCompanyCustomerName() {
        return companyCustomerName;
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

    /**
     * Returns element 0, or null when the list is null or empty, so callers must null-check the
     * result; with three addresses it still returns only the first.
     */
    public JobAddressBean getDefaultAddress(){
        return (jobAddressList != null && jobAddressList.size() > 0) ? jobAddressList.get(0) : null;
    }

    public String getDescription() {
        return description;
    }

    public int getEdu() {
        return edu;
    }

    public String getHrDuty() {
        return hrDuty;
    }

    public String getHrHeadUrl() {
        return hrHeadUrl;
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

    public ArrayList<JobAddressBean> getJobAddressList() {
        return jobAddressList;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    /**
     * The text depends on the address count. With exactly one address it joins city and area with
     * " - ". With two or more it gives only the first city, and with a null or empty list it
     * returns "无". Example: one address with city Foo and area Bar gives "Foo - Bar"; two
     * addresses starting with Foo give "Foo".
     */
    public String getJobCity(){
        if (jobAddressList != null && jobAddressList.size() > 0)
            return jobAddressList.size() > 1 ? jobAddressList.get(0).getCity() : jobAddressList.get(0).getCity() + " - " + jobAddressList.get(0).getArea();
        else return "无";
    }

    public int getJobId() {
        return jobId;
    }

    /**
     * Follows the same count rules as getJobCity but lets the caller choose the separator.
     * Example: symbol "/" with one address, city Foo and area Bar, gives "Foo / Bar".
     * getJobLocation(null) returns the same text as getJobCity().
     */
    public String getJobLocation(String symbol) {
        // Defaulting before padding stops a null or empty symbol from leaving only two bare spaces
        // between city and area.
        symbol = symbol == null || "".equals(symbol) ? "-" : symbol;
        // Padding is also applied to symbols that already contain spaces, so passing " - " ends up
        // as "  -  ".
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

    public List<JobSysUserDtoBean> getJobSysUserDtoList() {
        return jobSysUserDtoList;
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

    public SysUserOfRoleDeptBean getSysUserOfRoleDeptVo() {
        return sysUserOfRoleDeptVo;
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

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isSend() {
        return isSend;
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

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCompanyCustomerName(String companyCustomerName) {
        this.companyCustomerName = companyCustomerName;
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

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public void setHrDuty(String hrDuty) {
        this.hrDuty = hrDuty;
    }

    public void setHrHeadUrl(String hrHeadUrl) {
        this.hrHeadUrl = hrHeadUrl;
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

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up in the address getters.
     */
    public void setJobAddressList(ArrayList<JobAddressBean> jobAddressList) {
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

    public void setJobSysUserDtoList(List<JobSysUserDtoBean> jobSysUserDtoList) {
        this.jobSysUserDtoList = jobSysUserDtoList;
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

    public void setSend(boolean send) {
        isSend = send;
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

    public void setSysUserOfRoleDeptVo(SysUserOfRoleDeptBean sysUserOfRoleDeptVo) {
        this.sysUserOfRoleDeptVo = sysUserOfRoleDeptVo;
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

    /*** 负责人信息 */
    public static class JobSysUserDtoBean{
        /**
         * One entry of jobSysUserDtoList describing an assigned staff member; its jobId and
         * jobSysUserId are stored as given and are not checked against the outer jobId.
         */
        private int deptId;
        private String deptName;
        /**
         * Each new instance starts with "就业顾问" and keeps it until setDuty is called, so entries
         * built without a duty still carry a title; setDuty(null) replaces it with null.
         */
        private String duty = "就业顾问";
        private String headUrl;
        private int jobId;
        private int jobSysUserId;
        private String mobile;
        private String realName;
        private int sysUserId;

        public int getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDuty() {
            return duty;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getJobId() {
            return jobId;
        }

        public int getJobSysUserId() {
            return jobSysUserId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public void setJobSysUserId(int jobSysUserId) {
            this.jobSysUserId = jobSysUserId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }
    }

    /*** 服务人员信息 */
    public static class SysUserOfRoleDeptBean{
        /**
         * The single record held in sysUserOfRoleDeptVo. It has the same contact fields as
         * JobSysUserDtoBean but no duty, jobId or jobSysUserId.
         */
        private int deptId;
        private String deptName;
        private String headUrl;
        private String mobile;
        private String realName;
        private int sysUserId;

        public int getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }
    }
}
