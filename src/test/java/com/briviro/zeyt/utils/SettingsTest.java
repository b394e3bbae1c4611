/*
 * Checks two static settings stores under Robolectric. The first is the commons AppConfig, whose
 * service list and API root NetUtils turns into URLs and which also keeps the user id and token.
 * The second is the AppConfig of this package, which keeps the user, the H5 user info and a list
 * of server accounts, and which has a logout. Because both stores are static, each assertion
 * depends on the calls made before it in the same test.
 */
package com.briviro.zeyt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briviro.commons.CommonApp;
import com.briviro.commons.constans.ServerType;
import com.briviro.commons.entity.ServiceUrl;
import com.briviro.commons.net.NetUtils;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.login.SwitchService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        // Every test starts by giving CommonApp the Robolectric application as its context.
        CommonApp.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    /** 公共设置：服务地址按类型覆盖页面地址，用户 id 与令牌 */
    @Test
    public void commonSettingsPointTheApp() {
        ServiceUrl apply = new ServiceUrl();
        apply.setServerType(ServerType.APPLY_URL.getType());
        apply.setServerUrl("http://127.0.0.1:1/apply");
        // Only an entry of the apply type is given, so getApplyURL must return that URL unchanged.
        // The feedback URL has no entry here and is only checked for an http prefix.
        com.briviro.commons.utils.AppConfig.setServiceUrls(Collections.singletonList(apply));
        assertEquals("http://127.0.0.1:1/apply", NetUtils.getApplyURL());
        assertTrue(NetUtils.getFeedbackURL().startsWith("http"));

        // The expected URL is this root with api/params/downBiuoConfigure appended, so the root
        // keeps its trailing slash to give one slash between them.
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:1/");
        assertEquals("http://127.0.0.1:1/api/params/downBiuoConfigure", NetUtils.getDownBiuoConfigUrl());

        com.briviro.commons.utils.AppConfig.setUserId(42L);
        com.briviro.commons.utils.AppConfig.setToken("t");
        // clearToken resets both values set just above: the token becomes an empty string and the
        // user id becomes 0 rather than 42.
        com.briviro.commons.utils.AppConfig.clearToken();
        assertEquals("", com.briviro.commons.utils.AppConfig.getToken());
        assertEquals(Long.valueOf(0), com.briviro.commons.utils.AppConfig.getUserId());
    }

    /** 应用设置：用户、H5 用户、服务器账号（同名替换）、退出登录 */
    @Test
    public void appSettingsKeepUserAndServers() {
        UserInfo user = new UserInfo();
        user.setId(7L);
        user.setNickName("小明");
        AppConfig.setUser(user);
        LoginToken.UserInfoBean h5 = new LoginToken.UserInfoBean();
        h5.setAccess_token("a");
        AppConfig.setH5UserInfo(h5);
        assertEquals("小明", AppConfig.getUser().getNickName());
        assertEquals("a", AppConfig.getH5UserInfo().getAccess_token());

        SwitchService test = new SwitchService("测试");
        test.setIp("http://127.0.0.1:1/");
        AppConfig.setServiceAccount(null, test);
        // This account has the same name as the one above but a new ip. Storing it replaces the
        // old entry, so the list stays at one item holding port 2.
        SwitchService moved = new SwitchService("测试");
        moved.setIp("http://127.0.0.1:2/");
        AppConfig.setServiceAccount(null, moved);
        assertEquals(1, AppConfig.getServiceAccounts().size());
        assertEquals("http://127.0.0.1:2/", AppConfig.getServiceAccounts().get(0).getIp());
        // The first removal finds the account and returns true. The second finds nothing and
        // returns false.
        assertTrue(AppConfig.removeServiceAccount(null, moved));
        assertFalse(AppConfig.removeServiceAccount(null, moved));

        AppConfig.logout(false);
        assertNull(AppConfig.getUser());
        assertNull(AppConfig.getH5UserInfo());
    }
}
