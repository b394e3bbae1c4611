/*
 * Calls LoginManager's request methods against a local BackendServer, then checks what the server
 * state holds and what the app stored in AppConfig. Before each test a fresh user is signed in on
 * the server, and the app is given that user's access token. Every request goes through call,
 * which passes an Answer subscriber to the request and waits until onNext or onError has fired.
 * answer turns an error into a test failure and returns the result. error returns the error's
 * message.
 */
package com.briviro.zeyt.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.RefreshTokenReturn;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.query.BingThird;
import com.briviro.zeyt.ui.StandInScreens;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import server.State;

/**
 * LoginManager 的其他公开调用：各自到达后台替身的接口，并保存代码所保存的
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest extends StandInScreens {
    /**
     * Server-side record of the signed-in user; tests change its fields on the server and read
     * them back through the app.
     */
    private State.User me;
    private State.Session session;

    @Before
    public void signIn() {
        // The first argument becomes the user's username, here a phone number. openSession returns
        // the access and refresh tokens the app sends.
        me = server.state.addUser("13900000003", "abc123");
        session = server.state.openSession(me.id);
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        com.briviro.commons.utils.AppConfig.setToken(session.accessToken);
    }

    /** 当前用户信息（带资料各项与团队状态）替换本地用户；按号码取的好友信息不保存；按手机号搜索 */
    @Test
    public void userInfoAndSearch() {
        State.User other = server.state.addUser("13900000004", "abc123");
        me.remark = "周末有空";
        me.headUrl = "head/me";
        // A pay password present on the server is expected to come back as isSetPayPsw() true.
        me.payPassword = "salted";
        // Putting me in a company's user list is what should make the stored company status "1".
        State.Company company = new State.Company();
        company.id = 7;
        company.userIds.add(me.id);
        server.state.companies.put(company.id, company);
        // An empty id asks for the current user. The asserts below read the stored copy, so they
        // show that the remark, head URL, pay password flag and company status were all saved.
        answer(subs -> LoginManager.getInstance().getUserInfo(subs, 1, ""));
        assertEquals(Long.valueOf(me.id), AppConfig.getUser().getId());
        UserInfo mine = LoginManager.getInstance().getUserInfo();
        assertEquals(me.regisStepCode, mine.getRegisStepCode());
        assertEquals("周末有空", mine.getRemark());
        assertEquals("head/me", mine.getHeadUrl());
        assertTrue(mine.isSetPayPsw());
        assertEquals("1", mine.getCompanyStatus());
        UserInfo friend = (UserInfo) answer(subs -> LoginManager.getInstance().getUserInfo(subs, 1, String.valueOf(other.id)));
        assertEquals(other.nickName, friend.getNickName());
        // Still me: fetching another user's info by id must not overwrite the stored user.
        assertEquals(Long.valueOf(me.id), AppConfig.getUser().getId());
        // other.username is the phone string passed to addUser, so the search should find exactly
        // that user.
        List<?> found = (List<?>) answer(subs -> LoginManager.getInstance().getSearchFriendByPhone(subs, 1, other.username));
        assertEquals(1, found.size());
        assertEquals(Long.valueOf(other.id), ((UserInfo) found.get(0)).getId());
    }

    /** IM 服务器地址与文件服务地址（图片前缀）按替身的答复保存 */
    @Test
    public void serverAddressesAreStored() {
        server.state.imIp = "127.0.0.1";
        server.state.imPort = 9326;
        server.state.fileDomain = api + "file/";
        // Static call; its answer is saved, so AppConfig.getImServer() then returns the server's
        // ip and port.
        answer(subs -> LoginManager.getImServer(subs, 1));
        assertEquals("127.0.0.1", AppConfig.getImServer().getIp());
        assertEquals(9326, AppConfig.getImServer().getPort());
        answer(subs -> LoginManager.getInstance().getDomainName(subs, 1));
        assertEquals(api + "file/", com.briviro.commons.utils.AppConfig.getImagePrefixUrl());
    }

    /** 第三方账号凭本人手机收到的验证码绑定，错误的验证码被拒绝；解绑 */
    @Test
    public void thirdPartyAccountBindsWithCaptcha() {
        String wechat = Dict.PlatformType.WECHAT.getType();
        String code = server.state.sendCaptcha(me.username);
        // Picks a code that is certain to differ from the one sent, so the first bind has to fail.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", error(subs -> LoginManager.getInstance().bindThridPlatform(subs, 1, new BingThird(me.id, wechat, "openid-1", wrong))));
        // A rejected bind must leave no openId on the server user.
        assertTrue(me.openIds.isEmpty());
        answer(subs -> LoginManager.getInstance().bindThridPlatform(subs, 1, new BingThird(me.id, wechat, "openid-1", code)));
        assertEquals("openid-1", me.openIds.get(wechat));
        // Unbinding is sent with a null captcha.
        answer(subs -> LoginManager.getInstance().unBindThridPlatform(subs, 1, new BingThird(me.id, wechat, "openid-1", null)));
        assertNull(me.openIds.get(wechat));
    }

    /** 刷新令牌得到替身的新令牌；登出后旧令牌失效 */
    @Test
    public void tokenRefreshAndLogout() {
        // The refresh uses the session's refresh token and the server's fixed tenant id.
        RefreshTokenReturn tokens = (RefreshTokenReturn) answer(subs ->
                LoginManager.refreshAppTokens(subs, State.TENANT_ID, session.refreshToken, me.username, 1));
        assertTrue(server.state.sessions.containsKey(tokens.getAccess_token()));
        // The server drops the old access token when it issues the new one.
        assertFalse(server.state.sessions.containsKey(session.accessToken));
        // The new token must be set before logout, because the old one no longer exists on the
        // server.
        com.briviro.commons.utils.AppConfig.setToken(tokens.getAccess_token());
        answer(subs -> LoginManager.logout(subs, String.valueOf(me.id)));
        assertFalse(server.state.sessions.containsKey(tokens.getAccess_token()));
    }

    /** 扫码查询用户；注销账号后替身删除本人 */
    @Test
    public void qrInfoAndCancelAccount() {
        State.User other = server.state.addUser("13900000004", "abc123");
        UserInfo scanned = (UserInfo) answer(subs -> LoginManager.qRCodInfo(subs, 1, String.valueOf(other.id)));
        assertEquals(other.nickName, scanned.getNickName());
        // Expected to remove me from the server's users.
        answer(subs -> LoginManager.updateAlias(subs, me.id));
        assertFalse(server.state.users.containsKey(me.id));
    }

    /**
     * Returns what onNext delivered. An onError becomes an AssertionError carrying the error's
     * message, so the test fails at the request that went wrong.
     */
    private static Object answer(Consumer<OnSubscriber<Object>> request) {
        Answer answer = call(request);
        if (answer.error != null) {
            throw new AssertionError(answer.error.getMessage());
        }
        return answer.result;
    }

    /**
     * Meant for requests expected to fail. If the request succeeds, error stays null and reading
     * its message throws.
     */
    private static String error(Consumer<OnSubscriber<Object>> request) {
        return call(request).error.getMessage();
    }

    /**
     * request.accept hands the subscriber to the LoginManager call, and waitFor then runs until
     * done is set.
     */
    private static Answer call(Consumer<OnSubscriber<Object>> request) {
        Answer answer = new Answer();
        request.accept(answer);
        waitFor(() -> answer.done);
        return answer;
    }

    /**
     * Holds one answer. result and error are written before the volatile done, so once the polling
     * thread sees done true, it also sees the value written before it.
     */
    private static class Answer implements OnSubscriber<Object> {
        volatile boolean done;
        Object result;
        Throwable error;

        @Override
        public void onNext(Object result, int tag) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(Throwable error, int tag) {
            this.error = error;
            done = true;
        }

        /**
         * Nothing to record here: onNext or onError has already set done.
         */
        @Override
        public void onCompleted(int tag) {
        }
    }
}
