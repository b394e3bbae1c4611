/*
 * Drives the sign-in screens end to end in Robolectric against the local backend from
 * StandInScreens, then checks both the backend's state (users, captchas, sessions in server.state)
 * and what the app saved in its two AppConfig classes. Each test builds one screen, acts on it
 * with type and click, and moves to the next screen through next or started, which poll the main
 * looper for the started intent. Captchas are never guessed: tests read the code the backend
 * recorded for the phone number. The private helper fills the shared reset form used by the
 * forgotten-password and change-password tests.
 */
package com.briviro.zeyt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.briviro.commons.net.NetUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.login.AddNewServiceActivity;
import com.briviro.zeyt.ui.login.SwitchServiceActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.State;

/**
 * 登录、注册、找回与修改密码、登录入口：经真实界面，对后台替身
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StandInScreens {
    /**
     * Phone number used as the account in every test; the backend's captcha map and user lookup
     * are both keyed by it.
     */
    private static final String PHONE = "13900000001";

    /** 新用户：切换服务器指向后台替身，凭替身发出的验证码注册，再登录；保存的令牌与用户是替身的 */
    @Test
    public void newUserPointsAppAtStandInRegistersAndSignsIn() {
        IndexPageActivity index = Robolectric.buildActivity(IndexPageActivity.class).setup().get();
        // The right-hand text of the index page must lead to SwitchServiceActivity, where the
        // backend's address is added as a new service.
        click(index, R.id.rightText);
        ActivityController<SwitchServiceActivity> switchScreen = next(index, SwitchServiceActivity.class);
        SwitchServiceActivity switchService = switchScreen.get();
        // find returns the last QMUIAlphaImageButton under the top bar, which must open
        // AddNewServiceActivity.
        find(switchService.findViewById(R.id.topBar), QMUIAlphaImageButton.class).performClick();
        AddNewServiceActivity add = next(switchService, AddNewServiceActivity.class).get();
        type(add, R.id.serviceName, "本机");
        // The service address is the backend's base URL, so later requests reach the local server.
        type(add, R.id.serviceIp, api);
        click(add, R.id.save);
        // Saving must finish the add screen before the switch screen's list is checked.
        assertTrue(add.isFinishing());
        // Pausing and resuming the switch screen lets it show the new entry; two rows are then
        // expected, with the new service at index 1.
        switchScreen.pause().resume();
        LinearLayout rows = switchService.findViewById(R.id.serviceLayout);
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(1).findViewById(R.id.contentLayout).performClick());
        // Confirming must store the backend URL as the API URL in the commons AppConfig, which is
        // polled until it matches.
        click(switchService, R.id.beSureClick);
        waitFor(() -> api.equals(com.briviro.commons.utils.AppConfig.getApiUrl()));

        OneClickLoginActivity oneClick = next(switchService, OneClickLoginActivity.class).get();
        // One-click login is tried first; the test only waits for some toast to appear and then
        // falls back to registration.
        click(oneClick, R.id.oneClickLogin);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        click(oneClick, R.id.nowRegister);
        RegisterActivity register = next(oneClick, RegisterActivity.class).get();
        type(register, R.id.account, PHONE);
        // otherLayout is clicked before going on, as on the login screen, where skipping it shows
        // the agreement toast instead.
        click(register, R.id.otherLayout);
        click(register, R.id.nextStep);
        VeriCodeActivity veriCode = next(register, VeriCodeActivity.class).get();
        // The code is read from the backend's captcha map for this phone, which holds the code
        // sent for it.
        type(veriCode, R.id.verificationCode, server.state.captchas.get(PHONE));
        click(veriCode, R.id.nextStep);
        SetPasswordActivity setPassword = next(veriCode, SetPasswordActivity.class).get();
        type(setPassword, R.id.password, "abc123");
        type(setPassword, R.id.rePassword, "abc123");
        // Submitting matching passwords must register the account and lead to LoginActivity.
        click(setPassword, R.id.nextStep);

        LoginActivity login = next(setPassword, LoginActivity.class).get();
        type(login, R.id.account, PHONE);
        type(login, R.id.password, "abc123");
        click(login, R.id.otherLayout);
        // A successful login starts MainActivity; the next lines tie the saved token to a backend
        // session owned by the new user.
        click(login, R.id.login);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        State.User user = server.state.userByName(PHONE);
        assertEquals(user.id, server.state.sessions.get(com.briviro.commons.utils.AppConfig.getToken()).userId);
        // The user saved in the app's AppConfig must mirror the backend record: id as Long, mobile
        // and regisStepCode, while the H5 user info carries the phone as account.
        UserInfo stored = AppConfig.getUser();
        assertEquals(Long.valueOf(user.id), stored.getId());
        assertEquals(PHONE, stored.getMobile());
        assertEquals(user.regisStepCode, stored.getRegisStepCode());
        assertEquals(PHONE, AppConfig.getH5UserInfo().getAccount());
    }

    /** 未同意协议不登录；密码错误按替身的提示拒绝，不保存令牌 */
    @Test
    public void wrongPasswordIsRefused() {
        // The account exists with password abc123; the test types abc124, one character off.
        server.state.addUser(PHONE, "abc123");
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        // Built directly, without the index page, once the API URL points at the backend.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account, PHONE);
        type(login, R.id.password, "abc124");
        // This first attempt happens before the agreement is accepted and must show only the
        // agreement toast.
        click(login, R.id.login);
        assertEquals(login.getString(R.string.login_privacy_agree), ShadowToast.getTextOfLatestToast());
        // After accepting, the wrong password reaches the backend, whose error text must be shown
        // as a toast.
        click(login, R.id.otherLayout);
        click(login, R.id.login);
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no token is stored and no screen is started.
        assertEquals("", com.briviro.commons.utils.AppConfig.getToken());
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
    }

    /** 倒计时结束后重发验证码；错误的验证码被替身拒绝，不注册、不进入登录 */
    @Test
    public void captchaResentAndWrongCaptchaRefused() {
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        // Opens the code screen directly, skipping registration, with the phone and the ISTHIRD
        // and USER_ID extras in the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VeriCodeActivity.class)
                .putExtra("MOBILE", PHONE).putExtra("ISTHIRD", false).putExtra("USER_ID", "-1");
        VeriCodeActivity veriCode = Robolectric.buildActivity(VeriCodeActivity.class, intent).setup().get();
        // Advances the main looper clock by 61 seconds so the resend countdown is over and the
        // get-code button can send again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(veriCode, R.id.getVerificationCode);
        waitFor(() -> server.state.captchas.containsKey(PHONE));
        // Types a code that always differs from the issued one: 111111 if the backend issued
        // 000000, otherwise 000000.
        type(veriCode, R.id.verificationCode, server.state.captchas.get(PHONE).equals("000000") ? "111111" : "000000");
        click(veriCode, R.id.nextStep);
        // The wrong code still leads to the password screen; the backend's refusal arrives only
        // once the password is submitted.
        SetPasswordActivity setPassword = next(veriCode, SetPasswordActivity.class).get();
        type(setPassword, R.id.password, "abc123");
        type(setPassword, R.id.rePassword, "abc123");
        click(setPassword, R.id.nextStep);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No user may exist for the phone, and the password screen must start nothing.
        assertNull(server.state.userByName(PHONE));
        assertNull(Shadows.shadowOf(setPassword).peekNextStartedActivity());
    }

    /** 忘记密码（登录页进入）：验证码发到已注册的手机号，凭它设新密码 */
    @Test
    public void forgottenPasswordIsReset() {
        // The returned record is read again at the end, so the new password must land in this
        // backend user.
        State.User user = server.state.addUser(PHONE, "abc123");
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Entered from the login page, the reset screen needs the account typed; the code is sent
        // to that number.
        click(login, R.id.forgetPassword);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class).get();
        type(forget, R.id.account, PHONE);
        click(forget, R.id.getVerificationCode);
        waitFor(() -> server.state.captchas.containsKey(PHONE));
        changePassword(forget, server.state.captchas.get(PHONE));
        // The screen finishes after a successful reset, and the backend user then holds the new
        // password xyz789.
        waitFor(forget::isFinishing);
        assertEquals("xyz789", user.password);
    }

    /** 修改密码（账号与安全进入）：验证码发到当前用户的手机号 */
    @Test
    public void passwordIsChanged() {
        State.User user = server.state.addUser(PHONE, "abc123");
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        // A session opened directly in the backend supplies the token, so the change is made as
        // this user.
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(user.id).accessToken);
        UserInfo info = new UserInfo();
        info.setMobile(PHONE);
        // Only the mobile is set; the change screen must send the code to it without any account
        // being typed.
        LoginManager.getInstance().onlySetUserInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("PAGETYPE", "CHANGE_PASSWORD");
        ForgetPasswordActivity change = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        click(change, R.id.getVerificationCode);
        waitFor(() -> server.state.captchas.containsKey(PHONE));
        changePassword(change, server.state.captchas.get(PHONE));
        waitFor(change::isFinishing);
        assertEquals("xyz789", user.password);
    }

    /**
     * Fills the code and the new password xyz789 twice, then requires the confirm button to be
     * enabled before clicking it, so a form that stays disabled fails here rather than in a later
     * wait.
     */
    private void changePassword(ForgetPasswordActivity screen, String code) {
        type(screen, R.id.verificationCode, code);
        type(screen, R.id.password, "xyz789");
        type(screen, R.id.rePassword, "xyz789");
        assertTrue(screen.findViewById(R.id.confirm).isEnabled());
        click(screen, R.id.confirm);
    }

    /** 登录入口：须先同意协议才进入一键登录（其下可切换账号）；协议中的隐私政策打开其页面 */
    @Test
    public void indexPageAsksAgreementAndOpensPolicy() {
        IndexPageActivity index = Robolectric.buildActivity(IndexPageActivity.class).setup().get();
        // Without the agreement ticked, one-click login must show the agreement toast and start no
        // screen.
        click(index, R.id.oneClickLogin);
        assertEquals(index.getString(R.string.login_privacy_agree), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(index).peekNextStartedActivity());
        // The next statement calls onClick of the first QMUITouchableSpan in this text directly;
        // that span must open SysApplyActivity with the policy URL from NetUtils as webUrl.
        TextView privacy = index.findViewById(R.id.loginPrivacyText);
        ((Spanned) privacy.getText()).getSpans(0, privacy.length(), QMUITouchableSpan.class)[0].onClick(privacy);
        Intent policy = started(index);
        assertEquals(SysApplyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(NetUtils.getPolicyURL(), policy.getStringExtra("webUrl"));
        // Ticking the agreement lets one-click login open, and its change-account button must lead
        // to LoginActivity.
        click(index, R.id.otherLayout);
        click(index, R.id.oneClickLogin);
        OneClickLoginActivity oneClick = next(index, OneClickLoginActivity.class).get();
        click(oneClick, R.id.changeAccount);
        assertEquals(LoginActivity.class.getName(), started(oneClick).getComponent().getClassName());
    }
}
