/*
 * Builds custom chat messages for job-related requests and replies. Each factory method fills a
 * new CustomerJobMsg with one of the integer type codes declared here, plus any payload fields
 * that kind needs. It then serializes the object to JSON with GsonUtils. The JSON is passed to
 * ChatMessageBuilder.buildCustomMessage together with a fixed label string and that label's bytes.
 * Request and reject kinds carry only the type code. Agree and send kinds also carry contact
 * details, ids or file data.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.util.GsonUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomerJobMsg;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import app.util2.AppPrefs;
import timber.log.Timber;

/**
 * Holds only static constants and static factory methods, so it is used without creating an
 * instance.
 */
public class ChatJobMsgCreateUtil {

    /**
     * 求简历
     */
    public final static int MSG_TYPE_REQ_CV = 30;
    /**
     * 接受 在线简历
     */
    public final static int MSG_TYPE_AGREE_CV = 40;
    /**
     * 拒绝 在线简历
     */
    public final static int MSG_TYPE_REJECT_CV = 50;
    /**
     * 要电话
     */
    public final static int MSG_TYPE_REQ_MOBILE = 60;
    /**
     * 接受 电话
     */
    public final static int MSG_TYPE_AGREE_MOBILE = 70;
    /**
     * 拒绝 电话
     */
    public final static int MSG_TYPE_REJECT_MOBILE = 80;
    /**
     * 要微信
     */
    public final static int MSG_TYPE_CHANGE_WX = 90;
    /**
     * 接受 交换VX
     */
    public final static int MSG_TYPE_AGREE_WX = 100;
    /**
     * 拒绝 交换wx
     */
    public final static int MSG_TYPE_REJECT_WX = 110;
    /**
     * 发送附件简历
     */
    public final static int MSG_TYPE_SEND_FILE_CV = 120;
    /**
     * request change assistant.
     * 请求转让助理
     */
    public final static int MSG_TYPE_CHANGE_ASSISTANT1 = 130;
    /**
     * send job video.
     * 发送视频简历
     */
    public final static int MSG_TYPE_SEND_JOB_VIDEO = 140;
    /**
     * 工作卡片
     */
    public final static int MSG_TYPE_JOB_CARD = 150;
    /**
     * 助理主动发起的助理转交
     */
    public final static int MSG_TYPE_CHANGE_ASSISTANT2 = 160;
    /**
     * 同意助理转交
     */
    public final static int MSG_TYPE_CHANGE_ASSISTANT3 = 170;


    /**
     * 索要简历
     */
    public static TUIMessageBean createReqCvMsg() {
        // The builder receives the object only as JSON, so fields set after the toJson call would
        // not reach the message.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_REQ_CV);
        // String.getBytes() with no argument encodes with the platform default charset, so the
        // byte form of the label depends on that setting.
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "索要简历", "索要简历".getBytes());
    }

    /**
     * 发送手机号
     */
    public static TUIMessageBean createReqMobileMsg(String myMobile) {
        // A type 60 request carries the sender's own number along with it.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_REQ_MOBILE);
        msg.setMyMobile(myMobile);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "发送手机号", "发送手机号".getBytes());
    }

    /**
     * 发送视频消息
     */
    public static TUIMessageBean createJobVideoMsg(String url) {
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_SEND_JOB_VIDEO);
        // The video is sent as a url in the payload, not as the video data itself.
        msg.setUrl(url);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "视频简历", "视频简历".getBytes());
    }

    /**
     * 发送申请微信
     */
    public static TUIMessageBean createChangeWxMsg(String myVx) {
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_CHANGE_WX);
        // A type 90 request carries the sender's own myVx so the other side has it even before
        // replying.
        msg.setMyVx(myVx);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "求微信", "求微信".getBytes());
    }

    /**
     * 发送同意微信
     */
    public static TUIMessageBean createAgreeWxMsg(String myVx, String reqVx) {
        // Reply to a type 90 request: myVx holds the sender's own value and reqVx is stored as
        // otherVx, so both values travel in one message.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_AGREE_WX);
        msg.setMyVx(myVx);
        msg.setOtherVx(reqVx);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "发送微信", "发送微信".getBytes());
    }

    /**
     * 发送拒绝微信
     */
    public static TUIMessageBean createRejectWxMsg() {
        // Reject messages set nothing but the type code, so the JSON carries no contact data.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_REJECT_WX);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "拒绝微信", "拒绝微信".getBytes());
    }

    /**
     * 发送拒绝简历
     */
    public static TUIMessageBean createRejectCvMsg() {
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_REJECT_CV);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "拒绝简历", "拒绝简历".getBytes());
    }

    /**
     * 发送同意手机号
     */
    public static TUIMessageBean createAgreeMobileMsg(String myMobile, String reqMobile) {
        // Uses the same label as createReqMobileMsg but type 70 instead of 60, so only the type
        // code tells the two kinds apart.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_AGREE_MOBILE);
        msg.setMyMobile(myMobile);
        msg.setOtherMobile(reqMobile);
        // Logs both numbers at debug level through Timber.
        Timber.d("createAgreeMobileMsg myMobile = "+myMobile +" otherMobile = "+reqMobile);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "发送手机号", "发送手机号".getBytes());
    }

    /**
     * 发送拒绝手机号
     */
    public static TUIMessageBean createRejectMobileMsg() {
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_REJECT_MOBILE);
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "拒绝手机", "拒绝手机".getBytes());
    }

    /**
     * 发送在线简历
     */
    public static TUIMessageBean createOnlineCvMsg() {
        // Type 40 (MSG_TYPE_AGREE_CV) also serves as the send-online-cv message, identified by the
        // personal id instead of cv content.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_AGREE_CV);
        // The id is read from AppPrefs when the message is built, so it reflects whichever user is
        // stored at that moment.
        msg.setUserPersonalId(AppPrefs.getInstance().getPersonalId());
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "在线简历", "在线简历".getBytes());
    }

    /**
     * 发送附件简历
     */
    public static TUIMessageBean createFileCvMsg(RespFileCv fileCv) {
        // fileCv must be non-null, since getFileUrl and getName are called on it directly.
        CustomerJobMsg msg = new CustomerJobMsg();
        msg.setCustomMsgType(MSG_TYPE_SEND_FILE_CV);
        msg.setFileUrl(fileCv.getFileUrl());
        // The cv's name field is stored as fileName in the message.
        msg.setFileName(fileCv.getName());
        return ChatMessageBuilder.buildCustomMessage(GsonUtils.toJson(msg), "附件简历", "附件简历".getBytes());
    }

}
