/*
 * Retrofit declaration of a single form-encoded POST to efficient/idfaceIdentity with fixed
 * Content-Type and Authorization headers. Each parameter becomes one form pair under its @Field
 * key, so the capitalised key Threshold is sent exactly as written and a null argument is left out
 * of the body.
 */
package com.bm.commonutil.api;

import com.bm.commonutil.entity.resp.global.RespFaceVerify;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonApiService {

    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Authorization: APPCODE YOUR_APPCODE"
    })
    @FormUrlEncoded
    @POST("efficient/idfaceIdentity")
    Observable<RespFaceVerify> facePreview(@Field("Threshold") String Threshold,
                                           @Field("base64Str") String base64Str ,
                                           @Field("liveChk") String liveChk,
                                           @Field("name") String name,
                                           @Field("number") String number);
}
