/*
 * Singleton client for one face-verification call. facePreview unpacks a ReqFaceVerify into five
 * separate form values, calls CommonApiService through the inherited commonApiService field, and
 * passes the Observable to the inherited disposeOriginal rather than to dispose.
 */
package com.bm.commonutil.api;

import com.bm.commonutil.entity.req.global.ReqFaceVerify;
import com.bm.commonutil.entity.resp.global.RespFaceVerify;

import io.reactivex.Observable;

public class CommonApi extends HttpApi<CommonApiService> {

    private static volatile CommonApi api;

    private CommonApi() {
    }

    /**
     * Double-checked locking: the volatile field lets a thread that sees a non-null value also see
     * the finished object, and the inner check stops two racing threads from each building one.
     */
    public static CommonApi instance() {
        if (api == null) {
            synchronized (CommonApi.class) {
                if (api == null) {
                    api = new CommonApi();
                }
            }
        }
        return api;
    }

    @Override
    protected Class<CommonApiService> initService() {
        return null;
    }

    @Override
    protected Class<CommonApiService> initCommonApiService() {
        return CommonApiService.class;
    }

    public Observable<RespFaceVerify> facePreview(ReqFaceVerify req) {
        return disposeOriginal(commonApiService.facePreview(req.getThreshold(), req.getBase64Str(), req.getLiveChk(), req.getName(), req.getNumber()));
    }


}
