/*
 * Receives items, errors and completion, each with the int tag of its request.
 */
package com.briviro.commons.net;

/**
 * 自定义 onNext() 回调接口
 */
public interface OnSubscriber<T> {

    void onNext(T t, int tag);

    void onError(Throwable e, int tag);

    void onCompleted(int tag);
}
