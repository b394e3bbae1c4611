/*
 * Checks under Robolectric that AuthLogin reports each platform's outcome to the listener passed
 * in: QQ and AliPlay end in failure, and a WeChat success or cancel arrives through a hand-built
 * answer intent. The listener turns every callback into one string in reports, so a single list
 * comparison checks both content and order. setUp sets the context before registering the app, and
 * the helper builds the intent that WeChat.handleIntent reads.
 */
package com.briviro.commons.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.briviro.commons.CommonApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthLoginTest {

    /**
     * Shared by both callbacks; it is cleared between the success and cancel cases, so the second
     * assertion sees only the new report.
     */
    private final List<String> reports = new ArrayList<>();
    private final AuthLogin.OnAuthLoginListener listener = new AuthLogin.OnAuthLoginListener() {
        @Override
        public void authSuccess(PlatformTag loginType, String openId, String code) {
            // Both openId and code are printed; the expected WeChat line shows the same value in
            // both places.
            reports.add(loginType + " ok " + openId + " " + code);
        }

        @Override
        public void authFailed(PlatformTag loginType) {
            reports.add(loginType + " failed");
        }
    };

    @Before
    public void setUp() {
        // 与 MyApp 启动时相同
        CommonApp.getInstance().setContext(RuntimeEnvironment.getApplication());
        AuthLogin.getInstance().registerApp(RuntimeEnvironment.getApplication());
    }

    /** 未装 QQ、支付宝时报失败；微信返回的授权结果交给监听 */
    @Test
    public void eachPlatformReportsToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthLogin.getInstance().authLogin(activity, PlatformTag.QQ, listener);
        AuthLogin.getInstance().authLogin(activity, PlatformTag.AliPlay, listener);
        // Runs tasks queued on the main looper so the QQ and AliPlay failure reports are recorded
        // before the WeChat step, keeping the order the assertion expects.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AuthLogin.getInstance().authLogin(activity, PlatformTag.WeChat, listener);
        // Simulates the WeChat client coming back with code wx-code-1 and ERR_OK.
        WeChat.getInstance().handleIntent(weChatAuthAnswer("wx-code-1", BaseResp.ErrCode.ERR_OK));

        assertEquals("[QQ failed, AliPlay failed, WeChat ok wx-code-1 wx-code-1]", reports.toString());

        reports.clear();
        AuthLogin.getInstance().authLogin(activity, PlatformTag.WeChat, listener);
        // A null code with ERR_USER_CANCEL must produce exactly one failed report.
        WeChat.getInstance().handleIntent(weChatAuthAnswer(null, BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("[WeChat failed]", reports.toString());
    }

    /** 微信客户端回到应用时带的授权结果 */
    private static Intent weChatAuthAnswer(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // Writes the response fields into the bundle so the handler can rebuild a SendAuth.Resp
        // from the extras.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        String appPackage = "com.tencent.mm";
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", appPackage);
        // The checksum is computed over the same content, version and package put in the extras,
        // so changing any one of them here means recomputing it from the new values.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, appPackage));
        // Tells the handler which response type the extras hold.
        intent.putExtra("_wxapi_command_type", resp.getType());
        return intent;
    }
}
