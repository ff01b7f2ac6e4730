/*
 * Carries one page of invitation records: a total count beside a list of nested entries. Each
 * entry holds two ids, a name and mobile, integer type and status codes, a bonus amount, a
 * creation time and a voucher link. Both levels are plain mutable beans with a getter and setter
 * per field and no logic, so whatever builds or parses the response fills them field by field.
 */
package com.bm.commonutil.entity.resp.personal;

import java.util.List;

public class RespInviteList {
    /**
     * Set separately from list and never computed from it, so it can report the full count while
     * list holds only one page.
     */
    private int total;
    /**
     * Holds exactly the reference passed to setList and stays null until it is set.
     */
    private List<InviteBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InviteBean> getList() {
        return list;
    }

    public void setList(List<InviteBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry can be created without an outer RespInviteList; int fields start
     * at 0 and String fields at null until set.
     */
    public static class InviteBean{

        private int userPersonalId;
        private int userPersonalInviteId;
        private String userPersonalName;
        private String userPersonalMobile;
        private int type;
        private int status;
        /**
         * Kept as an int, so this field cannot hold a fractional amount.
         */
        private int bonusAmount;
        private long createTime;
        private String voucherUrl;

        public int getUserPersonalId() {
            return userPersonalId;
        }

        public void setUserPersonalId(int userPersonalId) {
            this.userPersonalId = userPersonalId;
        }

        public int getUserPersonalInviteId() {
            return userPersonalInviteId;
        }

        public void setUserPersonalInviteId(int userPersonalInviteId) {
            this.userPersonalInviteId = userPersonalInviteId;
        }

        public String getUserPersonalName() {
            return userPersonalName;
        }

        public void setUserPersonalName(String userPersonalName) {
            this.userPersonalName = userPersonalName;
        }

        public String getUserPersonalMobile() {
            return userPersonalMobile;
        }

        public void setUserPersonalMobile(String userPersonalMobile) {
            this.userPersonalMobile = userPersonalMobile;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(int bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getVoucherUrl() {
            return voucherUrl;
        }

        public void setVoucherUrl(String voucherUrl) {
            this.voucherUrl = voucherUrl;
        }
    }
}
