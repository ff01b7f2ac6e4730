/*
 * Int codes for account types, rising by 10; personal 10 and company 30 use the same digits as the
 * string role codes in Constants.
 */
package com.bm.commonutil.data;

public class GlobalUserType {
    public static final int USER_TYPE_PERSONAL = 10; //个人
    public static final int USER_TYPE_MANAGER = 20; //经纪人
    public static final int USER_TYPE_COMPANY = 30; //tmt
    public static final int USER_TYPE_CHANNEL = 40; //渠道
    public static final int USER_TYPE_GOV = 50; //政府


}
