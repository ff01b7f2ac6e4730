package com.bm.personal.data.event;

/**
 * 职位浏览/收藏相关数据变化的事件
 */
public class JobBrowseCollect {
}
