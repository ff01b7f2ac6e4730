package com.bm.personal.data.event;

/**
 * 简历更新通知
 */
public class CvUpdate {}
