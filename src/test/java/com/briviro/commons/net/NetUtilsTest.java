/*
 * Runs Robolectric tests of NetUtils against a local BackendServer on a port the system picks,
 * with AppConfig pointed at it before each test. Every request goes through call, which hands a
 * Flowable to NetUtils.invoke and spins the main looper until onNext or onError fills a one-slot
 * result. Assertions therefore see either the response object or an "error <message>" string.
 * EventBus subscribers on the test instance record AuthFailEvent and ErrorCodeEvent posts into the
 * shared events list, which shows the failure path NetUtils chose. Registration in setUp must be
 * undone in tearDown, or later posts would still reach this instance.
 */
package com.briviro.commons.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.briviro.commons.CommonApp;
import com.briviro.commons.event.AuthFailEvent;
import com.briviro.commons.event.ErrorCodeEvent;
import com.briviro.commons.utils.AppConfig;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.RefreshTokenReturn;
import com.briviro.zeyt.entity.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import server.BackendServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {

    /**
     * Used as the mobile number, the account name and the key into the server's captcha and user
     * tables.
     */
    private static final String PHONE = "13800000000";

    private BackendServer server;
    /**
     * Holds the events in the order they arrive: "auth failed" for AuthFailEvent and "<code>
     * <object>" for ErrorCodeEvent. Tests clear it between phases.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Port 0 asks for any free port, and start returns the one actually bound, so the test
        // never depends on a fixed port.
        int port = server.start(0);
        // 与 MyApp 启动时相同，并按切换服务器的方式指向本机的服务
        CommonApp.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Set on every run because the port changes each time.
        AppConfig.setApiUrl("http://127.0.0.1:" + port + "/");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onAuthFail(AuthFailEvent event) {
        events.add("auth failed");
    }

    @Subscribe
    public void onErrorCode(ErrorCodeEvent event) {
        // For example, code 10001 with object 验证码错误 gives "10001 验证码错误", the string the failure
        // test expects.
        events.add(event.getCode() + " " + event.getObject());
    }

    /** 压缩后的中文解压回原文 */
    @Test
    public void compressedTextDecompressesToTheSameText() throws Exception {
        // Mixed Chinese and ASCII text checks that multibyte characters survive the compress and
        // decompress round trip.
        assertEquals("文件名 report", NetUtils.decompress(NetUtils.compress("文件名 report")));
    }

    /** 注册、登录、带令牌取用户信息、刷新令牌（原样返回） */
    @Test
    public void callsReturnData() {
        ApiService api = NetUtils.getService(ApiService.class);
        // The captcha request must come first so the server has a code stored for PHONE.
        // Registration then reads that code straight from server.state.captchas.
        call(api.zytMobileCaptcha(PHONE));
        call(api.zytRegister(PHONE, "secret", server.state.captchas.get(PHONE)));
        // The response comes back as a generic object, so it is turned into text with toString and
        // parsed again into LoginToken with fastjson.
        LoginToken login = JSON.parseObject(call(api.zytpass(PHONE, "secret")).toString(), LoginToken.class);
        LoginToken.UserInfoBean bean = login.getUserInfo();
        // The token must be stored before the userInfo request so that the request is sent
        // authenticated.
        AppConfig.setToken(bean.getAccess_token());

        UserInfo me = (UserInfo) call(NetUtils.getService(ApiService.class).userInfo());
        assertEquals(PHONE, me.getMobile());

        RefreshTokenReturn refreshed = (RefreshTokenReturn) call(api.refreshAppToken(bean.getTenant_id(), bean.getRefresh_token(), PHONE));
        // A different access token shows the server issued a new one instead of echoing the old
        // one.
        assertNotEquals(bean.getAccess_token(), refreshed.getAccess_token());
        // Request parameters must have been logged under this tag, yet no logged entry may contain
        // the access token.
        assertFalse(ShadowLog.getLogsForTag("Http请求参数：").isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Http请求参数：")) {
            assertFalse(item.msg, item.msg.contains(bean.getAccess_token()));
        }
        // Successful calls post neither an AuthFailEvent nor an ErrorCodeEvent.
        assertTrue(events.isEmpty());
    }

    /** 令牌过期、业务错误码、其它错误、无网络各走各的路 */
    @Test
    public void failuresTakeTheirPaths() {
        ApiService api = NetUtils.getService(ApiService.class);
        server.state.addUser(PHONE, "secret");
        // A negative lifetime makes every session opened after this point already expired.
        server.state.tokenTtlMillis = -1;
        AppConfig.setToken(server.state.openSession(server.state.userByName(PHONE).id).accessToken);
        // An expired token ends in onError with the re-login message and also posts one
        // AuthFailEvent.
        assertEquals("error 登录已过期，请重新登录", call(api.userInfo()));
        assertEquals("[auth failed]", events.toString());

        events.clear();
        // A wrong captcha for a number that has not registered is a business error code: onError
        // gets the message and an ErrorCodeEvent carries code 10001.
        assertEquals("error 验证码错误", call(api.zytRegister("13900000000", "secret", "000000")));
        assertEquals("[10001 验证码错误]", events.toString());

        events.clear();
        // A wrong password reaches onError only, with no event, which is the path for all other
        // errors.
        assertEquals("error 用户名或密码错误", call(api.zytpass(PHONE, "wrong")));
        assertTrue(events.isEmpty());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline, so the call reports the
        // network-failure message.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("error 网络连接失败，请检查网络设置！", call(api.zytpass(PHONE, "secret")));
    }

    /** 经 NetUtils.invoke 调用，等主线程回调；返回数据或 "error 消息" */
    private Object call(Flowable<?> flowable) {
        // A one-element array lets the anonymous callback store the result, since a plain local
        // variable could not be reassigned from inside it.
        Object[] result = new Object[1];
        // Tag 1 is passed back to each callback and is not used here.
        NetUtils.invoke(flowable, new OnSubscriber<Object>() {
            @Override
            public void onNext(Object o, int tag) {
                result[0] = o;
            }

            @Override
            public void onError(Throwable e, int tag) {
                result[0] = "error " + e.getMessage();
            }

            @Override
            public void onCompleted(int tag) {
            }
        }, 1);
        // Waits up to 10 seconds of wall time and idles the main looper on each pass, so callbacks
        // posted to the main thread run. The loop ends as soon as either callback stores a value.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // onCompleted stores nothing, so a call that never reaches onNext or onError fails here
        // with "no answer".
        assertTrue("no answer", result[0] != null);
        return result[0];
    }
}
