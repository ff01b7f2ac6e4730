package com.bm.company.data.event;

/**
 * 企业端 入驻审核更新
 */
public class SettledAudit {
}
