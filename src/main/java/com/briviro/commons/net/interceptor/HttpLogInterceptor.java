/*
 * OkHttp interceptor that hands every call to an internal HttpLoggingInterceptor. Its own Logger
 * and Level types are mapped onto OkHttp's, and setLevel returns this so it can be chained.
 */
package com.briviro.commons.net.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 请求日志拦截器：按级别把请求和响应交给 Logger（由 okhttp 的 HttpLoggingInterceptor 完成）
 */
public class HttpLogInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    /**
     * NONE 不记录；BASIC 请求行与响应行；HEADERS 再加头；BODY 再加内容
     */
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final HttpLoggingInterceptor delegate;

    public HttpLogInterceptor() {
        // The default sink writes each line to logcat at debug level under the tag "HttpLog".
        this(message -> Log.d("HttpLog", message));
    }

    public HttpLogInterceptor(Logger logger) {
        delegate = new HttpLoggingInterceptor(logger::log);
    }

    public HttpLogInterceptor setLevel(Level level) {
        // Maps by constant name, so each Level here must keep the same name as in
        // HttpLoggingInterceptor.Level, or valueOf throws IllegalArgumentException. Until this is
        // called, the delegate keeps OkHttp's default level, NONE.
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
