/*
 * List wrapper whose rows each pair a company name with a company address string.
 */
package com.bm.commonutil.entity.resp.personal;

import java.util.List;

public class RespCityCompany {
    /**
     * Null until set, and an empty list differs from null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String companyName;
        /**
         * A plain String with no format check.
         */
        private String companyUrl;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyUrl() {
            return companyUrl;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }
    }
}
