/*
 * Removes the contact link between a person and a company. type says which side removes it, and
 * userPersonId holds either a person's id or a company id depending on that side.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqFriendDel {

    /*移除好友类型  10：个人移除企业  20：企业移除个人 */
    private  int type;
    /*个人终端删除用户id 企业终端删除用户的公司id*/
    private  int userPersonId;

    public int getType() {
        return type;
    }

    public int getUserPersonId() {
        return userPersonId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserPersonId(int userPersonId) {
        this.userPersonId = userPersonId;
    }
}
