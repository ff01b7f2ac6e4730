package com.bm.company.data.event;

/**
 * 地图添加地点
 */
public class LocationAdd {

}
