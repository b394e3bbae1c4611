/*
 * OkHttp interceptor that checks connectivity through SystemTools.checkNet, using the application
 * context, before each request. When there is no connection it fails the call at once without
 * sending it.
 */
package com.briviro.commons.net.interceptor;

import com.briviro.commons.CommonApp;
import com.briviro.commons.utils.SystemTools;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络拦截器：无网络时不发请求，直接失败
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!SystemTools.checkNet(CommonApp.getInstance().context())) {
            // UnknownHostException is an IOException, so the call fails the same way a host lookup
            // failure would.
            throw new UnknownHostException("网络连接不可用！");
        }
        return chain.proceed(chain.request());
    }
}
