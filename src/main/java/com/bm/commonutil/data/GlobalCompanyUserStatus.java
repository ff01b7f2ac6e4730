/*
 * Int codes for the join and review states of a member, rising by 10 from not joined to rejected.
 */
package com.bm.commonutil.data;

/**
 * 企业、简历的审核状态 通用
 */
public class GlobalCompanyUserStatus {

    public static final int STATUS_NOT_JOINED = 10; // 未加入
    public static final int STATUS_WAIT_AUDIT = 20; // 等待审核
    public static final int STATUS_AUDIT_OK = 30; // 已加入
    public static final int STATUS_AUDIT_REJECT = 40; // 审核不通过
}
