/*
 * Calls the push receiver that MixPush holds after application start-up with three notification
 * clicks, and checks which activity each click starts. A payload without a url opens the splash
 * screen as a new task. An https url opens a view intent for that address. A relative path falls
 * back to the splash screen.
 */
package com.briviro.zeyt.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.briviro.zeyt.ui.SplashActivity;
import com.mixpush.core.MixPushClient;
import com.mixpush.core.MixPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 推送通知点击：应用启动时接收器交给 MixPush，点击后打开应用或通知带的网址
 */
@RunWith(RobolectricTestRunner.class)
public class MyMixPushReceiversTest {

    @Test
    public void notificationClickOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        MixPushMessage message = new MixPushMessage();
        message.setPayload("{\"title\":\"新消息\"}");
        // The receiver is called directly on the client's handler, so no real push service is
        // involved. The application context is passed, and starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, which is asserted below.
        MixPushClient.getInstance().getHandler().callPushReceiver.onNotificationMessageClicked(app, message);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent from the click just before it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // 带链接的通知：网址在浏览器打开，其他链接打开应用
        message.setPayload("{\"url\":\"https://h5.example/notice\"}");
        MixPushClient.getInstance().getHandler().callPushReceiver.onNotificationMessageClicked(app, message);
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://h5.example/notice", opened.getDataString());
        // This path has no scheme, so unlike the https address it is expected to open the splash
        // screen.
        message.setPayload("{\"url\":\"/user?userId=7\"}");
        MixPushClient.getInstance().getHandler().callPushReceiver.onNotificationMessageClicked(app, message);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
