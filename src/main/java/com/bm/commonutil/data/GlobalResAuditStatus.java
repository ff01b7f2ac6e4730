/*
 * Unlike GlobalCompanyUserStatus, 30 here means rejected, so the two sets cannot be mixed.
 */
package com.bm.commonutil.data;

/**
 * 企业、简历的审核状态 通用
 */
public class GlobalResAuditStatus {
    public static final int STATUS_WAITING = 10;
    public static final int STATUS_OK = 20;
    public static final int STATUS_REJECT = 30;
}
