package com.bm.commonutil.mvp;

import android.content.Context;

/**
 * MVPCommon
 * 基类fragment 持有的view
 **/
public interface BaseView {

    /**
     * 获取上下文
     *
     * @return context
     */
    Context getContext();

}
