/*
 * Exposes one JavaScript-callable method, failed, to the web page; it writes the string the page
 * passes to the Android error log and returns nothing to the page.
 */
package com.briviro.zeyt.apply.service;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.briviro.jsbridge.JWebView;

/**
 * @description : 应用商店相关接口
 */
public class AppShopInterface {

    private FragmentActivity activity;
    private JWebView webView;

    public AppShopInterface(FragmentActivity activity, JWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * js失败回调
     */
    @JavascriptInterface
    public void failed(String data) {
        Log.e("333333", data);
    }



}
