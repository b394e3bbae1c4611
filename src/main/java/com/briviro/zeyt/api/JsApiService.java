/*
 * Retrofit GET endpoint that sends an app id and app secret as query parameters and emits the
 * server's boolean verdict.
 */
package com.briviro.zeyt.api;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JsApiService {
    String KEY_APP_ID = "appId";
    String KEY_APP_SECRET = "appSecret";

    @GET("api/syscompany/checkAppInfo")
    Flowable<Boolean> checkAppInfo(@Query(KEY_APP_ID) String appId,
                                   @Query(KEY_APP_SECRET) String appSecret);
}
