package com.bm.company.data.event;

/**
 * 企业端 HR角色变更
 */
public class HrRoleUpdate {
}
