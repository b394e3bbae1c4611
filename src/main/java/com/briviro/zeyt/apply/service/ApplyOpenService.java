/*
 * Lets the web page open another URL in a new SysApplyActivity, close its own page, and store a
 * selected company.
 */
package com.briviro.zeyt.apply.service;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.briviro.jsbridge.JWebView;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description : js桥接，用于处理一些其他操作
 */
public class ApplyOpenService {


    private FragmentActivity activity;
    private JWebView webView;

    private ApplyOpenService() {
    }

    public ApplyOpenService(FragmentActivity activity, JWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 打开一个url
     */
    @JavascriptInterface
    public void openUrl(Object msg) {
        try {
            JSONObject object = new JSONObject(msg.toString());
            // url is required; without it getString throws and nothing opens. title defaults to
            // empty and showTopBar to false. A referer key picks the SysApplyActivity.start
            // overload that also takes a referer.
            String url = object.getString("url");
            String title = "";
            if (object.has("title")) {
                title = object.getString("title");
            }
            boolean showTopBar = false;
            if (object.has("showTopBar")) {
                showTopBar = object.getBoolean("showTopBar");
            }
            if (object.has("referer")) {
                String referer = object.getString("referer");
                SysApplyActivity.start(activity, url, "1", title, referer, showTopBar);
            } else {
                SysApplyActivity.start(activity, url, "1", title, showTopBar);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭当前的页面
     */
    @JavascriptInterface
    public void finish(Object msg) {
        LogUtils.e("-------- finish --------");
        // Only closes when the hosting activity is a SysApplyActivity; in any other host the call
        // just logs.
        if (activity instanceof SysApplyActivity) {
            LogUtils.e("--------SysApplyActivity finish --------");
            activity.finish();
        }
    }

    /**
     * 设置当前的分公司
     */
    @Deprecated
    @JavascriptInterface
    public void setCompany(Object msg) {
        try {
            // 校验是否为合法的JSON
            JSONObject object = new JSONObject(msg.toString());
            // The parse above only checks that msg is valid JSON. The raw msg, not the parsed
            // object, is what gets stored.
            AppConfig.setSelectCompany(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
