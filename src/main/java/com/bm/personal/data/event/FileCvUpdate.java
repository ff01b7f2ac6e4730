package com.bm.personal.data.event;

/**
 * 文件简历更新通知
 */
public class FileCvUpdate {}
