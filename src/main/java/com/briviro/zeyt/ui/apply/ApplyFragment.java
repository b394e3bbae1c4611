/*
 * Fragment that shows an application portal in a WebView, loading either a page it was given or
 * one chosen at run time. With no page given, showPage asks DiscoveryManager for a link and builds
 * the final address from the server result, the current city in MyApp.CITY and a fallback from
 * NetUtils.getApplyURL. Clicked links either dial a number, stay in the WebView for a few known
 * portal hosts, or open in SysApplyActivity. An ApplyRefreshEvent triggers a reload through the
 * EventBus registration made in onCreateView and released in onDestroy. The page can call failed()
 * through the JavaScript bridge named login.
 */
package com.briviro.zeyt.ui.apply;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.ApplyWebView;
import com.briviro.zeyt.apply.MyWebViewClient;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.databinding.FragmentApplyBinding;
import com.briviro.zeyt.event.ApplyRefreshEvent;
import com.briviro.zeyt.ui.business.MainBaseFragment;
import com.briviro.zeyt.ui.circle.business.DiscoveryManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.SystemTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyFragment extends MainBaseFragment {

    private FragmentApplyBinding binding;

    ApplyWebView webView;
    /**
     * No shown code sets this to true. When it is true, onResume forces a reload and forceLoad
     * resets it.
     */
    private boolean isIntoRecom = false;

    /**
     * Holds the last address passed to loadNewUrl, which decides whether the next load keeps or
     * clears the cache.
     */
    private String oldUrl = "";

    /**
     * 指定的页面（为空时打开应用页）
     */
    private String pageUrl;

    public static Fragment getInstance() {
        return new ApplyFragment();
    }

    public static ApplyFragment getInstance(String url) {
        ApplyFragment fragment = new ApplyFragment();
        // The URL is stored on the instance rather than in fragment arguments.
        fragment.pageUrl = url;
        return fragment;
    }

    /**
     * 设置要打开的页面，已显示时重新加载
     */
    public void setUrl(String url) {
        // Before onCreateView runs, the value is only stored, and showPage uses it when initView
        // calls it.
        pageUrl = url;
        if (webView != null) {
            loadNewUrl(url, false);
        }
    }

    @Override
    public void initLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply, container, false);
        webView = binding.getRoot().findViewById(R.id.webView);
        initListener();
        initView();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is empty, so the only work in onResume is the optional forced reload.
        initData();
        if (isIntoRecom) {
            forceLoad();
        }
    }

    public class ThisWebWebViewClient extends MyWebViewClient {
        public ThisWebWebViewClient(Activity activity) {
            super(activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // Example: for "tel:123" the colon at index 3 is the later position, so the number
                // is "123". If a slash follows the colon, everything after the last slash is taken
                // instead.
                int start = Math.max(url.lastIndexOf("/"), url.indexOf(":"));
                String phone = url.substring(start + 1);
                SystemTools.callDial(activity, phone);
                return true;
            } else if (url.startsWith("http://portal.partner-one.example:9854/")
                    || url.startsWith("http://portal.partner-two.example/portal")) {

                view.loadUrl(url);
                return true;
            } else if (url.startsWith("http://demo.partner-one.example/")) {
                view.loadUrl(url);
                return true;
            }else {
                // Any other address leaves the WebView and opens in SysApplyActivity with "1" and
                // an empty string. Returning true keeps the WebView from loading it itself.
                SysApplyActivity.start(ApplyFragment.this.getActivity(), url, "1", "");
                return true;
            }
        }
    }

    private void initView() {
        WebSettings setting = webView.getSettings();
        // JavaScript must be on for the page to reach the login bridge registered next.
        setting.setJavaScriptEnabled(true);
        // 支持与JS交互
        // 方法映射， JS调用Android中的failed()
        webView.addJavascriptInterface(this, "login");

        webView.setWebViewClient(new ThisWebWebViewClient(getActivity()));

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Back is handled only on key down and only when the WebView has history.
                // Otherwise it returns false and the activity handles the key.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        showPage(true);
    }

    private void showPage(final boolean isFrist) {
        // A given pageUrl skips the server lookup entirely.
        if (!TextUtils.isEmpty(pageUrl)) {
            loadNewUrl(pageUrl, isFrist);
            return;
        }
        // This address is the fallback for an empty server result when the city matches neither
        // special case.
        final String url = NetUtils.getApplyURL();
        // The request carries 10810, "1" and the app version code. onError is empty, so a failed
        // lookup loads nothing.
        DiscoveryManager.getFindLink(new OnSubscriber<Object>() {
            @Override
            public void onCompleted(int requestCode) {

            }

            @Override
            public void onError(Throwable e, int requestCode) {

            }

            @Override
            public void onNext(Object result, int requestCode) {
                if (result != null && !TextUtils.isEmpty(result.toString())) {
                    // The city check wins over the server link: two cities get fixed portals, and
                    // only other cities use the returned address.
                    if (MyApp.CITY.equals("吐鲁番市")) {
                        loadNewUrl("http://demo.partner-one.example/", isFrist);
                    } else if (MyApp.CITY.equals("西安市")) {
                        // The logged-in user's mobile is appended as a query parameter, which
                        // requires AppConfig.getUser() to return a user.
                        String url = "http://portal.partner-one.example:9854/app/index.php?i=2&c=entry&eid=10086&mobile=" + AppConfig.getUser().getMobile();
                        loadNewUrl(url, isFrist);
                    } else {
                        loadNewUrl(result.toString(), isFrist);
                    }
                } else {
                    // The same city routing as above, with the NetUtils address taking the place
                    // of the empty server link.
                    if (MyApp.CITY.equals("吐鲁番市")) {
                        loadNewUrl("http://demo.partner-one.example/", isFrist);
                    } else if (MyApp.CITY.equals("西安市")) {
                        String url = "http://portal.partner-one.example:9854/app/index.php?i=2&c=entry&eid=10086&mobile=" + AppConfig.getUser().getMobile();
                        loadNewUrl(url, isFrist);
                    } else {
                        loadNewUrl(url, isFrist);
                    }
                }
            }
        }, 10810, "1", SystemTools.getAppVersionCode(getContext()) + "");
    }

    private void loadNewUrl(String url, boolean isFrist) {
        // On reloads the page is blanked first so old content does not stay visible. The first
        // load skips this step.
        if (!isFrist) {
            webView.loadUrl("about:blank");
        }
        // For the same address as before, it loads and reloads so the page is fetched again.
        if (url.equals(oldUrl)) {
            oldUrl = url;
            webView.loadUrl(url);
            webView.reload();
        } else {
            // For a new address, the cache and view are cleared before loading, and the address is
            // recorded for the next comparison.
            webView.clearCache(true);
            webView.clearView();
            webView.reload();
            oldUrl = url;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyRefreshEvent(ApplyRefreshEvent event) {
        // Null events and events without the refresh flag are ignored.
        if (event != null && event.isRefresh()) {
            forceLoad();
        }
    }

    private void forceLoad() {
        LogUtils.e("-----   刷新应用 -----  ");
        // Passing false blanks the page before loading.
        showPage(false);
        isIntoRecom = false;
    }

    @JavascriptInterface
    public void failed(String message) {
        // The page's JavaScript calls this, and the message is shown as a short toast.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted(int requestCode) {
    }

    @Override
    public void onError(Throwable e, int requestCode) {

    }

    @Override
    public void onNext(Object result, int requestCode) {

    }

    private void initData() {

    }

    private void initListener() {
    }
}
