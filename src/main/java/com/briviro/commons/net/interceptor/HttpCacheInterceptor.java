/*
 * Interceptor hook that reads the chain's request and returns null as its response.
 */
package com.briviro.commons.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        chain.request();
        return null;
    }
}
