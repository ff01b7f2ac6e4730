package com.bm.company.data.event;

/**
 * 企业端 发起新业务
 */
public class NewBusiness {
}
