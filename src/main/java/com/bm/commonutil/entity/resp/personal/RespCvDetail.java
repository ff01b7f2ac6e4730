/*
 * Holds a whole résumé response: one personal profile plus lists of education, job and project
 * entries, each a nested bean whose fields a JSON mapper fills. Several fields take their values
 * from JSON keys that differ from the field names, through Gson's @SerializedName. The getters for
 * the date-like strings return the text "0" when StringUtils.isBlank reports the stored value
 * blank. Every other getter returns its stored value unchanged. The outer class and all four
 * nested beans implement Serializable.
 */
package com.bm.commonutil.entity.resp.personal;

import com.google.gson.annotations.SerializedName;

import app.util2.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level résumé object. It adds no behavior beyond accessors, so any part may be missing; a
 * response without an education section leaves eduExperienceVoList null rather than empty.
 */
public class RespCvDetail implements Serializable {

    /**
     * Each list is stored and returned by reference: setters keep the caller's list and getters
     * hand back that same object, so adding to a returned list changes this response. An absent
     * key leaves the field null, not an empty list.
     */
    private List<EduExperienceBean> eduExperienceVoList;
    private List<JobExperienceBean> jobExperienceVoList;
    private List<ProjectExperienceBean> projectExperienceVoList;
    /**
     * A single profile object rather than a list; it is null when the response carries no profile.
     */
    private UserPersonalBean userPersonalVo;

    public List<EduExperienceBean> getEduExperienceVoList() {
        return eduExperienceVoList;
    }

    public List<JobExperienceBean> getJobExperienceVoList() {
        return jobExperienceVoList;
    }

    public List<ProjectExperienceBean> getProjectExperienceVoList() {
        return projectExperienceVoList;
    }

    public UserPersonalBean getUserPersonalVo() {
        return userPersonalVo;
    }

    /**
     * Replaces the whole list reference; passing null clears the section instead of emptying it.
     */
    public void setEduExperienceVoList(List<EduExperienceBean> eduExperienceVoList) {
        this.eduExperienceVoList = eduExperienceVoList;
    }

    public void setJobExperienceVoList(List<JobExperienceBean> jobExperienceVoList) {
        this.jobExperienceVoList = jobExperienceVoList;
    }

    public void setProjectExperienceVoList(List<ProjectExperienceBean> projectExperienceVoList) {
        this.projectExperienceVoList = projectExperienceVoList;
    }

    public void setUserPersonalVo(UserPersonalBean userPersonalVo) {
        this.userPersonalVo = userPersonalVo;
    }

    /**
     * One education entry. Its id arrives under a longer JSON key, and its two time strings read
     * back as "0" when blank.
     */
    public static class EduExperienceBean implements Serializable {
        /**
         * edu and fullTimeType are plain int codes; nothing here maps them to labels or checks
         * their range, and an absent key leaves 0.
         */
        private int edu;
        private String eduEndTime;
        private String eduStartTime;
        /**
         * Gson reads and writes this field under the key userPersonalEduExperienceId. The Java
         * name can change freely, but the annotation value must keep matching the server's key.
         * RespExperienceDetail uses that key as the field name itself.
         */
        @SerializedName(value = "userPersonalEduExperienceId")
        private int experienceId;
        private int fullTimeType;
        private String majorName;
        private String schoolName;
        private int userPersonalId;

        public int getEdu() {
            return edu;
        }

        public String getEduEndTime() {
            // Falls back to the text "0" when StringUtils.isBlank reports the stored value blank,
            // for example an empty string, so callers get a non-blank value to parse or compare.
            // The field itself still holds the blank value, and Gson, which writes fields
            // directly, serializes the blank rather than "0".
            return StringUtils.isBlank(eduEndTime) ? "0" : eduEndTime;
        }

        public String getEduStartTime() {
            // Same "0" fallback as the end time. The two are checked separately, so an entry can
            // read start "0" alongside a real end value.
            return StringUtils.isBlank(eduStartTime) ? "0" : eduStartTime;
        }

        public int getExperienceId() {
            return experienceId;
        }

        public int getFullTimeType() {
            return fullTimeType;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public void setEduEndTime(String eduEndTime) {
            // Stores the raw value with no normalization; the "0" substitution happens only on
            // read.
            this.eduEndTime = eduEndTime;
        }

        public void setEduStartTime(String eduStartTime) {
            this.eduStartTime = eduStartTime;
        }

        public void setExperienceId(int experienceId) {
            this.experienceId = experienceId;
        }

        public void setFullTimeType(int fullTimeType) {
            this.fullTimeType = fullTimeType;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }
    }

    /**
     * One job entry with company, industry, three levels of job type and a pay range. Its times
     * use the same "0" fallback on read as the education entry.
     */
    public static class JobExperienceBean implements Serializable {
        private String companyName;
        private String description;
        /**
         * Filled from the key userPersonalJobExperienceId, following the same renaming rule as the
         * education entry's id.
         */
        @SerializedName(value = "userPersonalJobExperienceId")
        private int experienceId;
        private int industryTypeId;
        private String industryTypeName;
        private String jobEndTime;
        private String jobStartTime;
        /**
         * Each job type level keeps an id and a name as separate fields. Setting one does not
         * update the other, so callers must set both to keep them in step.
         */
        private int jobTypeOneId;
        private String jobTypeOneName;
        private int jobTypeThreeId;
        private String jobTypeThreeName;
        private int jobTypeTwoId;
        private String jobTypeTwoName;
        /**
         * minPay, maxPay and payType are stored as given. Nothing orders the two bounds or
         * validates payType, so a response with minPay above maxPay keeps that order.
         */
        private int maxPay;
        private int minPay;
        private int payType;
        private int userPersonalId;

        public String getCompanyName() {
            return companyName;
        }

        public String getDescription() {
            return description;
        }

        public int getExperienceId() {
            return experienceId;
        }

        public int getIndustryTypeId() {
            return industryTypeId;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public String getJobEndTime() {
            // Returns "0" for a blank end time and the stored text otherwise; setJobEndTime stores
            // its argument unaltered.
            return StringUtils.isBlank(jobEndTime) ? "0" : jobEndTime;
        }

        public String getJobStartTime() {
            // A blank start time reads as "0", matching the end-time getter.
            return StringUtils.isBlank(jobStartTime) ? "0" : jobStartTime;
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

        public int getMaxPay() {
            return maxPay;
        }

        public int getMinPay() {
            return minPay;
        }

        public int getPayType() {
            return payType;
        }

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExperienceId(int experienceId) {
            this.experienceId = experienceId;
        }

        public void setIndustryTypeId(int industryTypeId) {
            this.industryTypeId = industryTypeId;
        }

        public void setIndustryTypeName(String industryTypeName) {
            this.industryTypeName = industryTypeName;
        }

        public void setJobEndTime(String jobEndTime) {
            this.jobEndTime = jobEndTime;
        }

        public void setJobStartTime(String jobStartTime) {
            this.jobStartTime = jobStartTime;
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

        public void setMaxPay(int maxPay) {
            this.maxPay = maxPay;
        }

        public void setMinPay(int minPay) {
            this.minPay = minPay;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }
    }

    /**
     * One project entry: a name, a description, and a start and end time. The annotation below
     * renames its id from userPersonalProjectExperienceId.
     */
    public static class ProjectExperienceBean implements Serializable {
        private String description;
        @SerializedName(value = "userPersonalProjectExperienceId")
        private int experienceId;
        private String name;
        private String projectEndTime;
        private String projectStartTime;
        private int userPersonalId;

        public String getDescription() {
            return description;
        }

        public int getExperienceId() {
            return experienceId;
        }

        public String getName() {
            return name;
        }

        public String getProjectEndTime() {
            // A blank project end time reads as "0"; any other text, even non-numeric text, is
            // returned unchanged.
            return StringUtils.isBlank(projectEndTime) ? "0" : projectEndTime;
        }

        public String getProjectStartTime() {
            // Same fallback for the start time, checked separately from the end time.
            return StringUtils.isBlank(projectStartTime) ? "0" : projectStartTime;
        }

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExperienceId(int experienceId) {
            this.experienceId = experienceId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProjectEndTime(String projectEndTime) {
            this.projectEndTime = projectEndTime;
        }

        public void setProjectStartTime(String projectStartTime) {
            this.projectStartTime = projectStartTime;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }
    }

    /**
     * Profile of the user behind the résumé: contact fields, current and expected locations, job
     * preferences, pay range and counters. Two fields are filled from JSON keys that differ from
     * their names.
     */
    public static class UserPersonalBean implements Serializable {
        /**
         * The JSON key isRetiredMilitary fills activeArmy, so getActiveArmy and setActiveArmy work
         * on that key's value. It is an int, not a boolean, so the JSON must carry a number.
         */
        @SerializedName(value = "isRetiredMilitary")
        private int activeArmy;
        /**
         * applyCount, browseCount and collectCount are plain counters copied from the response;
         * nothing here increments or bounds them.
         */
        private int applyCount;
        /**
         * Each location appears as a name and a numeric code in separate fields: area and
         * areaCode, city and cityCode, province and provinceCode. They are set independently, so
         * keeping each name and code consistent is up to the caller.
         */
        private String area;
        private int areaCode;
        private String birthDate;
        private int browseCount;
        private String city;
        private int cityCode;
        private int collectCount;
        private int edu;
        /**
         * The expect-prefixed location fields mirror the current ones with the same name-and-code
         * split.
         */
        private String expectArea;
        private int expectAreaCode;
        private String expectCity;
        private int expectCityCode;
        private String expectProvince;
        private int expectProvinceCode;
        private int expertSort;
        private String expertUrl;
        private int fullTimeType;
        private String headUrl;
        private int industryTypeId;
        private String industryTypeName;
        /**
         * isConceal, isExpert and isPerfect are ints, not booleans, so Gson expects numeric JSON
         * values for them and leaves 0 when the key is absent.
         */
        private int isConceal;
        private int isExpert;
        private int isPerfect;
        private int jobCategory;
        private int jobNature;
        private int jobStatus;
        private int jobTypeOneId;
        private String jobTypeOneName;
        private int jobTypeThreeId;
        private String jobTypeThreeName;
        private int jobTypeTwoId;
        private String jobTypeTwoName;
        /**
         * Unlike birthDate and the entry times, joinJobTime has no "0" fallback in its getter, so
         * it can read back null or blank.
         */
        private String joinJobTime;
        private int maxPay;
        private int minPay;
        private String mobile;
        private String name;
        private int payType;
        private String personalAdvantage;
        private String province;
        private int provinceCode;
        private int sex;
        /**
         * The same id also appears in each entry bean, but nothing here checks that they agree.
         */
        private int userPersonalId;
        /**
         * The JSON key vx fills the field wx. getWx and setWx use the field name, while
         * serialization writes the key vx.
         */
        @SerializedName(value = "vx")
        private String wx;

        public int getActiveArmy() {
            return activeArmy;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public String getArea() {
            return area;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public String getBirthDate() {
            // Returns "0" for a blank birth date and the stored text otherwise; the field keeps
            // whatever setBirthDate stored.
            return StringUtils.isBlank(birthDate) ? "0" : birthDate;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public String getCity() {
            return city;
        }

        public int getCityCode() {
            return cityCode;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getEdu() {
            return edu;
        }

        public String getExpectArea() {
            return expectArea;
        }

        public int getExpectAreaCode() {
            return expectAreaCode;
        }

        public String getExpectCity() {
            return expectCity;
        }

        public int getExpectCityCode() {
            return expectCityCode;
        }

        public String getExpectProvince() {
            return expectProvince;
        }

        public int getExpectProvinceCode() {
            return expectProvinceCode;
        }

        public int getExpertSort() {
            return expertSort;
        }

        public String getExpertUrl() {
            return expertUrl;
        }

        public int getFullTimeType() {
            return fullTimeType;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getIndustryTypeId() {
            return industryTypeId;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public int getIsConceal() {
            return isConceal;
        }

        public int getIsExpert() {
            return isExpert;
        }

        public int getIsPerfect() {
            return isPerfect;
        }

        public int getJobCategory() {
            return jobCategory;
        }

        public int getJobNature() {
            return jobNature;
        }

        public int getJobStatus() {
            return jobStatus;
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

        public String getJoinJobTime() {
            return joinJobTime;
        }

        public int getMaxPay() {
            return maxPay;
        }

        public int getMinPay() {
            return minPay;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getPayType() {
            return payType;
        }

        public String getPersonalAdvantage() {
            return personalAdvantage;
        }

        public String getProvince() {
            return province;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public int getSex() {
            return sex;
        }

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public String getWx() {
            return wx;
        }

        public void setActiveArmy(int activeArmy) {
            this.activeArmy = activeArmy;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public void setExpectArea(String expectArea) {
            this.expectArea = expectArea;
        }

        public void setExpectAreaCode(int expectAreaCode) {
            this.expectAreaCode = expectAreaCode;
        }

        public void setExpectCity(String expectCity) {
            this.expectCity = expectCity;
        }

        public void setExpectCityCode(int expectCityCode) {
            this.expectCityCode = expectCityCode;
        }

        public void setExpectProvince(String expectProvince) {
            this.expectProvince = expectProvince;
        }

        public void setExpectProvinceCode(int expectProvinceCode) {
            this.expectProvinceCode = expectProvinceCode;
        }

        public void setExpertSort(int expertSort) {
            this.expertSort = expertSort;
        }

        public void setExpertUrl(String expertUrl) {
            this.expertUrl = expertUrl;
        }

        public void setFullTimeType(int fullTimeType) {
            this.fullTimeType = fullTimeType;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setIndustryTypeId(int industryTypeId) {
            this.industryTypeId = industryTypeId;
        }

        public void setIndustryTypeName(String industryTypeName) {
            this.industryTypeName = industryTypeName;
        }

        public void setIsConceal(int isConceal) {
            this.isConceal = isConceal;
        }

        public void setIsExpert(int isExpert) {
            this.isExpert = isExpert;
        }

        public void setIsPerfect(int isPerfect) {
            this.isPerfect = isPerfect;
        }

        public void setJobCategory(int jobCategory) {
            this.jobCategory = jobCategory;
        }

        public void setJobNature(int jobNature) {
            this.jobNature = jobNature;
        }

        public void setJobStatus(int jobStatus) {
            this.jobStatus = jobStatus;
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

        public void setJoinJobTime(String joinJobTime) {
            this.joinJobTime = joinJobTime;
        }

        public void setMaxPay(int maxPay) {
            this.maxPay = maxPay;
        }

        public void setMinPay(int minPay) {
            this.minPay = minPay;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPersonalAdvantage(String personalAdvantage) {
            this.personalAdvantage = personalAdvantage;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }
}
