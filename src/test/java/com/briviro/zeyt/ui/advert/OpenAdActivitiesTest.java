/*
 * Checks that the splash ad screen and the full-screen video ad screen each end by starting
 * MainActivity and finishing. Before each test a user is stored in AppConfig. Each test launches
 * its screen from a plain host activity through the screen's static start method. assertOpensMain
 * then builds the screen from the intent the host recorded and reads the next intent that screen
 * started.
 */
package com.briviro.zeyt.ui.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * 开屏广告与全屏视频广告：广告服务（替身）没有广告时进入主页面
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAdActivitiesTest {

    @Before
    public void signIn() {
        UserInfo user = new UserInfo();
        user.setId(10001L);
        // Stores a user with id 10001 whose registration step is the success type, so the screens
        // find a fully registered user in AppConfig.
        user.setRegisStepCode(Dict.RegisStepCode.BIUO_REGISTER_SUCCESS.getType());
        AppConfig.setUser(user);
    }

    @Test
    public void splashWithoutAdOpensMain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OpenAdSplashActivity.start(host, true, "");
        assertOpensMain(host, OpenAdSplashActivity.class);
    }

    @Test
    public void fullScreenWithoutAdOpensMain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OpenFullScreenActivity.start(host);
        assertOpensMain(host, OpenFullScreenActivity.class);
    }

    private void assertOpensMain(Activity host, Class<? extends Activity> screen) {
        // The host only records the intent it asked to start. Building the screen from that
        // recorded intent is what carries the arguments given to start into the screen under test.
        Activity activity = Robolectric.buildActivity(screen, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs everything posted to the main looper, so any deferred navigation has happened
        // before the next started intent is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Finishing matters as well as navigating: the ad screen must not stay in the back stack.
        assertTrue(activity.isFinishing());
    }
}
