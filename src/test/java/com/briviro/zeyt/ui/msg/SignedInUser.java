package com.briviro.zeyt.ui.msg;

import static com.quatano.sdk.ImRelayChatTest.await;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.commons.utils.AppConfig;
import com.briviro.zeyt.entity.query.ZytLogin;
import com.briviro.zeyt.ui.business.LoginManager;
import com.quatano.sdk.Api;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.ImRelayChatTest.Raw;
import com.quatano.sdk.common.enums.ConnectStatus;
import com.quatano.sdk.event.ImConnectEvent;
import com.quatano.utils.SecureUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import server.BackendServer;
import server.ImRelay;

/**
 * A new user on the stand-ins: the backend and the IM relay on loopback, the app pointed at the
 * backend, the user registered and signed in through LoginManager, ImClient ONLINE on the relay.
 * Other users talk to the app from raw relay clients.
 */
public class SignedInUser {
    public final BackendServer backend = new BackendServer();
    public final ImRelay relay = new ImRelay();
    public long id;
    private int imPort;

    public void start() throws Exception {
        AppConfig.setApiUrl("http://127.0.0.1:" + backend.start(0) + "/");
        imPort = relay.start(0);
        backend.state.addUser("13900000001", "123456");
        LoginManager.getInstance().login(new OnSubscriber<Object>() {
            public void onNext(Object o, int tag) {
            }

            public void onError(Throwable e, int tag) {
            }

            public void onCompleted(int tag) {
            }
        }, 1, new ZytLogin("13900000001", "123456"));
        await(() -> !AppConfig.getToken().isEmpty());
        id = LoginManager.getInstance().getUserId();
        relay.addUser(AppConfig.getToken(), id, "Me", null);
        ImClient.getInstance().disconnect();
        ImClient.getInstance().setConnectInfo("127.0.0.1", imPort).isSslConnect(false).connect();
        await(() -> ImClient.getInstance().isConnect());
        Api.getInstance().handShake(AppConfig.getToken());
        await(() -> {
            ImConnectEvent event = EventBus.getDefault().getStickyEvent(ImConnectEvent.class);
            return event != null && event.getStatus() == ConnectStatus.ONLINE;
        });
    }

    public void stop() throws Exception {
        ImClient.getInstance().disconnect();
        relay.stop();
        backend.stop();
    }

    /** Another user, online on the relay. */
    public Raw other(long uid, String name) throws Exception {
        relay.addUser("token" + uid, uid, name, null);
        Raw raw = new Raw(imPort);
        raw.send(2, JSON.parseObject("{\"token\":\"token" + uid + "\"}"));
        raw.read(3);
        return raw;
    }

    /** A text from another user to this one (st 1 plain chat, 5 first-grade secret chat). */
    public void text(Raw from, long fromId, String text, int st) throws Exception {
        long mt = System.nanoTime();
        JSONObject req = new JSONObject();
        req.put("to", id);
        req.put("ct", 1);
        req.put("st", st);
        req.put("mt", mt);
        req.put("c", SecureUtil.encrypt(SecureUtil.createAesKey(mt, String.valueOf(fromId), String.valueOf(id)), text));
        from.send(st == 1 ? 8 : 52, req);
    }

    /** The screen the app would host the message page in. */
    public static MsgChooseFragment hostMsgPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgChooseFragment fragment = new MsgChooseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
