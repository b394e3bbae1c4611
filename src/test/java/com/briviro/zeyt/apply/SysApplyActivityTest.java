/*
 * Exercises SysApplyActivity, the in-app web screen, under Robolectric. The tests cover how each
 * start overload sets up the page, how its WebViewClient routes links and load errors, and how
 * page scripts reach native code through the bridge entry registered on JWebView. Each test starts
 * the screen from a bare FragmentActivity host, and openNext builds the started Intent into a live
 * activity. call invokes the bridge as page script would and returns the last evaluated
 * JavaScript, await keeps idling until a reply that depends on BackendServer arrives, and answer
 * pulls out the first argument handed to the page callback.
 */
package com.briviro.zeyt.apply;

import static com.briviro.zeyt.ui.StandInScreens.next;
import static com.briviro.zeyt.ui.StandInScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.briviro.commons.event.AuthFailEvent;
import com.briviro.commons.net.NetUtils;
import com.briviro.jsbridge.JWebView;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.event.ApplyScanCodeEvent;
import com.briviro.zeyt.event.TabChangeEvent;
import com.briviro.zeyt.map.MapActivity;
import com.briviro.zeyt.map.search.SearchMainActivity;
import com.briviro.zeyt.map.search.SearchNoMapActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.me.ScanQRCodeActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/**
 * 应用内浏览器：打开方式、顶部栏、Referer、链接分流，以及页面经 JS 桥入口 _jsbridge 的调用
 */
@RunWith(RobolectricTestRunner.class)
public class SysApplyActivityTest {
    /**
     * Used as the first URL loaded and as the URL reported by request(). Links on its host count
     * as in-site pages.
     */
    static final String PAGE = "https://h5.example/app/index.html";

    BackendServer server;
    /**
     * Only supplies a context and records started activities; each start call leaves an Intent for
     * openNext to pick up.
     */
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Points the commons AppConfig at this test's server, which answers the app-check calls
        // made by the bridge.
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:" + server.start(0) + "/");
        // setup runs create, start and resume, so the host is a running activity that can start
        // others.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 各种 start 打开页面：标题、顶部栏、Referer；返回键与关闭键 */
    @Test
    public void startFormsOpenThePage() {
        // The three-argument form loads PAGE with the top bar hidden.
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();
        assertEquals(PAGE, web(a).getLastLoadedUrl());
        assertEquals(View.GONE, a.getTopbar().getVisibility());

        SysApplyActivity.start(host, PAGE, "c1", SysApplyActivity.TYPE_OTHER, "公告");
        assertEquals("公告", openNext().getTitleView().getText().toString());
        SysApplyActivity.start((Context) host, PAGE, "1", "帮助");
        assertEquals("帮助", openNext().getTitleView().getText().toString());
        // The trailing true is the form that shows the top bar.
        SysApplyActivity.start((Context) host, PAGE, "1", "设置", true);
        assertEquals(View.VISIBLE, openNext().getTopbar().getVisibility());

        // The referer argument is sent as the Referer header on the first load, along with a
        // visible top bar and the given title.
        SysApplyActivity.start(host, PAGE, "1", "支付", "https://pay.example/", true);
        a = openNext();
        ShadowWebView web = web(a);
        assertEquals("https://pay.example/", web.getLastAdditionalHttpHeaders().get("Referer"));
        assertEquals(View.VISIBLE, a.getTopbar().getVisibility());
        assertEquals("支付", a.getTitleView().getText().toString());

        // 页面加载完：能后退时显示返回键，点返回后退；关闭键关闭页面
        web.setCanGoBack(true);
        web.performSuccessfulPageLoadClientCallbacks();
        web.getWebViewClient().onPageFinished(webView(a), PAGE);
        assertEquals(View.VISIBLE, a.getBackButton().getVisibility());
        a.getBackButton().performClick();
        // Clicking back calls goBack on the WebView exactly once rather than closing the screen.
        assertEquals(1, web.getGoBackInvocations());
        a.getTopbar().findViewById(R.id.close).performClick();
        assertTrue(a.isFinishing());
    }

    /** 链接分流：tel: 拨号，微信、支付宝交给其他应用，其余带 Referer 在页内打开；首页打不开显示无网络页 */
    @Test
    public void clientRoutesLinks() throws Exception {
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();
        ShadowWebView web = web(a);
        WebViewClient client = web.getWebViewClient();

        // Returning true means the WebView does not load tel: itself; the screen starts an
        // ACTION_DIAL intent with the same URI instead.
        assertTrue(client.shouldOverrideUrlLoading(webView(a), "tel:10086"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // Payment app schemes are handed out as ACTION_VIEW intents carrying the URL unchanged.
        for (String url : new String[]{"weixin://wap/pay?x=1", "alipays://platformapi/startapp"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView(a), url));
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
        // An ordinary https link loads inside the page with a fixed Referer header, not the page's
        // own origin.
        client.shouldOverrideUrlLoading(webView(a), "https://h5.example/app/next.html");
        assertEquals("https://h5.example/app/next.html", web.getLastLoadedUrl());
        assertEquals("https://dx.h5host.example", web.getLastAdditionalHttpHeaders().get("Referer"));

        // 之后的页面出错不换页；回到首页后连接失败，显示随应用带的无网络页
        client.onReceivedError(webView(a), request(), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertEquals("https://h5.example/app/next.html", web.getLastLoadedUrl());
        webView(a).loadUrl(PAGE);
        client.onReceivedError(webView(a), request(), error(WebViewClient.ERROR_CONNECT));
        assertEquals("file:///android_asset/no_network_page.html", web.getLastLoadedUrl());
        // open throws if the asset is missing, so this proves the fallback page ships with the
        // app.
        a.getAssets().open("no_network_page.html").close();
    }

    /** 新用户打开的页面经 JS 桥取到用户信息、网络类型，并设置右上角菜单 */
    @Test
    public void pageGetsUserInfoNetworkTypeAndMenu() throws Exception {
        LoginToken.UserInfoBean h5 = new LoginToken.UserInfoBean();
        h5.setAccount("13800000000");
        h5.setAccess_token("h5-token");
        // H5 user info lives in the zeyt AppConfig, which is separate from the commons AppConfig
        // that holds the API URL and token.
        AppConfig.setH5UserInfo(h5);
        SysApplyActivity.start(host, PAGE, "1", "应用", true);
        SysApplyActivity a = openNext();
        ShadowWebView web = web(a);

        // getUserInfo answers at once from the stored H5 info, so no await is needed.
        JSONObject user = answer(call(a, "getUserInfo", "{}", "cb1"), "cb1");
        assertEquals("h5-token", user.getString("access_token"));
        assertEquals("13800000000", user.getString("account"));
        JSONObject network = answer(call(a, "getNetworkType", "{}", "cb2"), "cb2");
        // Only the presence of the key is checked, since its value depends on the emulated
        // connectivity.
        assertTrue(network.has("networkType"));

        // The data is a JSON array of menu items. The callback is null because this call sends no
        // reply.
        call(a, "ui.showTopbarMenu", "[{\"name\":\"我的订单\",\"link\":\"https://h5.example/orders\"}]", null);
        View menu = a.getTopbar().findViewById(R.id.menuLayout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // With a single item, clicking the menu opens that item's link directly, passing webUrl
        // and title extras.
        menu.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("https://h5.example/orders", next.getStringExtra("webUrl"));
        assertEquals("我的订单", next.getStringExtra("title"));
        // With two items, one of them without a link, clicking shows a bottom-sheet chooser
        // instead.
        call(a, "ui.showTopbarMenu", "[{\"name\":\"订单\",\"link\":\"https://h5.example/o\"},{\"name\":\"帮助\"}]", null);
        menu.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIBottomSheet);
        // An unknown method makes the entry return code -1. call asserts code 0, so the entry is
        // invoked directly here.
        assertEquals(-1, new JSONObject(entry(a).call("other.noSuchMethod", "{}")).getInt("code"));
        // getUserInfo2 with null data still calls back right away.
        assertTrue(call(a, "getUserInfo2", "null", "u5").contains("window[\"u5\"]"));
    }

    /** getUserInfo2 / other.getUser2：先经后台校验 appId 与 appSecret，通过才交出用户信息 */
    @Test
    public void userInfoAfterAppCheck() throws Exception {
        // Registers app1 with its secret on the server so that the app check below passes.
        server.state.apps.put("app1", "s3cret");
        UserInfo me = new UserInfo();
        me.setId(10001L);
        me.setNickName("小王");
        me.setMobile("13900000001");
        // These user details and the commons token are what the bridge hands to a checked app.
        LoginManager.getInstance().onlySetUserInfo(me);
        com.briviro.commons.utils.AppConfig.setToken("tk");
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();

        call(a, "getUserInfo2", "{\"appId\":\"app1\",\"appSecret\":\"s3cret\"}", "u1");
        // await is needed because the reply waits for the check's round trip to BackendServer.
        JSONObject info = answer(await(a, "u1"), "u1");
        assertEquals("tk", info.getString("token"));
        assertEquals("小王", info.getString("nickName"));
        call(a, "other.getUser2", "{\"appId\":\"app1\",\"appSecret\":\"s3cret\"}", "u2");
        JSONObject other = answer(await(a, "u2"), "u2");
        assertEquals("10001", other.getString("userId"));
        assertEquals("tk", other.getString("token"));
        call(a, "other.getUser2", "{\"appId\":\"app1\",\"appSecret\":\"wrong\"}", "u3");
        // A wrong secret still calls back, but with an empty argument list.
        assertTrue(await(a, "u3").contains("f.apply(null,[])"));
        // Without appSecret the reply comes at once, already in the script that call returns.
        assertTrue(call(a, "other.getUser2", "{\"appId\":\"app1\"}", "u4").contains("window[\"u4\"]"));
        // The mobile number is passed as a bare string argument, so it is matched as text rather
        // than through answer.
        assertTrue(call(a, "getPhoneNum", "{}", "m1").contains("f.apply(null,[\"13900000001\"])"));
    }

    /** 页面请求定位：先问用户，用户同意后才允许 */
    @Test
    public void geolocationAsksTheUser() {
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();
        List<Boolean> allowed = new ArrayList<>();
        // The prompt callback records the allow flag. Nothing is recorded until the user answers
        // the dialog.
        web(a).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://h5.example",
                (origin, allow, retain) -> allowed.add(allow));
        assertTrue(allowed.isEmpty());
        // Clicking the positive button and idling delivers exactly one callback, with allow true.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), allowed);
    }

    /** 自带页面客户端：站内链接在原页打开，站外网页交给浏览器 */
    @Test
    public void ownPageClientOpensOutsidePagesInTheBrowser() {
        // ApplyWebView is built directly on the host, without SysApplyActivity, so its own client
        // is what gets tested.
        ApplyWebView view = new ApplyWebView(host);
        view.loadUrl(PAGE);
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.shouldOverrideUrlLoading(view, "https://h5.example/app/next.html");
        assertEquals("https://h5.example/app/next.html", shadowOf(view).getLastLoadedUrl());
        // An in-site link loads in place and starts no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
        client.shouldOverrideUrlLoading(view, "https://elsewhere.example/");
        // A link to another host leaves the current URL unchanged and goes to an ACTION_VIEW
        // intent instead.
        assertEquals("https://h5.example/app/next.html", shadowOf(view).getLastLoadedUrl());
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/", browser.getDataString());
    }

    /** 结算码页面按返回键直接关闭，其他页面后退 */
    @Test
    public void backKeyClosesTheSettlementPage() {
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();
        web(a).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // On an ordinary page with history, the back key goes back and does not finish the screen.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, web(a).getGoBackInvocations());
        assertFalse(a.isFinishing());
        // A URL that starts with NetUtils.REDIRECT_URL counts as the settlement page, so the back
        // key closes the screen.
        webView(a).loadUrl(NetUtils.REDIRECT_URL + "?orderNo=1");
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }

    /** 默认命名空间：令牌更新（登记过的应用才能改）、附件、切换标签、退出登录都答复页面 */
    @Test
    public void defaultNamespaceAnswersThePage() throws Exception {
        LoginToken.UserInfoBean h5 = new LoginToken.UserInfoBean();
        h5.setAccess_token("old");
        AppConfig.setH5UserInfo(h5);
        // getWebEnclosure reads attachments from this key, spelled exactly as it stands.
        AppConfig.setStringConfig("TAST_ACCESSORY", "[{\"name\":\"合同.pdf\"}]");
        Recorder events = new Recorder();
        // The recorder is unregistered in finally so that later tests do not post into it.
        EventBus.getDefault().register(events);
        try {
            SysApplyActivity.start(host, PAGE, "c1");
            SysApplyActivity a = openNext();

            // Without app credentials the change is answered with empty arguments, and the stored
            // token stays "old".
            call(a, "changeUserInfo", "{\"refresh_token\":\"r1\",\"access_token\":\"a1\"}", "t0");
            assertTrue(await(a, "t0").contains("f.apply(null,[])"));
            assertEquals("old", AppConfig.getH5UserInfo().getAccess_token());
            server.state.apps.put("app1", "s3cret");
            // With a registered app both tokens are replaced, and the new info is echoed back to
            // the page.
            call(a, "changeUserInfo", "{\"appId\":\"app1\",\"appSecret\":\"s3cret\",\"refresh_token\":\"r2\",\"access_token\":\"a2\"}", "t1");
            assertEquals("a2", answer(await(a, "t1"), "t1").getString("access_token"));
            assertEquals("r2", AppConfig.getH5UserInfo().getRefresh_token());
            // A request with no refresh_token is still answered; only the callback call is
            // checked.
            call(a, "changeUserInfo", "{\"appId\":\"app1\",\"appSecret\":\"s3cret\",\"access_token\":\"a3\"}", "t5");
            assertTrue(await(a, "t5").contains("window[\"t5\"]"));
            // The stored attachment JSON is passed to the callback as its argument.
            assertTrue(call(a, "getWebEnclosure", "{}", "t2").contains("[[{\"name\":\"合同.pdf\"}]]"));
            // tabchange posts a TabChangeEvent carrying position 2.
            assertTrue(call(a, "tabchange", "{\"position\":2}", "t3").contains("window[\"t3\"]"));
            assertEquals(2, events.tab.getCurrentItemPos());
            // logout clears the H5 info and posts an AuthFailEvent flagged as user-out.
            assertTrue(call(a, "logout", "{}", "t4").contains("window[\"t4\"]"));
            assertNull(AppConfig.getH5UserInfo());
            assertTrue(events.authFail.isUserOut());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** 扫码、定位（用户授权后继续）、分享、打开页面：打开对应界面，结果经事件答复页面；页面关闭后不再答复 */
    @Test
    public void deviceCallsOpenScreensAndAnswerWithResults() throws Exception {
        SysApplyActivity.start(host, PAGE, "c1");
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        ActivityController<SysApplyActivity> controller = Robolectric.buildActivity(SysApplyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        SysApplyActivity a = controller.get();

        call(a, "scanQRCode", "{}", "s1");
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("apply", scan.getStringExtra("from"));
        // A sticky post reaches the already-subscribed activity at once. Removing it afterwards
        // keeps it from reaching later subscribers. The code arrives in the "result" field.
        EventBus.getDefault().postSticky(new ApplyScanCodeEvent("qr-text"));
        EventBus.getDefault().removeAllStickyEvents();
        assertEquals("qr-text", answer(web(a).getLastEvaluatedJavascript(), "s1").getString("result"));

        // Without the location permission, getLocation does not answer yet, so the returned script
        // does not mention l1.
        assertFalse(call(a, "getLocation", "{}", "l1").contains("l1"));
        allowLocation();
        // Granting the permission through onRequestPermissionsResult with code 10000 lets the
        // pending location call go on and answer l1 with a city.
        a.onRequestPermissionsResult(10000, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer(web(a).getLastEvaluatedJavascript(), "l1").has("city"));
        call(a, "share", "{\"title\":\"活动\",\"shareUrl\":\"https://h5.example/a\"}", null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIBottomSheet);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // openActivity with empty data starts another SysApplyActivity.
        call(a, "openActivity", "{}", null);
        assertEquals(SysApplyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        call(a, "scanQRCode", "{}", "s2");
        ShadowWebView closed = web(a);
        // After the screen is destroyed, a late scan result must not answer the pending s2
        // callback.
        controller.pause().stop().destroy();
        EventBus.getDefault().post(new ApplyScanCodeEvent("late"));
        assertFalse(closed.getLastEvaluatedJavascript().contains("s2"));
    }

    /** 页面调用 openMap：地图界面显示地点名称与经纬度 */
    @Test
    public void openMapShowsThePlace() throws Exception {
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();
        call(a, "openMap", "{\"longitude\":108.9,\"latitude\":34.2,\"address\":\"钟楼\"}", null);
        // next builds the MapActivity that the bridge call started.
        MapActivity map = next(a, MapActivity.class).get();
        assertEquals("钟楼", ((TextView) map.findViewById(R.id.titleTextView)).getText().toString());
        // The description puts latitude before longitude, whatever order the JSON fields came in.
        assertEquals("纬度 34.2，经度 108.9", ((TextView) map.findViewById(R.id.describe)).getText().toString());
    }

    /** 页面调用 choicePosition（带地图、不带地图）：输入关键字搜索，空关键字没有结果；选两个地点中的第二个，页面收到它的 json */
    @Test
    public void choicePositionAnswersThePickedPlace() throws Exception {
        // Fills the search results with three places, two of which match the keyword 西安.
        PoiSearch.PLACES.clear();
        PoiSearch.PLACES.add(new PoiItem(new LatLonPoint(34.26, 108.94), "钟楼", "西安市碑林区"));
        PoiSearch.PLACES.add(new PoiItem(new LatLonPoint(34.22, 108.96), "大雁塔", "西安市雁塔区"));
        PoiSearch.PLACES.add(new PoiItem(new LatLonPoint(31.24, 121.49), "外滩", "上海市黄浦区"));
        allowLocation();
        SysApplyActivity.start(host, PAGE, "c1");
        SysApplyActivity a = openNext();
        // One pass per screen: isHaveMap true opens SearchMainActivity, false opens
        // SearchNoMapActivity. The callback is named after the class so each pass gets its own
        // answer.
        for (Class<? extends SearchNoMapActivity> screen : List.of(SearchMainActivity.class, SearchNoMapActivity.class)) {
            String callback = screen.getSimpleName();
            call(a, "choicePosition", "{\"isHaveMap\":" + (screen == SearchMainActivity.class) + "}", callback);
            // The search screen is opened for a result with request code 109.
            assertEquals(109, shadowOf(a).peekNextStartedActivityForResult().requestCode);
            SearchNoMapActivity search = next(a, screen).get();
            RecyclerView list = search.findViewById(R.id.myListView);
            EditText keyword = search.findViewById(R.id.searchEditText);
            // Searches 西安, then an empty keyword that must clear the list to 0, then 西安 again,
            // waiting for the expected count each time.
            for (String text : new String[]{"西安", "", "西安"}) {
                keyword.setText(text);
                keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                waitFor(() -> list.getAdapter().getItemCount() == (text.isEmpty() ? 0 : 2));
            }
            // Row 1 is 大雁塔. Clicking it finishes the search screen and sends that place to the
            // page.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(search.isFinishing());
            JSONObject place = answer(web(a).getLastEvaluatedJavascript(), callback);
            assertEquals("大雁塔", place.getString("title"));
            assertEquals("西安市雁塔区", place.getString("snippet"));
            // A delta of 0 requires exactly 108.96.
            assertEquals(108.96, place.getJSONObject("latLonPoint").getDouble("longitude"), 0);
        }
    }

    /** ui 与 open 命名空间：状态栏、标题颜色、顶部栏；打开新页面、设置公司、关闭页面 */
    @Test
    public void uiAndOpenNamespaces() throws Exception {
        SysApplyActivity.start(host, PAGE, "1", "应用", true);
        SysApplyActivity a = openNext();

        // setStatusBarColor paints the top bar background, so "#ff0000" reads back as Color.RED.
        call(a, "ui.setStatusBarColor", "\"#ff0000\"", null);
        assertEquals(Color.RED, ((ColorDrawable) a.getTopbar().getBackground()).getColor());
        call(a, "ui.setTitleColor", "\"#00ff00\"", null);
        assertEquals(Color.GREEN, a.getTitleView().getCurrentTextColor());
        // "light" clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and "dark" sets it.
        call(a, "ui.setStatusBarMode", "\"light\"", null);
        assertEquals(0, a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        call(a, "ui.setStatusBarMode", "\"dark\"", null);
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        call(a, "ui.isShowTopbar", "false", null);
        assertEquals(View.GONE, a.getTopbar().getVisibility());

        // The openUrl fields map to the extras webUrl, referer and IS_SHOW_TOPBAR of the new
        // screen.
        call(a, "open.openUrl", "{\"url\":\"https://h5.example/b\",\"title\":\"B\",\"showTopBar\":true,\"referer\":\"https://r.example/\"}", null);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("https://h5.example/b", open.getStringExtra("webUrl"));
        assertEquals("https://r.example/", open.getStringExtra("referer"));
        assertTrue(open.getBooleanExtra("IS_SHOW_TOPBAR", false));
        call(a, "open.setCompany", "{\"id\":7}", null);
        // setCompany stores the data exactly as the JSON text it received.
        assertEquals("{\"id\":7}", AppConfig.getStringConfig("SELECT_COMPANY", null));
        call(a, "open.finish", "{}", null);
        assertTrue(a.isFinishing());
    }

    /** 测试中记下桥发出的事件 */
    public static class Recorder {
        /**
         * Each field keeps the last event of its type, or null if none came.
         */
        TabChangeEvent tab;
        AuthFailEvent authFail;

        @Subscribe
        public void onTab(TabChangeEvent event) {
            tab = event;
        }

        @Subscribe
        public void onAuthFail(AuthFailEvent event) {
            authFail = event;
        }
    }

    /** 已允许定位并打开 GPS */
    void allowLocation() {
        // Grants the permission to the whole app and enables the GPS provider, so a location
        // request goes ahead without asking.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    SysApplyActivity openNext() {
        // Fails unless the next started Intent targets SysApplyActivity, then runs that screen
        // through setup.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SysApplyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SysApplyActivity.class, intent).setup().get();
    }

    static JWebView webView(FragmentActivity a) {
        // The WebView is the first child of the container R.id.rl_webviwe, id spelled as it
        // stands.
        return (JWebView) ((ViewGroup) a.findViewById(R.id.rl_webviwe)).getChildAt(0);
    }

    static ShadowWebView web(FragmentActivity a) {
        return shadowOf(webView(a));
    }

    static JWebView.BridgeEntry entry(FragmentActivity a) {
        // The bridge object is the JavaScript interface registered under BRIDGE_NAME.
        return (JWebView.BridgeEntry) web(a).getJavascriptInterface(JWebView.BRIDGE_NAME);
    }

    /** 页面脚本的调用：_jsbridge.call("ns.method", JSON.stringify({data, callback})) */
    static String call(FragmentActivity a, String method, String data, String callback) throws Exception {
        // data is inserted raw, so it must be a valid JSON literal. For example getUserInfo with
        // {} and cb1 gives {"data":{},"callback":"cb1"}; a null callback leaves the key out.
        String args = "{\"data\":" + data + (callback == null ? "" : ",\"callback\":\"" + callback + "\"") + "}";
        // Code 0 means the entry accepted the call.
        assertEquals(0, new JSONObject(entry(a).call(method, args)).getInt("code"));
        // Idling runs whatever the call posted to the main thread. The returned script may come
        // from an earlier call if this one answers later.
        shadowOf(Looper.getMainLooper()).idle();
        return web(a).getLastEvaluatedJavascript();
    }

    /** 等后台答复后页面回调被调用 */
    static String await(FragmentActivity a, String callback) {
        // Polls for up to 10 seconds until the last evaluated script invokes this callback, idling
        // the main looper on each pass.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = web(a).getLastEvaluatedJavascript();
            if (script != null && script.contains("window[\"" + callback + "\"]")) {
                return script;
            }
        }
        throw new AssertionError("page callback " + callback + " not called");
    }

    /** 回调脚本交给页面回调函数的第一个参数 */
    static JSONObject answer(String script, String callback) throws Exception {
        assertTrue(script, script.contains("window[\"" + callback + "\"]"));
        // 14 is the length of "f.apply(null,[". For f.apply(null,[{"a":1}]);}}) the slice is
        // {"a":1}. More than one argument would not parse as a single JSONObject.
        String args = script.substring(script.indexOf("f.apply(null,[") + 14, script.lastIndexOf("]);}})"));
        return new JSONObject(args);
    }

    static WebResourceRequest request() {
        // Reports PAGE as a main-frame GET without redirect or gesture, the request the error
        // tests pass to onReceivedError.
        return new WebResourceRequest() {
            public android.net.Uri getUrl() {
                return android.net.Uri.parse(PAGE);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    static WebResourceError error(int code) {
        // Carries the given error code, which the client reads to choose how to react, and a fixed
        // description.
        return new WebResourceError() {
            public int getErrorCode() {
                return code;
            }

            public CharSequence getDescription() {
                return "net::ERR";
            }
        };
    }
}
