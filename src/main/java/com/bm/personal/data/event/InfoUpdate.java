package com.bm.personal.data.event;

/**
 * 信息更新通知
 */
public class InfoUpdate {}
