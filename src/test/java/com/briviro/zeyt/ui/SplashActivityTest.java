/*
 * Checks where SplashActivity sends the user after its delay, given what was saved beforehand in
 * the two AppConfig classes. Each test stores login state, builds the splash screen, advances the
 * main looper by two seconds and reads the first intent it started. A fresh local backend is
 * started before each test and serves the token refresh in the H5 case.
 */
package com.briviro.zeyt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.briviro.commons.constans.ComDict;
import com.briviro.commons.db.service.SysRedDotService;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.advert.OpenAdSplashActivity;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import server.BackendServer;
import server.State;

/**
 * 应用启动（Robolectric 按清单创建 MyApp）：启动页 2 秒后按保存的登录信息转向
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Local backend, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // The value returned by start(0) becomes the port in the API URL.
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:" + server.start(0) + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noTokenGoesToLogin() {
        // With nothing saved, the splash must send the user to IndexPageActivity.
        assertEquals(IndexPageActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    /** 已登录：进入主页面，本地数据保留 */
    @Test
    public void signedInUserGoesToMain() {
        signIn();
        // A red dot saved before routing must still count 1 afterwards, showing the splash keeps
        // local data for a signed-in user.
        SysRedDotService.setSysRedDot(ComDict.SysType.INVITE_USER_ADD, "1", true);
        assertEquals(MainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
        assertEquals(1, SysRedDotService.getSysRedDotCount(ComDict.SysType.INVITE_USER_ADD.getType()));
    }

    /** 有 H5 用户：经后台刷新令牌与 H5 用户信息，进入开屏广告页 */
    @Test
    public void h5UserRefreshesTokenThenOpensAd() {
        State.User user = server.state.addUser("13800000000", "secret");
        State.Session session = server.state.openSession(user.id);
        LoginToken.UserInfoBean h5 = new LoginToken.UserInfoBean();
        h5.setAccount(user.username);
        h5.setTenant_id(State.TENANT_ID);
        h5.setAccess_token(session.accessToken);
        h5.setRefresh_token(session.refreshToken);
        // The H5 user info holds the tokens of a real backend session so the refresh request can
        // succeed.
        AppConfig.setH5UserInfo(h5);
        signIn();
        // Set after signIn, which stores the literal token "token"; in the reverse order that
        // literal would replace the session token.
        com.briviro.commons.utils.AppConfig.setToken(session.accessToken);

        assertEquals(OpenAdSplashActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
        // Idles the main looper for up to 10 seconds until the H5 nick name matches the backend
        // user's, the sign that the refresh has finished.
        long end = System.currentTimeMillis() + 10000;
        while (!user.nickName.equals(AppConfig.getH5UserInfo().getNick_name()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String token = com.briviro.commons.utils.AppConfig.getToken();
        assertEquals(user.nickName, AppConfig.getH5UserInfo().getNick_name());
        // The token must have been replaced by a new one the backend has a session for, and the H5
        // info must hold that same token.
        assertTrue(!token.equals(session.accessToken) && server.state.sessions.containsKey(token));
        assertEquals(token, AppConfig.getH5UserInfo().getAccess_token());
    }

    /**
     * Saves a user with id 10001 and the BIUO_REGISTER_SUCCESS step, plus that id and the token
     * "token" in the commons AppConfig.
     */
    private void signIn() {
        UserInfo user = new UserInfo();
        user.setId(10001L);
        user.setRegisStepCode(Dict.RegisStepCode.BIUO_REGISTER_SUCCESS.getType());
        AppConfig.setUser(user);
        com.briviro.commons.utils.AppConfig.setUserId(user.getId());
        com.briviro.commons.utils.AppConfig.setToken("token");
    }

    private Intent routeAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time matches the splash delay named in the class comment.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }
}
