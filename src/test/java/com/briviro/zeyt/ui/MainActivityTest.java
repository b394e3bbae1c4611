/*
 * Starts a local BackendServer and a TLS ImRelay on free ports, points the app's API url at the
 * backend and signs a new user in through LoginManager. It then runs MainActivity against them:
 * tab pages from the module list, token refresh and sign-out on 401, IM connect, reconnect and
 * server switching, frames pushed by the relay, drawer and tab events, and forwarding a viewed
 * file. Connection progress is read from the sticky ImConnectEvent and from statuses, which the
 * subscriber fills. Each wait goes through await, which idles the main looper until a condition
 * holds or ten seconds pass.
 */
package com.briviro.zeyt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.jsbridge.JWebView;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.ImServer;
import com.briviro.zeyt.entity.query.ZytLogin;
import com.briviro.zeyt.event.MainDrawerCloseEvent;
import com.briviro.zeyt.event.MainDrawerEvent;
import com.briviro.zeyt.event.TabChangeEvent;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.login.ServerSwitchAndTeamTest;
import com.briviro.zeyt.ui.login.SwitchServiceActivity;
import com.briviro.zeyt.ui.msg.more.ForwardChatActivity;
import com.briviro.zeyt.ui.msg.more.business.ForwordMoreItem;
import com.briviro.zeyt.ui.msg.video.MultVoiceWaitActivity;
import com.briviro.zeyt.ui.msg.video.VideoChatViewActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.DesktopCornerUtil;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.GroupVoiceNtf;
import com.quatano.sdk.common.enums.ConnectStatus;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.event.ImConnectEvent;
import com.quatano.utils.SecureUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import server.BackendServer;
import server.ImRelay;
import server.State;

/**
 * 主页面：一个新用户在后台替身上登录后打开主页面（标签页、IM 连接、事件、抽屉）
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tests change its state directly, for example by expiring a session, adding users or opening
     * sessions for other clients.
     */
    private final BackendServer backend = new BackendServer();
    private final ImRelay relay = new ImRelay();
    /**
     * Every connection status posted while this test is registered, in order. Tests clear it to
     * watch only what follows an action, such as a dropped link.
     */
    private final List<ConnectStatus> statuses = new ArrayList<>();
    private String api;
    private State.User user;
    /**
     * The screen under test. start() destroys the previous one before building the next, and
     * tearDown destroys the last one.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Registered in setUp and unregistered in tearDown. With no thread mode given, EventBus calls
     * it on the posting thread.
     */
    @Subscribe
    public void onConnectEvent(ImConnectEvent event) {
        statuses.add(event.getStatus());
    }

    @Before
    public void setUp() throws Exception {
        // Drops any link left from an earlier test, since every test goes through the same
        // ImClient.getInstance().
        ImClient.getInstance().disconnect();
        // Without this, status() could report a status left over from a previous test before this
        // test's screen has connected.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
        // start(0) returns the port it bound, so the API url follows whatever free port the
        // backend got.
        api = "http://127.0.0.1:" + backend.start(0) + "/";
        // Two AppConfig classes are used. The commons one holds the API url, token and cid, and
        // the app one holds the IM server and user.
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        relay.startTls(0);
        // Gives the relay the backend's state, so it works from the same users and sessions the
        // backend creates.
        relay.setBackend(backend.state);
        // This phone number reappears in the mall tab's url as the phone parameter.
        user = backend.state.addUser("13800000000", "123456");
        signIn(user);
    }

    /** 如登录页：经 LoginManager 登录，存下令牌与用户 */
    private static void signIn(State.User user) throws InterruptedException {
        // Every callback is ignored. Completion is detected instead by polling for a stored token.
        LoginManager.getInstance().login(new OnSubscriber<Object>() {
            @Override
            public void onNext(Object result, int tag) {
            }

            @Override
            public void onError(Throwable e, int tag) {
            }

            @Override
            public void onCompleted(int tag) {
            }
        }, 1, new ZytLogin(user.username, user.password));
        // The login result is delivered through the main looper, which await idles. An empty token
        // means the sign-in has not finished.
        await(() -> !com.briviro.commons.utils.AppConfig.getToken().isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        // ImClient.disconnect drops only a link that is up: let the main screen's link come up first
        await(() -> AppConfig.getImServer() == null || status() == ConnectStatus.ONLINE);
        // A null IM server in the condition above covers screens that never obtained one, for
        // example after sign-out.
        if (controller != null) {
            // The screen is destroyed before the shared client is disconnected and the servers are
            // stopped.
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        ImClient.getInstance().disconnect();
        relay.stop();
        backend.stop();
    }

    /** 标签页：模块列表里的页面地址（商城带手机号），四个标签都显示 */
    @Test
    public void tabsShowTheModulePagesOfTheServer() throws Exception {
        MainActivity main = start();
        // Tab 3 is awaited because the page web views only exist once the pager has built them.
        // Tab 1's phone parameter comes from the user added in setUp.
        await(() -> tabUrl(main, 3) != null);
        assertEquals(api + "h5/#/pages/index/index?device=android", tabUrl(main, 0));
        assertEquals(api + "h5/#/pages/serve/serve?device=android&type=app&phone=13800000000", tabUrl(main, 1));
        assertEquals(api + "h5/#/pages/my/mine?device=android", tabUrl(main, 3));
        for (int id : new int[]{R.id.tabHome, R.id.tabMall, R.id.tabActive, R.id.tabMine}) {
            assertEquals(View.VISIBLE, ((View) main.findViewById(id).getParent()).getVisibility());
        }
    }

    /** 令牌过期：模块列表 401 后刷新令牌、保存并重新请求；IM 服务器请求的 401 使用户退出登录 */
    @Test
    public void expiredTokenIsRefreshedForTheTabsAndSignsTheUserOut() throws Exception {
        String expired = com.briviro.commons.utils.AppConfig.getToken();
        // A zero expiry makes the backend treat the stored token as expired, so the screen's first
        // authorized requests get 401.
        backend.state.sessions.get(expired).expiresAt = 0;
        MainActivity main = start();
        await(() -> tabUrl(main, 0) != null);
        String token = com.briviro.commons.utils.AppConfig.getToken();
        // A new token that the backend also knows as a live session shows that the refreshed token
        // was saved.
        assertNotEquals(expired, token);
        assertTrue(backend.state.sessions.containsKey(token));
        assertTrue(tabUrl(main, 0).endsWith("/h5/#/pages/index/index?device=android"));
        // The sign-in screen is awaited only after tab 0 has loaded. awaitStarted skips started
        // intents that name no component.
        assertEquals(OneClickLoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(AppConfig.getUser());
    }

    /** 模块列表出错（网关 502）：四个标签显示内置页面 */
    @Test
    public void moduleListErrorKeepsTheBuiltInPages() throws Exception {
        // Only this route is overridden, with a raw 502 response.
        backend.handle("GET", "blade-system/sysmodule/findSysModuleList", call -> new BackendServer.Raw(502, "Bad Gateway"));
        MainActivity main = start();
        await(() -> tabUrl(main, 2) != null);
        // The expected address is a fixed one outside api, which shows the tab fell back to its
        // built-in page.
        assertEquals("https://h5.mall.example/zyt-h4/#/pages/active/active?device=android", tabUrl(main, 2));
        for (int id : new int[]{R.id.tabHome, R.id.tabMall, R.id.tabActive, R.id.tabMine}) {
            assertEquals(View.VISIBLE, ((View) main.findViewById(id).getParent()).getVisibility());
        }
    }

    /** 令牌过期且刷新出错（网关 502）：四个标签显示内置页面 */
    @Test
    public void refreshErrorKeepsTheBuiltInPages() throws Exception {
        backend.state.sessions.get(com.briviro.commons.utils.AppConfig.getToken()).expiresAt = 0;
        // Both the expired session and the failing refresh route are set before start(), so the
        // screen's first requests already meet them.
        backend.handle("POST", "blade-auth/refreshAppToken", call -> new BackendServer.Raw(502, "Bad Gateway"));
        MainActivity main = start();
        await(() -> tabUrl(main, 2) != null);
        assertEquals("https://h5.mall.example/zyt-h4/#/pages/active/active?device=android", tabUrl(main, 2));
        assertEquals(View.VISIBLE, ((View) main.findViewById(R.id.tabActive).getParent()).getVisibility());
    }

    /** IM：取 IM 服务器并以 SSL 连接，握手后在线（替身发的 cid）；另一客户端的私聊显示未读角标 */
    @Test
    public void imLinkGoesOnlineAndAPrivateMessageRaisesTheBadge() throws Exception {
        MainActivity main = start();
        await(() -> status() == ConnectStatus.ONLINE);
        // The cid comes from the relay's handshake, and the same value must be stored in the
        // commons AppConfig.
        assertTrue(ImClient.getInstance().getcId().startsWith("cid"));
        assertEquals(ImClient.getInstance().getcId(), com.briviro.commons.utils.AppConfig.getCid());
        // The IM server address was fetched from the backend and points at the local relay's host.
        assertEquals("127.0.0.1", AppConfig.getImServer().getIp());

        State.User bob = backend.state.addUser("13900000000", "654321");
        // Bob connects as a second TLS client, authenticated with his own access token from the
        // shared backend state.
        Peer peer = new Peer(relay.port(), backend.state.openSession(bob.id).accessToken);
        // One private text from Bob to the signed-in user, so the unread count shown should be
        // exactly 1.
        peer.text(bob.id, user.id, "hi");
        TextView badge = main.findViewById(R.id.msgCount);
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        // The launcher corner count must match the single unread message.
        assertEquals(1, DesktopCornerUtil.getInstance().getBadgeNumber());
        peer.close();
    }

    /** 我的页面经 JS 桥退出登录后另一用户登录：IM 连接换成他的，发给他的消息进他的会话列表 */
    @Test
    public void signOutOnThePageThenAnotherUserTakesTheImLink() throws Exception {
        // signOut waits for ONLINE and the 我的 page, logs out through the bridge and clears
        // statuses. After that, the ONLINE awaited below can only come from Bob's link.
        signOut(start());
        State.User bob = backend.state.addUser("13900000000", "654321");
        signIn(bob);
        // A fresh main screen is built for Bob, and start() destroys the old one first.
        start();
        await(() -> statuses.contains(ConnectStatus.ONLINE));
        // The relay reaches Bob but no longer the first user, so the first user's link was
        // replaced.
        assertTrue(online(relay, bob.id));
        assertFalse(online(relay, user.id));

        State.User carol = backend.state.addUser("13700000000", "111111");
        Peer peer = new Peer(relay.port(), backend.state.openSession(carol.id).accessToken);
        peer.text(carol.id, bob.id, "hi Bob");
        // The text must land in Bob's latest-chat list, keyed by Carol's id and already decrypted.
        await(() -> BiuoLatestManager.getAllMessageEntity().stream()
                .anyMatch(chat -> chat.getChatId().equals(String.valueOf(carol.id)) && "hi Bob".equals(chat.getMsg())));
        peer.close();
    }

    /** 切换到另一台服务器（有自己的 IM 服务器）：确认后登录，IM 连接在它的 IM 服务器上 */
    @Test
    public void switchedServerGivesTheImLinkOfItsOwnRelay() throws Exception {
        // A second backend and relay on their own free ports. The finally block disconnects the
        // client and stops both even when an assertion fails.
        BackendServer second = new BackendServer();
        ImRelay secondRelay = new ImRelay();
        String secondApi = "http://127.0.0.1:" + second.start(0) + "/";
        secondRelay.startTls(0);
        secondRelay.setBackend(second.state);
        try {
            signOut(start());
            // Both servers are saved so the switch screen lists them. Row index 2 is clicked and
            // beSureClick confirms, and await then checks that the API url became secondApi.
            ServerSwitchAndTeamTest.saveServer("本机", api);
            ServerSwitchAndTeamTest.saveServer("第二台", secondApi);
            SwitchServiceActivity screen = Robolectric.buildActivity(SwitchServiceActivity.class).setup().get();
            assertTrue(ServerSwitchAndTeamTest.row(screen.findViewById(R.id.serviceLayout), 2).findViewById(R.id.contentLayout).performClick());
            assertTrue(screen.findViewById(R.id.beSureClick).performClick());
            await(() -> secondApi.equals(com.briviro.commons.utils.AppConfig.getApiUrl()));
            // Bob exists only on the second backend, so a successful sign-in shows that requests
            // now go to secondApi.
            State.User bob = second.state.addUser("13900000000", "654321");
            signIn(bob);
            start();
            await(() -> statuses.contains(ConnectStatus.ONLINE));
            // The link must be on secondRelay, the IM server of the second backend.
            assertTrue(online(secondRelay, bob.id));
        } finally {
            ImClient.getInstance().disconnect();
            secondRelay.stop();
            second.stop();
        }
    }

    /** 已存的 IM 服务器直接连接；连接断开后重连并再次握手 */
    @Test
    public void storedImServerConnectsAndReconnectsOnClose() throws Exception {
        ImServer server = new ImServer();
        // The local relay's host and port are stored before start(), so the screen has an IM
        // server before any request.
        server.setIp(relay.host());
        server.setPort(relay.port());
        AppConfig.setImServer(server);
        start();
        await(() -> status() == ConnectStatus.ONLINE);
        // Cleared once ONLINE, so the condition below sees only what the drop causes: a
        // CONNECT_CLOSE, and ONLINE again as the last entry.
        statuses.clear();
        // The relay must report that it closed this user's link.
        assertTrue(relay.disconnect(user.id));
        await(() -> statuses.contains(ConnectStatus.CONNECT_CLOSE) && statuses.get(statuses.size() - 1) == ConnectStatus.ONLINE);
    }

    /** 来电：单聊视频打开视频通话页；群聊电话打开等待页，自己发起的不打开 */
    @Test
    public void callNoticesOpenTheCallScreens() throws Exception {
        MainActivity main = start();
        await(() -> status() == ConnectStatus.ONLINE);
        // The relay pushes the frame to the user's link. The channel id c1 must come through as
        // the CHANNEL_NAME extra of the video call screen.
        relay.send(user.id, 75, JSON.parseObject("{\"msgType\":\"2\",\"channelId\":\"c1\",\"token\":\"t1\",\"nickName\":\"Bob\"}"));
        Intent video = awaitStarted(main);
        assertEquals(VideoChatViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("c1", video.getStringExtra("CHANNEL_NAME"));

        // Two group call notices in order: g1 names the user himself as sender and must open
        // nothing, and g2 names another id. The next screen started therefore carries g2.
        relay.send(user.id, 83, JSON.parseObject("{\"channelId\":\"g1\",\"fromUser\":{\"userId\":\"" + user.id + "\"},\"groupChatUserList\":[{}]}"));
        relay.send(user.id, 83, JSON.parseObject("{\"channelId\":\"g2\",\"fromUser\":{\"userId\":\"20001\"},\"groupChatUserList\":[{}]}"));
        Intent group = awaitStarted(main);
        assertEquals(MultVoiceWaitActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("g2", ((GroupVoiceNtf) group.getSerializableExtra("ENTITY_DATA")).getChannelId());
    }

    /** 推送：好友申请与强制显示的提示进通知栏 */
    @Test
    public void friendApplyAndForcedNoticesAreNotified() throws Exception {
        start();
        await(() -> status() == ConnectStatus.ONLINE);
        // Two frames whose notifications are expected in arrival order: the first shows nickName
        // Bob, and the second shows the msg text.
        relay.send(user.id, 57, JSON.parseObject("{\"msgType\":\"7\",\"userId\":20001,\"nickName\":\"Bob\",\"toUserId\":" + user.id + "}"));
        relay.send(user.id, 16, JSON.parseObject("{\"code\":68,\"msg\":\"有新的用户申请加入\"}"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for exactly two posted notifications before reading them by index.
        await(() -> shadowOf(notifications).size() == 2);
        assertEquals("Bob", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
        assertEquals("有新的用户申请加入", shadowOf(shadowOf(notifications).getAllNotifications().get(1)).getContentText());
    }

    /** 推送：其他设备登录（错误码 1001）使本用户退出登录 */
    @Test
    public void loginOnAnotherDeviceSignsOut() throws Exception {
        MainActivity main = start();
        await(() -> status() == ConnectStatus.ONLINE);
        // The data field is itself a JSON string holding the user's id, hence the doubled
        // escaping.
        relay.send(user.id, 100, JSON.parseObject("{\"msgType\":\"2\",\"data\":\"{\\\"userId\\\":\\\"" + user.id + "\\\"}\"}"));
        assertEquals(OneClickLoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Sign-out must also clear the stored H5 user info.
        assertNull(AppConfig.getH5UserInfo());
    }

    /** 切换标签、打开与关闭抽屉 */
    @Test
    public void tabChangeAndDrawerEvents() throws Exception {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.pager);
        // TabChangeEvent needs pages to switch to, so the adapter is awaited first.
        await(() -> pager.getAdapter() != null);
        EventBus.getDefault().post(new TabChangeEvent(3));
        // Checked right after post with no idling, so the switch is expected to happen within the
        // post call.
        assertEquals(3, pager.getCurrentItem());
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        EventBus.getDefault().post(new MainDrawerEvent());
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The drawer shows the signed-in user's nickName from the backend.
        assertEquals(user.nickName, ((TextView) main.findViewById(R.id.nickName)).getText().toString());
        EventBus.getDefault().post(new MainDrawerCloseEvent());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /** 用本应用打开的文件：转发该文件 */
    @Test
    public void viewedFileOpensForwarding() throws Exception {
        MainActivity main = start();
        // newIntent delivers a VIEW intent to the running screen, as when a file is opened with
        // the app.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("content://files/external/Download/a.txt")));
        Intent forward = awaitStarted(main);
        assertEquals(ForwardChatActivity.class.getName(), forward.getComponent().getClassName());
        // The item's c field holds a file path, and it must end in Download and a.txt joined by
        // the platform separator.
        ForwordMoreItem item = ((ArrayList<ForwordMoreItem>) forward.getSerializableExtra("ENTITY_DATA")).get(0);
        assertTrue(item.getC().endsWith(File.separator + "Download" + File.separator + "a.txt"));
    }

    private MainActivity start() {
        // Destroys any previous screen so only one MainActivity is live, then builds a new one and
        // takes it through setup.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Once the IM link is ONLINE, signs out as the 我的 page does (its JS bridge's logout) and lands on the sign-in screen. */
    private void signOut(MainActivity main) throws Exception {
        await(() -> status() == ConnectStatus.ONLINE && tabWeb(main, 3) != null);
        ((JWebView.BridgeEntry) shadowOf(tabWeb(main, 3)).getJavascriptInterface(JWebView.BRIDGE_NAME)).call("logout", "{\"data\":{}}");
        assertEquals(OneClickLoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        // Cleared so that later checks see only statuses from the next sign-in.
        statuses.clear();
    }

    /** Whether the user has a link on that relay (a heartbeat frame reaches only an online user). */
    private static boolean online(ImRelay relay, long uid) {
        return relay.send(uid, 1, null);
    }

    /** 第 i 个标签页的网页最后加载的地址（页面未建时为空） */
    private static String tabUrl(MainActivity main, int i) {
        WebView web = tabWeb(main, i);
        // Robolectric records the last url passed to loadUrl. It stays null until a page has
        // loaded one.
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** 第 i 个标签页的网页（页面未建时为空） */
    private static WebView tabWeb(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.pager);
        if (pager.getAdapter() == null) {
            return null;
        }
        // Asks the adapter for the page at position i. A page without a view is treated as not
        // built yet.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        return page.getView() == null ? null : page.getView().findViewById(R.id.webView);
    }

    /** The next screen the main screen opens (the permission request it starts with aside). */
    private static Intent awaitStarted(MainActivity main) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            // Started intents that name no component, such as the permission request, are
            // discarded until one naming an activity turns up.
            next[0] = shadowOf(main).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(main).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Lets the drawer's slide run (Robolectric draws no frames, so the scroll is stepped here). */
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms, about 1.6 seconds of clock, each followed by computeScroll so that
        // the drawer's scroll advances.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static ConnectStatus status() {
        // Null until a status is posted, since setUp removed all sticky events.
        ImConnectEvent event = EventBus.getDefault().getStickyEvent(ImConnectEvent.class);
        return event == null ? null : event.getStatus();
    }

    /** Runs the main looper (where network and socket callbacks arrive) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 10 second deadline. A condition that is already true returns after one idle, without
        // sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main looper before each check, so callbacks from other
            // threads take effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Waits 10 ms between checks so that socket and HTTP threads can deliver their
            // results.
            Thread.sleep(10);
        }
    }

    /** Another client of the relay, speaking the SDK's frame format over TLS. */
    private static class Peer {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;

        Peer(int port, String token) throws Exception {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            socket = context.getSocketFactory().createSocket("127.0.0.1", port);
            // A 5 second read timeout makes a missing handshake reply fail the test instead of
            // hanging it.
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            // Authenticates with command 2 and the access token before anything else is sent.
            send(2, JSON.parseObject("{\"token\":\"" + token + "\"}"));
            // Reply header: an unsigned 16-bit body length first, then the command, then one flag
            // byte.
            byte[] body = new byte[in.readUnsignedShort()];
            assertEquals(3, in.readShort());
            // The reply's flag byte, which send always writes as 0, must not be 1.
            assertFalse(in.readByte() == 1);
            // The body is read fully and discarded, so the stream is positioned at the next frame.
            in.readFully(body);
        }

        /**
         * Frame layout: 2-byte body length, 2-byte command, one 0 byte, then the UTF-8 JSON body.
         * For example, an empty object is written as length 2, the command, 0, and the two brace
         * bytes. A body longer than 65535 bytes does not fit the length field.
         */
        void send(int command, Object body) throws IOException {
            byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
            out.writeShort(bytes.length);
            out.writeShort(command);
            out.writeByte(0);
            out.write(bytes);
            out.flush();
        }

        /** A private text, encrypted under the message time and both ids as the SDK does. */
        void text(long from, long to, String text) throws IOException {
            // mt is 31, the same value passed to createAesKey below.
            JSONObject chat = JSON.parseObject("{\"ct\":1,\"st\":1,\"mt\":31}");
            chat.put("to", to);
            // The key comes from 31 and the sender and receiver ids as strings, and command 8
            // sends the encrypted text to the relay.
            chat.put("c", SecureUtil.encrypt(SecureUtil.createAesKey(31L, String.valueOf(from), String.valueOf(to)), text));
            send(8, chat);
        }

        void close() throws IOException {
            socket.close();
        }
    }
}
