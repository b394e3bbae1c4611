/*
 * Adapts a Reactive Streams subscription to the two-argument OnSubscriber callbacks, passing the
 * same int tag with every call so one callback object can tell several requests apart. On
 * subscribe it first checks connectivity through SystemTools. When offline, it reports an error
 * and cancels without requesting anything; otherwise it requests unbounded demand. Errors from
 * unknown hosts and socket timeouts are replaced by fixed user-facing messages, and all other
 * errors pass through unchanged.
 */
package com.briviro.commons.net;

import android.util.Log;

import com.briviro.commons.CommonApp;
import com.briviro.commons.utils.SystemTools;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 自定义的 Subscriber
 */
public class MySubscriber<T> implements Subscriber<T> {
    private final OnSubscriber<T> subscribe;
    /**
     * Stays -1 when the one-argument constructor is used.
     */
    private int tag = -1;

    public MySubscriber(OnSubscriber<T> subscribe) {
        this.subscribe = subscribe;
    }

    public MySubscriber(OnSubscriber<T> subscribe, int tag) {
        this.subscribe = subscribe;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (!SystemTools.checkNet(CommonApp.getInstance().context())) {
            subscribe.onError(new RuntimeException("网络连接失败，请检查网络设置！"), tag);
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (subscribe == null) {
            return;
        }
        Log.e("eeee", t.toString());
        subscribe.onNext(t, tag);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException) {
            subscribe.onError(new RuntimeException("网络连接不可用！"), tag);
        } else if (e instanceof SocketTimeoutException) {
            subscribe.onError(new RuntimeException("网络连接失败，请检查网络设置！"), tag);
        } else {
            subscribe.onError(e, tag);
        }
    }

    @Override
    public void onComplete() {
        Log.e("eeeef", "cccccc");
        subscribe.onCompleted(tag);
    }
}
