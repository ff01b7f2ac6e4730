/*
 * List wrapper whose RecruitCompanyInfo entries each carry a company id, a short name and a logo
 * address.
 */
package com.bm.commonutil.entity.resp.global;

import java.util.List;

public class RespRecruitCompany {
    /**
     * Null until set. A null list and an empty list are distinct states, so callers should handle
     * both.
     */
    private List<RecruitCompanyInfo> list;

    public List<RecruitCompanyInfo> getList() {
        return list;
    }

    public void setList(List<RecruitCompanyInfo> list) {
        this.list = list;
    }

    /**
     * One company row. Its fields are independent and unchecked, so the logo may be null while
     * companyId is set.
     */
    public static class RecruitCompanyInfo {
        private String abbreviation;
        private int companyId;
        private String logo;

        public String getAbbreviation() {
            return abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
