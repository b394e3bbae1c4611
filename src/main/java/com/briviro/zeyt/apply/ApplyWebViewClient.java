/*
 * Keeps SysApplyActivity's title, back button and progress bar in step with page loading, on top
 * of MyWebViewClient's link, error and SSL handling. Every callback calls super first, then
 * changes the activity's widgets.
 */
package com.briviro.zeyt.apply;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class ApplyWebViewClient extends MyWebViewClient {
    private SysApplyActivity activity;
    /**
     * URL of the previously finished page, so the page finished right after an OAuth2 page can
     * also wipe history.
     */
    private String lastUrl = "";

    public ApplyWebViewClient(SysApplyActivity context, String firstUrl) {
        super(context);
        activity = context;
        // Sets the inherited field that MyWebViewClient.onReceivedError compares against when
        // deciding to show the offline page.
        this.firstUrl = firstUrl;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Skips titles found inside the URL, such as a title equal to the URL itself, so the bar
        // is not filled with an address.
        if (url != null && !url.contains(view.getTitle())) {
            activity.getTitleView().setText(view.getTitle());
        }
        // Clears history on the OAuth2 page and on the next finished page, so back navigation
        // cannot return into the login flow.
        if (url.startsWith("http://auth.example/oauth2") || lastUrl.startsWith("http://auth.example/oauth2")) {
            view.clearHistory();
        }
        // Back button shows only while the web view has history to go back to.
        activity.getBackButton().setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
        activity.getProgressBar().setVisibility(View.GONE);
        lastUrl = url;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.getProgressBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        activity.getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        activity.getProgressBar().setVisibility(View.GONE);
    }
}
