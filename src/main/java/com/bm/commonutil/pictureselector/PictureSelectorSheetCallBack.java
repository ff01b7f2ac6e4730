/*
 * Callback notified when the picture selector sheet is dismissed.
 */
package com.bm.commonutil.pictureselector;

public interface PictureSelectorSheetCallBack {
    //取消操作回调
    void onDismiss();
}
