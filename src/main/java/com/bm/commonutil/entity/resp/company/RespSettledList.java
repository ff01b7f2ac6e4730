/*
 * Wraps a list of member entries plus a total count for a response. Each SettledBean holds contact
 * data, an id card, application and join times, an HR id and a nested UserRoleBean with a role tag
 * and role name. total is stored apart from the list, so it can differ from list.size(), and
 * nothing here ties the two together.
 */
package com.bm.commonutil.entity.resp.company;

import java.util.List;

public class RespSettledList {
    private List<SettledBean> list;
    /**
     * Not computed from list; setList leaves total unchanged, so callers set both.
     */
    private int total;

    public List<SettledBean> getList() {
        return list;
    }

    public void setList(List<SettledBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class SettledBean {
        private String duty;
        private String email;
        private String idCard;
        /**
         * joinCompanyApplyTime and joinCompanyTime are raw longs that read 0 until set; nothing
         * here checks that joining comes after applying.
         */
        private long joinCompanyApplyTime;
        private long joinCompanyTime;
        private String mobile;
        private String name;
        private int userCompanyHrId;
        /**
         * Null until set, so reading a role through getUserRole().getRoleTag() needs a null check
         * first.
         */
        private UserRoleBean userRole;

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public long getJoinCompanyApplyTime() {
            return joinCompanyApplyTime;
        }

        public void setJoinCompanyApplyTime(long joinCompanyApplyTime) {
            this.joinCompanyApplyTime = joinCompanyApplyTime;
        }

        public long getJoinCompanyTime() {
            return joinCompanyTime;
        }

        public void setJoinCompanyTime(long joinCompanyTime) {
            this.joinCompanyTime = joinCompanyTime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUserCompanyHrId() {
            return userCompanyHrId;
        }

        public void setUserCompanyHrId(int userCompanyHrId) {
            this.userCompanyHrId = userCompanyHrId;
        }

        public UserRoleBean getUserRole() {
            return userRole;
        }

        public void setUserRole(UserRoleBean userRole) {
            this.userRole = userRole;
        }

        /**
         * roleTag and roleName are plain strings; unlike the userFunctionMenu checks in
         * RespHrInfo, nothing here compares them with fixed values.
         */
        public static class UserRoleBean {
            private String roleTag;
            private String roleName;

            public String getRoleTag() {
                return roleTag;
            }

            public void setRoleTag(String roleTag) {
                this.roleTag = roleTag;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
