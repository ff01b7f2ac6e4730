/*
 * Numeric limits for picking and cropping photos and for how many avatars lists show.
 */
package com.bm.commonutil.data;

/**
 * 照片选择器相关配置参数
 */
public class GlobalPictureParams {

    public static final int ZOOM_MIN_SIZE = 100; // 裁剪图片最小边长
    public static final int MAX_CHOICE_HEADER_LIMIT = 10;  // 职位详情页最多显示头像的数量
    public static final int MAX_CHOICE_ITEM_COUNT = 20; // 其他员工页面头像最大数量
    public static final int SELECT_MAX_SIZE = 20; // 简历编辑页相册选择器最大值
}
