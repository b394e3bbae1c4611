/*
 * OkHttp interceptor that reads the stored token from AppConfig on every request. A token saved
 * after login therefore applies to the next call without rebuilding the client.
 */
package com.briviro.commons.net.interceptor;

import android.text.TextUtils;

import com.briviro.commons.utils.AppConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 令牌拦截器：已登录时在请求头带上保存的 token
 */
public class TokenInterceptor implements Interceptor {

    public static final String HEADER = "Authorization";
    public static final String PREFIX = "Bearer ";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AppConfig.getToken();
        // A null or empty token sends the request out unchanged.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization header already on the request. For example, the
        // token abc gives the value "Bearer abc".
        return chain.proceed(request.newBuilder().header(HEADER, PREFIX + token).build());
    }
}
