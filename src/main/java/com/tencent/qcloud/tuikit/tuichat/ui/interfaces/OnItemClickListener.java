package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

/**
 * What the chat does when the user answers a job message: agree to or refuse a phone, WeChat or CV
 * exchange (agree carries the requester's number or id), or go to the chat with the job's new
 * assistant.
 */
public interface OnItemClickListener {

    void onProcessMobile(boolean agree, String mobile);

    void onProcessWx(boolean agree, String wx);

    void onProcessCv(boolean agree);

    void onChangeAssistant(String imId, int jobId);
}
