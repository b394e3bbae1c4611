package com.briviro.zeyt.ui.business;

import android.os.Looper;

import com.briviro.zeyt.entity.UserInfo;

import org.robolectric.Shadows;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.State;

/**
 * Test helper: the backend stand-in on loopback, the app pointed at it through its server setting,
 * and a user signed in on it, stored as the app stores a signed-in user.
 */
public class SignedInBackend {

    public final BackendServer server = new BackendServer();
    public State.User user;
    public String api;

    public SignedInBackend start() throws IOException {
        api = "http://127.0.0.1:" + server.start(0) + "/";
        com.briviro.commons.utils.AppConfig.setApiUrl(api);
        user = server.state.addUser("13800000000", "123456");
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(user.id).accessToken);
        com.briviro.commons.utils.AppConfig.setUserId(user.id);
        UserInfo info = new UserInfo();
        info.setId(user.id);
        info.setNickName(user.nickName);
        info.setUsername(user.username);
        info.setMobile(user.username);
        LoginManager.getInstance().onlySetUserInfo(info);
        return this;
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until done holds (requests answer on background threads), 10 s at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
