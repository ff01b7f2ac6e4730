package com.bm.company.data.event;

/**
 * 企业端 修改HR信息
 */
public class ModifyHrInfo {
}
