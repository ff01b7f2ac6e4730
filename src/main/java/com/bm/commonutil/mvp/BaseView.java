package com.bm.commonutil.mvp;

import android.content.Context;

/**
 * MVPCommon
 * 基类fragment 持有的view；与 app.mvp.BaseView 同为 MVPBaseActivity/MVPBaseFragment 的 view
 **/
public interface BaseView extends app.mvp.BaseView {

    /**
     * 获取上下文
     *
     * @return context
     */
    Context getContext();

}
