/*
 * WebView used by the apply pages; it sets debugging, user agent, geolocation and DOM storage,
 * then exposes several native objects to page scripts under separate names. Each exposed object is
 * built from the hosting activity and this view, so the context must be a FragmentActivity. The
 * default-name object is kept in a field so the activity can route permission results to it. Its
 * own link handler opens off-host http(s) links in an external app and loads everything else in
 * place.
 */
package com.briviro.zeyt.apply;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.briviro.jsbridge.JWebView;
import com.briviro.zeyt.apply.service.AppShopInterface;
import com.briviro.zeyt.apply.service.ApplyFuncInterface;
import com.briviro.zeyt.apply.service.ApplyOpenService;
import com.briviro.zeyt.apply.service.ApplyOtherInterface;
import com.briviro.zeyt.apply.service.ApplyUiInterface;

public class ApplyWebView extends JWebView {

    /**
     * Assigned only by the two-argument constructor; the single-argument constructor used by
     * SysApplyActivity leaves it null.
     */
    private FragmentActivity activity;

    private ApplyFuncInterface funcInterface;

    public ApplyWebView(Context context) {
        super(context);
        initSettings();
    }

    public ApplyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (FragmentActivity) context;
        initSettings();
    }

    private void initSettings() {
        // Remote debugging follows the app's FLAG_DEBUGGABLE bit, so it is on only in debuggable
        // builds.
        JWebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Appends a fixed product token to the platform user agent so served pages can recognise
        // this container.
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " RuiXin/1.0");
        getSettings().setGeolocationEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The cast throws ClassCastException unless the view was created from a FragmentActivity.
        funcInterface = new ApplyFuncInterface((FragmentActivity) getContext(), this);
        // Registered with a null namespace, unlike the ui, open and other objects below.
        addJavascriptObject(funcInterface, null);
        addJavascriptObject(new ApplyUiInterface((FragmentActivity) getContext(), this),
                "ui");
        addJavascriptObject(new ApplyOpenService((FragmentActivity) getContext(), this),
                "open");
        addJavascriptObject(new ApplyOtherInterface((FragmentActivity) getContext(), this),
                "other");
        // Added through the platform addJavascriptInterface rather than the bridge's
        // addJavascriptObject, so it is reached as a plain global named login.
        addJavascriptInterface(new AppShopInterface((FragmentActivity) getContext(), this),
                "login");
        // SysApplyActivity later calls setWebViewClient with an ApplyWebViewClient, which replaces
        // this client on that view.
        setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 站外网页交给浏览器打开，不在带原生接口的页面里加载
                Uri uri = Uri.parse(url);
                // The "http" prefix also matches https. For example, a link to a.example/x clicked
                // on a page from b.example has a different host and leaves the app. String.valueOf
                // stops a null current URL from throwing here. Non-http schemes skip this check
                // and load in place.
                if (url.startsWith("http") && !TextUtils.equals(uri.getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * 页面默认命名空间的接口，授权结果要转给它
     */
    public ApplyFuncInterface getFuncInterface() {
        return funcInterface;
    }

}
