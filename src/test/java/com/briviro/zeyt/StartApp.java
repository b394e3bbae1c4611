package com.briviro.zeyt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.entity.query.ZytLogin;
import com.briviro.zeyt.ui.SplashActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.event.ImConnectEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import server.BackendServer;
import server.ImRelay;

/**
 * The start command (README): starts the stand-in servers on loopback, points the app at the
 * backend through its own server setting, launches the app from its manifest (MyApp, then the
 * launcher SplashActivity), runs its timers, follows the screens it opens and prints the one it
 * reaches with its visible texts. With -Dstart.signin=true a user first signs in on the stand-in.
 * Run: mvn -B -q test -Dtest=StartApp [-Dstart.signin=true]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        ImRelay relay = new ImRelay();
        String api = "http://127.0.0.1:" + backend.start(0) + "/";
        int imPort = relay.startTls(0);
        relay.setBackend(backend.state);
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        com.briviro.zeyt.ui.business.QiNiuManager.setUploadUrl(api + "qiniu/upload");
        System.out.println("backend stand-in: " + api + "  IM relay: 127.0.0.1:" + imPort);
        try {
            if (Boolean.getBoolean("start.signin")) {
                signIn(backend);
            }
            Activity screen = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            for (int i = 0; i < 10; i++) {
                run(3);
                Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
                while (next != null && next.getComponent() == null) { // a system screen (permission request)
                    next = Shadows.shadowOf(screen).getNextStartedActivity();
                }
                if (next == null) {
                    break;
                }
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            run(3);
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("screen: " + screen.getClass().getName());
            System.out.println("texts:" + texts);
            ImConnectEvent im = EventBus.getDefault().getStickyEvent(ImConnectEvent.class);
            System.out.println("IM link: " + (im == null ? "none" : im.getStatus()) + ", cid " + ImClient.getInstance().getcId());
        } finally {
            relay.stop();
            backend.stop();
        }
    }

    /** Registers a user on the stand-in and signs in as the sign-in screen does (then its user info). */
    private void signIn(BackendServer backend) throws InterruptedException {
        backend.state.addUser("13800000000", "123456");
        LoginManager.getInstance().login(new OnSubscriber<Object>() {
            @Override
            public void onNext(Object result, int tag) {
                if (tag == 1) {
                    LoginManager.getInstance().getUserInfo(this, 2, "");
                }
            }

            @Override
            public void onError(Throwable e, int tag) {
                System.out.println("sign-in failed: " + e.getMessage());
            }

            @Override
            public void onCompleted(int tag) {
            }
        }, 1, new ZytLogin("13800000000", "123456"));
        for (int i = 0; i < 100 && LoginManager.getInstance().getUserInfo().getRegisStepCode() == null; i++) {
            run(0);
        }
        System.out.println("signed in on the stand-in, token " + com.briviro.commons.utils.AppConfig.getToken());
    }

    /** Lets background work finish and runs the main looper, timers included, for some seconds. */
    private static void run(int seconds) throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i <= seconds * 10; i++) {
            Thread.sleep(10);
            looper.idleFor(Duration.ofMillis(100));
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof WebView && Shadows.shadowOf((WebView) view).getLastLoadedUrl() != null) {
            texts.append("\n  [page] ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
