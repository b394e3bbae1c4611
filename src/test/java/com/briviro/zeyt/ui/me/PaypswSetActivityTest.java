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

    /** 两次六位数字：不一致被拒绝；一致时经后台设置支付密码并标记用户 */
    @Test
    public void mismatchRefusedMatchSetsPayPassword() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaypswSetActivity.start(host, "张三", "610102199001011234");
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        PaypswSetActivity activity = Robolectric.buildActivity(PaypswSetActivity.class, intent).setup().get();

        type(activity, "123456", "123457");
        activity.findViewById(R.id.confirm).performClick();
        assertEquals(activity.getString(R.string.password_un_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, "123456", "123456");
        activity.findViewById(R.id.confirm).performClick();
        SignedInBackend.await(activity::isFinishing);
        assertEquals(Md5.getMD5(backend.user.id + "123456"), backend.user.payPassword);
        assertTrue(LoginManager.getInstance().getUserInfo().isSetPayPsw());
    }

    private static void type(Activity activity, String password, String again) {
        ((EditText) activity.findViewById(R.id.passwordEdit)).setText(password);
        ((EditText) activity.findViewById(R.id.rePasswordEdit)).setText(again);
    }
}
