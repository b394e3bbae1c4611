/*
 * Tests the server-switch screen, then team selection and the welcome screen after registration.
 * It relies on a running backend and helpers from the base class: server, api, click, started,
 * next and waitFor. saveServer stores servers in AppConfig, and the switch screen lists them as
 * SwitchServiceItemView rows under serviceLayout, which row() reads back. The switch tests point
 * the app at api themselves before opening the screen. The team tests call signIn(), which creates
 * a server user, opens a session and hands the user to LoginManager.
 */
package com.briviro.zeyt.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.login.SwitchService;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.ui.OneClickLoginActivity;
import com.briviro.zeyt.ui.StandInScreens;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.State;

/**
 * 切换服务器（保存的服务器与默认、确认、删除），注册后的选择团队与欢迎页
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchAndTeamTest extends StandInScreens {

    /** 确认保留正在用的服务器（不回到默认）；选另一台则经它确认后改用它 */
    @Test
    public void confirmKeepsOrSwitchesServer() throws Exception {
        // A second live server on its own free port, used as the switch target.
        BackendServer second = new BackendServer();
        String secondApi = "http://127.0.0.1:" + second.start(0) + "/";
        // The finally block stops the second server even when an assertion fails.
        try {
            saveServer("本机", api);
            saveServer("第二台", secondApi);
            com.briviro.commons.utils.AppConfig.setApiUrl(api);
            SwitchServiceActivity screen = Robolectric.buildActivity(SwitchServiceActivity.class).setup().get();
            LinearLayout rows = screen.findViewById(R.id.serviceLayout);
            // Two saved servers give three rows: row 0 is a built-in entry and the saved ones
            // follow in order. Row 1 is selected because its URL is the one in use.
            assertEquals(3, rows.getChildCount());
            assertFalse(row(rows, 0).getSwitchService().isSelect());
            assertTrue(row(rows, 1).getSwitchService().isSelect());
            // Confirming with the current server still selected opens OneClickLoginActivity and
            // keeps api; it does not fall back to row 0.
            click(screen, R.id.beSureClick);
            assertEquals(OneClickLoginActivity.class.getName(), started(screen).getComponent().getClassName());
            assertEquals(api, com.briviro.commons.utils.AppConfig.getApiUrl());

            // performClick returns true only if a listener handled the click; this selects the
            // second server.
            assertTrue(row(rows, 2).findViewById(R.id.contentLayout).performClick());
            click(screen, R.id.beSureClick);
            // The URL changes only after the chosen server has been checked, so the test waits for
            // it.
            waitFor(() -> secondApi.equals(com.briviro.commons.utils.AppConfig.getApiUrl()));
        } finally {
            second.stop();
        }
    }

    /** 所选服务器检查失败（地址已失效）：提示地址有误，仍用原来的服务器 */
    @Test
    public void deadServerOnConfirmKeepsTheServerInUse() throws Exception {
        // Started and stopped at once, so its URL points at a port where nothing listens.
        BackendServer dead = new BackendServer();
        String deadApi = "http://127.0.0.1:" + dead.start(0) + "/";
        dead.stop();
        saveServer("本机", api);
        saveServer("失效", deadApi);
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        SwitchServiceActivity screen = Robolectric.buildActivity(SwitchServiceActivity.class).setup().get();
        assertTrue(row(screen.findViewById(R.id.serviceLayout), 2).findViewById(R.id.contentLayout).performClick());
        click(screen, R.id.beSureClick);
        // The failed check surfaces as the service_ip_error toast, which arrives asynchronously.
        waitFor(() -> screen.getString(R.string.service_ip_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(api, com.briviro.commons.utils.AppConfig.getApiUrl());
    }

    /** 删除一行：服务器账号一并删除 */
    @Test
    public void rowDeletesServer() {
        saveServer("本机", api);
        SwitchServiceActivity screen = Robolectric.buildActivity(SwitchServiceActivity.class).setup().get();
        LinearLayout rows = screen.findViewById(R.id.serviceLayout);
        // The built-in row 0 offers no right-hand delete area; row 1 is the one saved here.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.rightLayout).getVisibility());
        // Deleting it removes the row and leaves the stored account list empty.
        assertTrue(row(rows, 1).findViewById(R.id.deleteTextView).performClick());
        assertEquals(1, rows.getChildCount());
        assertTrue(AppConfig.getServiceAccounts().isEmpty());
    }

    /** 个人使用：替身记下注册步骤，本地用户同步，欢迎页进入主页面 */
    @Test
    public void ownUseSetsRegistrationStepThenWelcomeOpensMain() {
        State.User user = signIn();
        // SHOW_PERSON=true makes the screen offer the own-use choice.
        SelectTeamActivity select = Robolectric.buildActivity(SelectTeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectTeamActivity.class).putExtra("SHOW_PERSON", true)).setup().get();
        click(select, R.id.ownUseLayout);
        WelcomeIntoActivity welcome = next(select, WelcomeIntoActivity.class).get();
        // Choosing own use sets registration step "2" both on the server user and on the app's
        // stored user.
        assertEquals("2", user.regisStepCode);
        assertEquals("2", AppConfig.getUser().getRegisStepCode());
        click(welcome, R.id.welcomeClick);
        assertEquals(MainActivity.class.getName(), started(welcome).getComponent().getClassName());
    }

    /** 团队模式：用户没有团队时显示创建团队 */
    @Test
    public void teamModeOffersCreateTeamWithoutCompany() {
        signIn();
        // SHOW_PERSON=false opens team mode.
        SelectTeamActivity select = Robolectric.buildActivity(SelectTeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectTeamActivity.class).putExtra("SHOW_PERSON", false)).setup().get();
        View createTeam = select.findViewById(R.id.createTeamLayout);
        // The create-team option appears asynchronously; this freshly created user belongs to no
        // team.
        waitFor(() -> createTeam.getVisibility() == View.VISIBLE);
    }

    private State.User signIn() {
        State.User user = server.state.addUser("13900000002", "abc123");
        // Points the app at this class's server, so the screens' requests reach it.
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(user.id).accessToken);
        UserInfo info = new UserInfo();
        info.setId(user.id);
        // Copies the server's registration step, so the app-side user starts at the same step.
        info.setRegisStepCode(user.regisStepCode);
        LoginManager.getInstance().onlySetUserInfo(info);
        return user;
    }

    /**
     * Public and static so other tests can seed servers. Each call stores one SwitchService with
     * the given display name and URL.
     */
    public static void saveServer(String name, String ip) {
        SwitchService service = new SwitchService(name);
        service.setIp(ip);
        AppConfig.setServiceAccount(RuntimeEnvironment.getApplication(), service);
    }

    /**
     * Casts the child directly; an index past the last row yields null.
     */
    public static SwitchServiceItemView row(LinearLayout rows, int index) {
        return (SwitchServiceItemView) rows.getChildAt(index);
    }
}
