/*
 * Zoom levels and page size for map screens; the detail and point-picking maps share level 18, and
 * browsing uses the wider level 14.
 */
package com.bm.commonutil.data;

// 地图参数
public class GlobalMapParams {
    public static final int DETAIL_ZOOM_LEVEL = 18;  //  navi地图详情
    public static final int SELECT_ZOOM_LEVEL = 18; //  map选点地图
    public static final int BROWSE_ZOOM_LEVEL = 14; //  map浏览地图
    public static final int POI_PAGE_SIZE = 30; // 周边检索请求每页展示数据量
}
