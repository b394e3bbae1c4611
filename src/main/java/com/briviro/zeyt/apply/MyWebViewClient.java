/*
 * Base WebViewClient for app web pages. tel: links open the dialer. Two app-payment URL schemes
 * are handed to external apps with ACTION_VIEW. Every other URL is reloaded in place with a fixed
 * Referer header. Failures are logged. Connection-type errors on the first URL swap in a bundled
 * offline page. SSL errors cancel the load.
 */
package com.briviro.zeyt.apply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.SystemTools;

import java.util.HashMap;
import java.util.Map;

public class MyWebViewClient extends WebViewClient {
    public  Activity activity;
    public static final String TEL_PHONE_TAG="tel:";
    /**
     * 第一次进的url
     */
    public String firstUrl="";

    private String lastUrl = "";

    public MyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //处理拨打电话的操作，如果是这种呼叫电话的操作，就不需要再进行加载页面了
        if(url.startsWith(TEL_PHONE_TAG)){
            String phone=  url.substring(Math.max(url.lastIndexOf("/"), url.indexOf(":"))+1);
            SystemTools.callDial(activity,phone);
            return true;
        }

        try{
            if(url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    ){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        }catch (Exception e){ //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
            // If no installed app handles the scheme, startActivity throws. Returning false then
            // lets the WebView handle the URL itself instead of crashing.
            return false;
        }
        // All remaining URLs, other schemes included, are loaded here with the Referer header, and
        // true stops the WebView's own load.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://dx.h5host.example");
        view.loadUrl(url, extraHeaders);
        return true;
    }
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        int code = errorResponse.getStatusCode();
        LogUtils.e(" ---webview view.getUrl = "+view.getUrl());
        LogUtils.e(" ---webview onReceivedHttpError code = "+code);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        int errorCode = error.getErrorCode();
        LogUtils.e(" ---webview onReceivedError errorCode = "+view.getUrl());
        LogUtils.e(" ---webview onReceivedError errorCode = "+errorCode);
        LogUtils.e(" ---webview getUrl = "+ request.getUrl().toString());

        // The offline page appears only when the failing page is the entry URL and the error is a
        // timeout, connect failure or host lookup failure. Other errors, or errors on later pages,
        // only get logged.
        if(!TextUtils.isEmpty(firstUrl) && firstUrl.equals(view.getUrl())){
            if(errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_HOST_LOOKUP){
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/no_network_page.html");
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling aborts the load. ApplyWebViewClient calls this through super, so it cancels
        // too.
        handler.cancel();
    }
}
