/*
 * Wraps a list of company entries, each with a company name, an int status, an HR id and a company
 * id, stored without checks.
 */
package com.bm.commonutil.entity.resp.company;

import java.util.List;

public class RespSelfCompanyList {
    /**
     * Null until set rather than empty, so readers must handle a missing list.
     */
    private List<SelfCompany> list;

    public List<SelfCompany> getList() {
        return list;
    }

    public void setList(List<SelfCompany> list) {
        this.list = list;
    }

    public static class SelfCompany {
        private String companyName;
        private int status;
        /**
         * userCompanyHrId and userCompanyId have the same names and int types as in RespHrInfo;
         * both read 0 until set.
         */
        private int userCompanyHrId;
        private int userCompanyId;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
    }
}
