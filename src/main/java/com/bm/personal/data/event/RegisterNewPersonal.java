package com.bm.personal.data.event;

/**
 * 注册了新的个人账号通知
 */
public class RegisterNewPersonal {}
