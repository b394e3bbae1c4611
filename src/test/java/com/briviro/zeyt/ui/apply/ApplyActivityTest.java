/*
 * Drives ApplyActivity against a BackendServer on a free loopback port, with the app's API base
 * URL pointed at it. open() launches the activity through its start method, finds the
 * ApplyFragment in R.id.frameLayout and returns its WebView. awaitUrl pumps the main looper until
 * the shadow WebView reports the expected last loaded URL. One test checks which page loads from
 * the module list and again after a refresh event. The other feeds links to the WebViewClient and
 * calls the "login" JavaScript interface, then checks where each ends up.
 */
package com.briviro.zeyt.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.briviro.commons.net.NetUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.event.ApplyRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.BackendServer;
import server.State;

/**
 * 应用页：ApplyActivity 中的 ApplyFragment 打开后台给的应用模块地址，没有时用默认地址；刷新事件重新加载；链接分流
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {
    /**
     * Page link of the module put on the server; the first load is expected to be exactly this
     * URL.
     */
    static final String MODULE_PAGE = "https://apply.example/module/index.html";

    BackendServer server;
    ApplyActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // start(0) lets the system pick a free port and returns it. The API URL must be set before
        // the activity opens so that its requests reach this server.
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:" + server.start(0) + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 显示后台给的应用页地址；刷新时重新向后台取，后台没有时用默认地址 */
    @Test
    public void showsTheApplyPageUrl() {
        State.Module module = new State.Module();
        module.kind = "1";
        module.pageLink = MODULE_PAGE;
        server.state.modules.add(module);
        ShadowWebView web = shadowOf(open());
        awaitUrl(web, MODULE_PAGE);

        // The server list holds this same module object, so changing its state changes the next
        // answer. After the refresh, the screen is expected to fall back to
        // NetUtils.getApplyURL().
        module.state = "0";
        // The refresh is posted on the default EventBus. The looper pumping in awaitUrl lets the
        // resulting request and page load complete.
        EventBus.getDefault().post(new ApplyRefreshEvent(true));
        awaitUrl(web, NetUtils.getApplyURL());
    }

    /** 链接分流：tel: 拨号，合作方页面在本页打开，其余链接用应用内浏览器打开；页面 login.failed 提示 */
    @Test
    public void routesLinks() throws Exception {
        WebView webView = open();
        ShadowWebView web = shadowOf(webView);
        WebViewClient client = web.getWebViewClient();

        // Expected to start a dial intent whose data is "tel:400-100-2000": the two slashes after
        // the scheme are dropped.
        client.shouldOverrideUrlLoading(webView, "tel://400-100-2000");
        assertEquals("tel:400-100-2000", shadowOf(activity).getNextStartedActivity().getDataString());
        // A partner portal link stays in this WebView, so it shows up as the last loaded URL
        // rather than as a started activity.
        client.shouldOverrideUrlLoading(webView, "http://portal.partner-two.example/portal/home");
        assertEquals("http://portal.partner-two.example/portal/home", web.getLastLoadedUrl());
        // Any other link starts SysApplyActivity with the URL in the "webUrl" extra.
        client.shouldOverrideUrlLoading(webView, "https://h5.example/detail?id=3");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SysApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/detail?id=3", next.getStringExtra("webUrl"));

        ((ApplyFragment) web.getJavascriptInterface("login")).failed("登录失败");
        // The fragment itself is registered as the "login" JavaScript interface, and failed shows
        // its argument as a toast.
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    private WebView open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApplyActivity.start(host, "c1");
        // Built from the intent the host recorded, so the "c1" argument reaches ApplyActivity.
        activity = Robolectric.buildActivity(ApplyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ApplyFragment fragment = (ApplyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        return fragment.getView().findViewById(R.id.webView);
    }

    /**
     * Polls for up to 10 seconds of wall-clock time, idling the main looper on each pass, because
     * the URL comes from a network answer on another thread. If it never matches, the final assert
     * reports the last URL seen.
     */
    private static void awaitUrl(ShadowWebView web, String url) {
        long end = System.currentTimeMillis() + 10000;
        while (!url.equals(web.getLastLoadedUrl()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(url, web.getLastLoadedUrl());
    }
}
