package app.mvp;

import android.content.Context;

import com.bm.commonutil.entity.resp.global.RespOssSts;

/**
 * 基类视图接口
 */
public interface BaseView {

    /**
     * 获取阿里oss的sts凭证
     */
    void onStsReceived(RespOssSts respSts);

    /**
     * 获取上下文
     *
     * @return Context Object
     */
    Context getContext();

}
