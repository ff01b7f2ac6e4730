/*
 * Status codes for application and membership relations; 0 is a filter meaning every status, and
 * the stored states rise by 10 from waiting to invalid.
 */
package com.bm.commonutil.data;

/**
 * 关联关系的状态(Application,Member表)
 */
public class GlobalRelationShipStatus {

    public static final int STATUS_ALL = 0; // 全部
    public static final int STATUS_WAIT_AUDIT = 10;  // 等待审核
    public static final int STATUS_IN = 20;  // 已入职
    public static final int STATUS_OVERDUE = 30; // 已逾期
    public static final int STATUS_REJECT = 40;  // 审核不通过
    public static final int STATUS_INVALID = 50; // 已离职、TMT变更
}
