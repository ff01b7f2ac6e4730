/*
 * Holds a response with one education, one job and one project entry, each a nested bean whose
 * fields a name-based JSON mapper fills directly. The beans differ from the résumé beans in
 * RespCvDetail in three ways. Times here are long values. Ids keep their full key names, such as
 * userPersonalEduExperienceId, instead of being renamed to experienceId. Getters return fields
 * unchanged, with no fallback. None of these classes implements Serializable.
 */
package com.bm.commonutil.entity.resp.personal;

/**
 * The three fields are independent, and each may be null when its key is absent from the response.
 */
public class RespExperienceDetail {

    /**
     * Getters return the stored bean itself, so edits made through it change this response.
     */
    private EduExperienceBean eduExperienceVo;
    private JobExperienceBean jobExperienceVo;
    private ProjectExperienceBean projectExperienceVo;

    public EduExperienceBean getEduExperienceVo() {
        return eduExperienceVo;
    }

    public JobExperienceBean getJobExperienceVo() {
        return jobExperienceVo;
    }

    public ProjectExperienceBean getProjectExperienceVo() {
        return projectExperienceVo;
    }

    public void setEduExperienceVo(EduExperienceBean eduExperienceVo) {
        this.eduExperienceVo = eduExperienceVo;
    }

    /**
     * Setters replace the bean reference; passing null removes that entry.
     */
    public void setJobExperienceVo(JobExperienceBean jobExperienceVo) {
        this.jobExperienceVo = jobExperienceVo;
    }

    public void setProjectExperienceVo(ProjectExperienceBean projectExperienceVo) {
        this.projectExperienceVo = projectExperienceVo;
    }

    /**
     * Project entry with raw long times. A missing time reads as 0 because the field is primitive,
     * whereas RespCvDetail returns the string "0" for a blank time.
     */
    public static class ProjectExperienceBean {

        private String description;
        private String name;
        /**
         * Unlike the String times in RespCvDetail, these are longs, so a span such as end minus
         * start can be computed without parsing text.
         */
        private long projectEndTime;
        private long projectStartTime;
        private int userPersonalId;
        private int userPersonalProjectExperienceId;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public long getProjectEndTime() {
            return projectEndTime;
        }

        public long getProjectStartTime() {
            return projectStartTime;
        }

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public int getUserPersonalProjectExperienceId() {
            return userPersonalProjectExperienceId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProjectEndTime(long projectEndTime) {
            this.projectEndTime = projectEndTime;
        }

        public void setProjectStartTime(long projectStartTime) {
            this.projectStartTime = projectStartTime;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }

        public void setUserPersonalProjectExperienceId(int userPersonalProjectExperienceId) {
            this.userPersonalProjectExperienceId = userPersonalProjectExperienceId;
        }
    }

    /**
     * Job entry with the same fields as RespCvDetail's job bean, except that the times are long
     * and the id keeps its key name.
     */
    public static class JobExperienceBean {

        private String companyName;
        private String description;
        private int industryTypeId;
        private String industryTypeName;
        /**
         * Getters return these longs with no fallback and no check that the start precedes the
         * end.
         */
        private long jobEndTime;
        private long jobStartTime;
        private int jobTypeOneId;
        private String jobTypeOneName;
        private int jobTypeThreeId;
        private String jobTypeThreeName;
        private int jobTypeTwoId;
        private String jobTypeTwoName;
        /**
         * Pay bounds are stored as given; no ordering between minPay and maxPay is enforced.
         */
        private int maxPay;
        private int minPay;
        private int payType;
        private int userPersonalId;
        /**
         * Key-named id; RespCvDetail reads the same key into a field called experienceId.
         */
        private int userPersonalJobExperienceId;

        public String getCompanyName() {
            return companyName;
        }

        public String getDescription() {
            return description;
        }

        public int getIndustryTypeId() {
            return industryTypeId;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public long getJobEndTime() {
            return jobEndTime;
        }

        public long getJobStartTime() {
            return jobStartTime;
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

        public int getUserPersonalJobExperienceId() {
            return userPersonalJobExperienceId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIndustryTypeId(int industryTypeId) {
            this.industryTypeId = industryTypeId;
        }

        public void setIndustryTypeName(String industryTypeName) {
            this.industryTypeName = industryTypeName;
        }

        public void setJobEndTime(long jobEndTime) {
            this.jobEndTime = jobEndTime;
        }

        public void setJobStartTime(long jobStartTime) {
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

        public void setUserPersonalJobExperienceId(int userPersonalJobExperienceId) {
            this.userPersonalJobExperienceId = userPersonalJobExperienceId;
        }
    }

    /**
     * Education entry; edu and fullTimeType are int codes copied as given.
     */
    public static class EduExperienceBean {

        private int edu;
        /**
         * The times are longs with primitive defaults, so an absent key yields 0 rather than null.
         */
        private long eduEndTime;
        private long eduStartTime;
        private int fullTimeType;
        private String majorName;
        private String schoolName;
        /**
         * Same key-named id style as the project and job beans.
         */
        private int userPersonalEduExperienceId;
        private int userPersonalId;

        public int getEdu() {
            return edu;
        }

        public long getEduEndTime() {
            return eduEndTime;
        }

        public long getEduStartTime() {
            return eduStartTime;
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

        public int getUserPersonalEduExperienceId() {
            return userPersonalEduExperienceId;
        }

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public void setEduEndTime(long eduEndTime) {
            this.eduEndTime = eduEndTime;
        }

        public void setEduStartTime(long eduStartTime) {
            this.eduStartTime = eduStartTime;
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

        public void setUserPersonalEduExperienceId(int userPersonalEduExperienceId) {
            this.userPersonalEduExperienceId = userPersonalEduExperienceId;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }
    }
}
