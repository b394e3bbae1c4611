/*
 * Single-method generic callback that receives one returned value of type T.
 */
package com.briviro.jsbridge;

/**
 * 原生调用页面处理函数（JWebView.callHandler）后，接收页面返回的值。
 */
public interface OnReturnValue<T> {

    void onValue(T retValue);
}
