/*
 * Walks the pay-password flow across three screens. The forget-pay-password row of
 * AccountSecurityActivity starts PaypswForgetActivity, which checks the real name and ID number
 * before starting PaypswSetActivity. That screen requires both entries to match, then saves
 * through the backend. Each next screen is built from the intent the previous one started, so
 * extras travel exactly as the app sends them. The SignedInBackend is fresh for each test, and its
 * user record is where the stored password is checked.
 */
package com.briviro.zeyt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.briviro.commons.utils.Md5;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaypswSetActivityTest {

    private SignedInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedInBackend().start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 账号与安全里填真实姓名与身份证号（空项提示）进入设置页；两次不一致被拒绝，一致时经后台设置并标记用户，两页一并关闭 */
    @Test
    public void fromAccountThroughIdentityMismatchRefusedMatchSetsPayPassword() {
        AccountSecurityActivity account = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        account.findViewById(R.id.forgetPayPsw).performClick();
        // Built from the started intent, so the PAGETYPE chosen by the account screen is carried
        // along.
        PaypswForgetActivity identity = Robolectric.buildActivity(PaypswForgetActivity.class, Shadows.shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) identity.findViewById(R.id.realName)).setText("张三");
        // With a name but no ID number, nextStep shows the id_num_hint toast.
        identity.findViewById(R.id.nextStep).performClick();
        assertEquals(identity.getString(R.string.id_num_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) identity.findViewById(R.id.idNum)).setText("610102199001011234");
        identity.findViewById(R.id.nextStep).performClick();
        Intent intent = Shadows.shadowOf(identity).getNextStartedActivity();
        PaypswSetActivity activity = Robolectric.buildActivity(PaypswSetActivity.class, intent).setup().get();

        // Mismatched entries show password_un_equals, and the screen stays open.
        type(activity, "123456", "123457");
        activity.findViewById(R.id.confirm).performClick();
        assertEquals(activity.getString(R.string.password_un_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, "123456", "123456");
        activity.findViewById(R.id.confirm).performClick();
        // Saving is asynchronous, so the test waits until the screen finishes.
        SignedInBackend.await(activity::isFinishing);
        // The stored value equals the MD5 of the user id concatenated with the password. For an id
        // of 7, the hashed string would be "7123456".
        assertEquals(Md5.getMD5(backend.user.id + "123456"), backend.user.payPassword);
        // The cached user is flagged as having a pay password, and the identity screen closes
        // along with the set screen.
        assertTrue(LoginManager.getInstance().getUserInfo().isSetPayPsw());
        assertTrue(identity.isFinishing());
    }

    /**
     * Only fills both fields; the caller clicks confirm.
     */
    private static void type(Activity activity, String password, String again) {
        ((EditText) activity.findViewById(R.id.passwordEdit)).setText(password);
        ((EditText) activity.findViewById(R.id.rePasswordEdit)).setText(again);
    }
}
