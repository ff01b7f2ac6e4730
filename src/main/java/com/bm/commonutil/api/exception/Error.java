/*
 * Integer codes for API failures: the hex values include the categories that ExceptionEngine
 * assigns to ApiException. BaseSubscriber checks LOGIN_TIMEOUT against both code fields to force a
 * new login.
 */
package com.bm.commonutil.api.exception;

public class Error {

  // 服务器返回的错误
  public static final int SERVER_ERROR = 0x1113;
  // HTTP错误，独立于响应编码
  public static final int HTTP_ERROR = 0x1111;
  // 网络出错
  public static final int NETWORK_ERROR = 0x1112;
  // 未知错误
  public static final int UNKNOWN = 0x1114;
  // 用户未登录
  public static final int LOGIN_ERROR = 0x1115;
  // 无效令牌
  public static final int INVALID_TOKEN = 0x1116;
  // 请求失败
  public static final int EMPTY = 0x1110;
  // 登录过期
  public static final int LOGIN_TIMEOUT = 2_000_000;
  // 公司准备审核中，此时不能进行招聘者登录
  public static final int COMPANY_AUDIT_ING = 5001;
  // 7000102 职位当前状态不允许进行此操作
  public static final int JOB_STATUS_ERROR = 7000102;

}
