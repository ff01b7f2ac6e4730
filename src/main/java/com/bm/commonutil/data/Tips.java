/*
 * Chinese texts shown to users for toasts, dialog titles, button labels and input hints. They are
 * kept in code rather than in Android string resources, so they do not change with the device
 * language.
 */
package com.bm.commonutil.data;

public class Tips {
    public static final String STS_FAILED = "阿里云服务异常，请稍微再试";
    public static final String FAILED_RETRY = "操作失败，请重试";
    public static final String LOGIN_FAILED = "登录失败，请重试";
    public static final String MODIFY_SUCCESSFUL = "修改成功";
    public static final String DEL_SUCCESSFUL = "删除成功";
    public static final String DO_SUCCESSFUL = "操作成功";
    public static final String DATA_ERROR_RETRY = "数据异常，请退出重试";
    /**
     * These texts, ending in an ellipsis, describe work still in progress, for use while an upload
     * runs.
     */
    public static final String STUFF_UPLOAD = "材料上传中……";
    public static final String VIDEO_UPLOAD = "视频上传中……";
    public static final String PICTURE_UPLOAD = "图片上传中……";
    public static final String VCODE_ERROR_HINT = "请输入有效的验证码";
    public static final String MOBILE_ERROR_HINT = "请输入有效的手机号码";
    public static final String LOCATION_GET = "定位中……";
    public static final String LOCATION_SERVICE_HINT = "手机定位服务未开启，初始化定位失败，请去设置中开启";
    public static final String NOT_SUPPORTED = "暂不支持";
    public static final String WAITING = "请稍后……";
    public static final String HINT = "提示";
    public static final String KNOW = "知道了";
    public static final String OK = "好";
    public static final String NN = "不用了";
    public static final String SKIP = "跳过";
    public static final String RETRY = "重试";
    /**
     * The text reads only "reject"; nothing about exiting is part of the label.
     */
    public static final String REJECT_AND_EXIT = "拒绝";
    public static final String JOB_OVERDUE = "职位未找到或已停止";
    public static final String DEL_PIC = "确定要删除该照片吗？";
    public static final String CONFIRM = "确定";
    public static final String CANCEL = "取消";
    public static final String LOADING = "加载中……";
    public static final String RESET = "重置";
    /**
     * Despite the name, the text says the code has already been sent, so it fits only after the
     * send has succeeded.
     */
    public static final String CODE_SENDING = "验证码已发送";
}
