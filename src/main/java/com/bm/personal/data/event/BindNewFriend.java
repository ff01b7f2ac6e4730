package com.bm.personal.data.event;

/**
 * 绑定新好友通知
 */
public class BindNewFriend {}
