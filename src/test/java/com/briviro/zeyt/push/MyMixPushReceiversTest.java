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
 * 推送通知点击：应用启动时接收器交给 MixPush，点击后打开应用
 */
@RunWith(RobolectricTestRunner.class)
public class MyMixPushReceiversTest {

    @Test
    public void notificationClickOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        MixPushMessage message = new MixPushMessage();
        message.setPayload("{\"title\":\"新消息\"}");
        MixPushClient.getInstance().getHandler().callPushReceiver.onNotificationMessageClicked(app, message);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
