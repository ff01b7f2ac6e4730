package com.bm.company.data.event;

/**
 * 企业端 添加客户
 */
public class AddCustomer {
}
