/*
 * Checks AccountSecurityActivity for a signed-in user on a SignedInBackend that is started fresh
 * for each test. It covers the account and masked phone shown, which screen and extras each row
 * starts, installing and removing the e-certificate, destroying the account, and binding or
 * unbinding third-party accounts. Dialogs are driven through ShadowDialog. text() reads a
 * TextView, and click() taps a row and asserts which activity started. The activity is built in
 * setUp only after the backend has started.
 */
package com.briviro.zeyt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.SecretRsaKey;
import com.briviro.zeyt.ui.ForgetPasswordActivity;
import com.briviro.zeyt.ui.OneClickLoginActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.SignedInBackend;
import com.briviro.zeyt.ui.msg.secret.SecretKeyDownActivity;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    /**
     * Holds the server and the signed-in user; stopped in tearDown.
     */
    private SignedInBackend backend;
    private AccountSecurityActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new SignedInBackend().start();
        activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 显示账号与手机号，各项打开对应页面；卸载电子证书清除保存的密钥 */
    @Test
    public void showsAccountAndOpensItsScreens() {
        assertEquals("13800000000", text(R.id.account));
        // The phone keeps its first 3 and last 4 digits: 13800000000 shows as 138****0000.
        assertEquals("138****0000", text(R.id.phone));
        // click() returns the started intent so its extras can be checked. Both pay-password rows
        // open PaypswForgetActivity and differ only in PAGETYPE: BIND or VERIFY.
        assertEquals("CHANGE_PASSWORD", click(R.id.changePassword, ForgetPasswordActivity.class).getStringExtra("PAGETYPE"));
        assertEquals(1, click(R.id.changeEmail, ChangeDataActivity.class).getIntExtra("TYPE", 0));
        assertEquals("BIND", click(R.id.forgetPayPsw, PaypswForgetActivity.class).getStringExtra("PAGETYPE"));
        assertEquals("VERIFY", click(R.id.verifyLayout, PaypswForgetActivity.class).getStringExtra("PAGETYPE"));
        click(R.id.eCertLayout, SecretKeyDownActivity.class);

        // Storing a key and the open flag, then calling setECertText directly, makes the row read
        // installed without going through the download screen.
        AppConfig.setMySecretRsakey(new SecretRsaKey());
        AppConfig.setIsOpenSecret(true);
        activity.setECertText();
        assertEquals(activity.getString(R.string.installed), text(R.id.eCertTextView));
        // With a certificate installed, the row click now shows a dialog. Confirming it clears the
        // key, switches the flag off and resets the text.
        activity.findViewById(R.id.eCertLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertNull(AppConfig.getMySecretRsakey());
        assertFalse(AppConfig.getIsOpenSecret());
        assertEquals(activity.getString(R.string.not_installed), text(R.id.eCertTextView));
    }

    /** 销毁账号：经后台注销后回到登录入口 */
    @Test
    public void destroyAccountCancelsItAndReturnsToSignIn() {
        // Destroying takes two dialogs in turn, with an idle after each click so the next dialog
        // is shown.
        activity.findViewById(R.id.destroy).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.destroy).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The final button is located by its text through withText on the dialog's decor view.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即销毁").performClick();
        // peek does not consume the intent, so getNextStartedActivity below still returns it.
        SignedInBackend.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OneClickLoginActivity.class.getName(), next.getComponent().getClassName());
        // The server no longer has the user.
        assertFalse(backend.server.state.users.containsKey(backend.user.id));
    }

    /** 第三方账号：未绑定时确认后向平台授权（替身答复不可用，不进入短信验证）；已绑定时确认后进入短信验证解绑 */
    @Test
    public void thirdPartyRowsAskToBindOrUnbind() {
        // With no bound account, the dialog carries the bind title, and confirming starts no
        // screen.
        activity.findViewById(R.id.alipayLayout).performClick();
        confirm(R.string.de_binging_title);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Setting a QQ openid on the cached user makes that row count as bound, so its dialog
        // carries the unbind title. Confirming opens BindingCodeActivity with the openid as an
        // extra.
        LoginManager.getInstance().getUserInfo().setOpenIdQq("openid-1");
        activity.findViewById(R.id.qqLayout).performClick();
        confirm(R.string.de_unbind_title);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BindingCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("openid-1", next.getStringExtra("OPENID"));
    }

    /** 最新对话框的标题为 title，点确定 */
    private void confirm(int title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(title), ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        // The idle after the click lets work posted by the confirm handler run before the caller
        // checks results.
        dialog.findViewById(R.id.confirmButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given text. It returns null when nothing matches, including for leaf views that are not
     * TextViews.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
