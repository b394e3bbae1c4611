/*
 * Tests call features against a local BackendServer and ImRelay, each started on a free port for
 * every test. setUp clears shared singletons, points the app's API address and token at the local
 * server, and registers three users. It signs in as Me and opens group call g1, keeping the
 * server's notice for the waiting-screen tests. Tests either drive screens through Robolectric or
 * call VideoChatManager directly through answer, then check server call state, local chat records
 * or the conversation list. Results arrive on the main looper, so await pumps it.
 */
package com.briviro.zeyt.ui.msg.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.query.BingChannelUser;
import com.briviro.zeyt.entity.query.VideoChangeVoice;
import com.quatano.sdk.common.bs.AudioVideoRequestNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.P2pChatManager;
import com.quatano.sdk.db.model.P2pChat;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.function.Consumer;
import com.alibaba.fastjson.JSONObject;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.GroupVoiceNtf;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.business.DbGroupChatManager;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.db.model.GroupChat;
import com.quatano.sdk.entity.MultVoiceEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import server.BackendServer;
import server.CallEndpoints;
import server.ImRelay;
import server.State;

/**
 * Calls, signed in as Me on the backend stand-in. Incoming group voice call: Bob calls group g1
 * (Me and Carol) on the stand-in, the IM relay brings the notice, the waiting screen answers or
 * refuses through the stand-in. Then VideoChatManager's signalling and records, and the call screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Packet type under which the relay delivers the group call notice to the client.
     */
    private static final int GROUP_VIDEO_VOICE_CALL = 83;
    private final BackendServer server = new BackendServer();
    private final ImRelay relay = new ImRelay();
    private State.User me, bob, carol;
    /**
     * The server's notice for g1. startAsMainDoes parses it again as a GroupVoiceNtf, and other
     * tests read its token.
     */
    private JSONObject notice;
    private int relayPort;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // EventBus and ImClient are process-wide singletons, so sticky events and a connection
        // left by an earlier test are cleared first.
        EventBus.getDefault().removeAllStickyEvents();
        ImClient.getInstance().disconnect();
        // Port 0 lets the server bind any free port; start returns the port it chose.
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:" + server.start(0) + "/");
        relayPort = relay.start(0);
        me = user("Me");
        bob = user("Bob");
        carol = user("Carol");
        UserInfo info = new UserInfo();
        info.setId(me.id);
        // The later BIUO_ID assertion expects 7001, the value set here.
        info.setBiuId(7001);
        info.setNickName(me.nickName);
        LoginManager.getInstance().setUserInfo(info);
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(me.id).accessToken);
        // The caller is the first user, and the other two are invited; the server keeps the call
        // under g1 with its members map.
        notice = CallEndpoints.openGroupCall(server.state, bob.id, "g1", Arrays.asList(me.id, carol.id));
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default Rx schedulers that unansweredFor40sRefuses replaces, so later tests
        // are not left on a virtual clock.
        RxJavaPlugins.reset();
        if (main != null) {
            main.destroy();
        }
        ImClient.getInstance().disconnect();
        relay.stop();
        server.stop();
    }

    /** The relay's notice reaches MainActivity, which opens the waiting screen; declining refuses and writes the tip. */
    @Test
    public void noticeOpensWaitingScreenAndDeclineWritesTip() throws Exception {
        // The relay must know this token and user before the client connects with it.
        relay.addUser(com.briviro.commons.utils.AppConfig.getToken(), me.id, me.nickName, null);
        ImClient.getInstance().setConnectInfo("127.0.0.1", relayPort).isSslConnect(false).connect();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Sending is retried inside await until the relay reports delivery, which covers the time
        // the client takes to connect.
        await(() -> relay.send(me.id, GROUP_VIDEO_VOICE_CALL, notice));
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda hand back the intent it found.
        await(() -> (started[0] = nextScreen(main.get())) != null);
        MultVoiceWaitActivity wait = open(started[0]);

        assertEquals("Bob", ((TextView) wait.findViewById(R.id.nickName)).getText().toString());
        // Three tiles: the caller plus the two invited members.
        assertEquals(3, ((ViewGroup) wait.findViewById(R.id.floatLayout)).getChildCount());
        assertEquals("Bob发起了语音通话", lastTip().getMsg());

        wait.findViewById(R.id.endcallyout).performClick();
        // Declining must remove this user from the server's member map for g1.
        await(() -> !server.state.calls.get("g1").members.containsKey(me.id));
        assertTrue(wait.isFinishing());
        assertEquals("语音通话已结束", lastTip().getMsg());
        assertEquals("语音通话已结束", latest("g1").getMsg());
    }

    /** Answering with three members on the stand-in opens the call screen with them. */
    @Test
    public void answerOpensCallScreenWithMembers() throws Exception {
        // Opens the waiting screen the way MainActivity would, without going through the relay.
        MultVoiceWaitActivity wait = startAsMainDoes();
        wait.findViewById(R.id.answerLayout).performClick();
        // Peeking waits without consuming the intent, so getNextStartedActivity can still read it.
        await(() -> shadowOf(wait).peekNextStartedActivity() != null);
        Intent call = shadowOf(wait).getNextStartedActivity();
        assertEquals(MultVoiceChatActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(notice.getString("token"), call.getStringExtra("TOKEN"));
        assertEquals("g1", call.getStringExtra("CHANNEL_NAME"));
        assertEquals(7001, call.getIntExtra("BIUO_ID", 0));
        List<MultVoiceEntity> members = (List<MultVoiceEntity>) call.getSerializableExtra("ENTITY_DATA");
        // Members come back with the caller first, then the invited users in invitation order.
        assertEquals(Arrays.asList("Bob", "Me", "Carol"), Arrays.asList(members.get(0).getNickName(),
                members.get(1).getNickName(), members.get(2).getNickName()));
        assertTrue(wait.isFinishing());
        assertTrue(Robolectric.buildActivity(MultVoiceChatActivity.class, call).setup().get().getIntent().hasExtra("ENTITY_DATA"));
    }

    /** Everyone else gone: answering tells the call is over and opens no call screen. */
    @Test
    public void answerWhenOthersLeftTellsCallIsOver() throws Exception {
        MultVoiceWaitActivity wait = startAsMainDoes();
        // With everyone else removed on the server, answering finds the call over instead of
        // joining it.
        server.state.calls.get("g1").members.remove(bob.id);
        server.state.calls.get("g1").members.remove(carol.id);
        wait.findViewById(R.id.answerLayout).performClick();
        await(wait::isFinishing);
        assertEquals("通话已结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wait).getNextStartedActivity());
    }

    /** Unanswered for 40 s: the screen refuses, writes the tip and closes. */
    @Test
    public void unansweredFor40sRefuses() throws Exception {
        // The answer timer runs on the computation scheduler, which a TestScheduler replaces so
        // time moves only when advanced. IO work runs inline on the calling thread.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MultVoiceWaitActivity wait = startAsMainDoes();
        clock.advanceTimeBy(39, java.util.concurrent.TimeUnit.SECONDS);
        // Runs anything the 39 seconds released, to show the screen is still open just before the
        // limit.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isFinishing());
        // The 40th second makes the screen refuse on the server, write the tip and finish.
        clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
        await(() -> !server.state.calls.get("g1").members.containsKey(me.id));
        assertTrue(wait.isFinishing());
        assertEquals("语音通话已结束", lastTip().getMsg());
    }

    /** Each signalling call reaches its endpoint; the stand-in's calls follow them. */
    @Test
    public void signallingReachesTheStandIn() throws Exception {
        // Emptying the server's calls lets p2pCall find only calls made by this test.
        server.state.calls.clear();
        String myId = String.valueOf(me.id), bobId = String.valueOf(bob.id);
        // Each request gets its own tag, 1 to 13, so the answers cannot be confused.
        String token = (String) answer(sub -> VideoChatManager.getVideoToken(sub, 1, myId, bobId));
        CallEndpoints.HeldCall first = p2pCall(token);
        answer(sub -> VideoChatManager.bingChannelUser(sub, 2, new BingChannelUser()));
        // Binding marks this user true in the call's member map.
        assertTrue(first.members.get(me.id));
        answer(sub -> VideoChatManager.switchChannelToVoice(sub, 3, new VideoChangeVoice()));
        assertEquals(Dict.AgoraType.VOICE.getType(), first.type);
        answer(sub -> VideoChatManager.clearChannelUser(sub, 4, new BingChannelUser()));
        // Clearing removes this user from the call, leaving only the peer.
        assertEquals(Arrays.asList(bob.id), new ArrayList<>(first.members.keySet()));

        CallEndpoints.HeldCall refused = p2pCall((String) answer(sub -> VideoChatManager.getVideoToken(sub, 5, myId, bobId)));
        answer(sub -> VideoChatManager.refuseChannelUser(sub, 6, refused.channelId, myId));
        // Refusing and hanging up each end a fresh call, recording a different end type on it.
        assertEquals(Dict.RefuseType.REFUSE.getType(), refused.ended);
        CallEndpoints.HeldCall hungUp = p2pCall((String) answer(sub -> VideoChatManager.getVideoToken(sub, 7, myId, bobId)));
        answer(sub -> VideoChatManager.hangUprefuseChannel(sub, 8, hungUp.channelId, myId, bobId));
        assertEquals(Dict.RefuseType.HANGUP.getType(), hungUp.ended);

        // Asking for a g2 token creates call g2 on the server, and the answer lists three users:
        // this user plus the two named.
        GroupVoiceNtf group = (GroupVoiceNtf) answer(sub -> VideoChatManager.getGroupToken(sub, 9, "g2", Arrays.asList(bob.id, carol.id)));
        assertEquals(server.state.calls.get("g2").token, group.getToken());
        assertEquals(3, group.getGroupChatUserList().size());
        answer(sub -> VideoChatManager.bingGroupChannelUserId(sub, 10, new BingChannelUser()));
        assertTrue(server.state.calls.get("g2").members.get(me.id));
        // After the second user refuses, the member list holds this user and the third one, in
        // that order.
        answer(sub -> VideoChatManager.refuseGroupChannelUser(sub, 11, "g2", bobId));
        List<MultVoiceEntity> members = (List<MultVoiceEntity>) answer(sub -> VideoChatManager.getGroupChatUser(sub, 12, "g2"));
        assertEquals(Arrays.asList(myId, String.valueOf(carol.id)), Arrays.asList(members.get(0).getUserId(), members.get(1).getUserId()));
        answer(sub -> VideoChatManager.clearGroupChannelUser(sub, 13, new BingChannelUser()));
        // Clearing the group binding leaves only the third user in g2.
        assertEquals(Arrays.asList(carol.id), new ArrayList<>(server.state.calls.get("g2").members.keySet()));
    }

    /** Call records go into the private or group chat and the conversation list. */
    @Test
    public void callRecordsGoToTheChatAndTheList() {
        // Stores a voice call record; a true flag makes it a received record. The message joins a
        // kind prefix, the channel and the duration, so 65 seconds becomes "1,ch1,1:05".
        VideoChatManager.setVoiceChatMsg(String.valueOf(bob.id), "Bob", "bob.png", true, "c1", "ch1", 65);
        P2pChat voice = P2pChatManager.getP2pChatByMid("c1");
        assertEquals("1,ch1,1:05", voice.getMsg());
        assertEquals(ContentType.VOICE_CALL.getType(), (byte) voice.getMsgType());
        assertEquals(DbDict.SendType.RECEIVE.getId(), (byte) voice.getType());
        // A video record with flag false is a sent record; a duration of 0 leaves out the time
        // part, giving "2,ch2".
        VideoChatManager.setVideoChatMsg(String.valueOf(carol.id), "Carol", null, false, "c2", "ch2", 0);
        P2pChat video = P2pChatManager.getP2pChatByMid("c2");
        assertEquals("2,ch2", video.getMsg());
        assertEquals(DbDict.SendType.SEND.getId(), (byte) video.getType());
        // Each record also updates the conversation-list entry for that chat id.
        assertEquals("Bob", latest(String.valueOf(bob.id)).getName());
        assertEquals("2,ch2", latest(String.valueOf(carol.id)).getMsg());

        // A group tip goes into g1's chat records and also becomes the latest entry for g1.
        VideoChatManager.setGroupVoiceChatMsg("g1", "Bob发起了语音通话");
        assertEquals("Bob发起了语音通话", lastTip().getMsg());
        assertEquals("Bob发起了语音通话", latest("g1").getMsg());

        // Checks the display text for three type codes; the boolean selects a different wording
        // for the same kind of code.
        assertEquals("对方已拒绝", VideoChatManager.getManagTypeString("3", true));
        assertEquals("被请求", VideoChatManager.getManagTypeString("1", false));
        assertEquals("对方已取消", VideoChatManager.getManagTypeString("9", false));
    }

    /** A call request from the IM server opens the one-to-one screen with its extras; a group call screen holds member tiles. */
    @Test
    public void callScreensOpenWithTheirExtras() {
        // MainActivity must be running to receive the posted call request.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AudioVideoRequestNtf request = new AudioVideoRequestNtf();
        request.setMsgType(Dict.AgoraType.VIDEO.getType());
        request.setChannelId("ch9");
        request.setToken("t9");
        request.setNickName("Bob");
        EventBus.getDefault().post(request);
        // Posting delivers the request straight away, so the screen intent is read without
        // awaiting.
        Intent video = nextScreen(main.get());
        assertEquals(VideoChatViewActivity.class.getName(), video.getComponent().getClassName());
        VideoChatViewActivity videoScreen = Robolectric.buildActivity(VideoChatViewActivity.class, video).setup().get();
        assertEquals("ch9", videoScreen.getIntent().getStringExtra("CHANNEL_NAME"));
        assertEquals("t9", videoScreen.getIntent().getStringExtra("TOKEN"));
        assertEquals("Bob", videoScreen.getIntent().getStringExtra("NICKNAME"));

        // The same request, reposted as voice, must open the voice screen flagged as a request.
        request.setMsgType(Dict.AgoraType.VOICE.getType());
        EventBus.getDefault().post(request);
        Intent voice = nextScreen(main.get());
        assertEquals(VoiceChatViewActivity.class.getName(), voice.getComponent().getClassName());
        assertTrue(voice.getBooleanExtra("IS_REQUEST", false));
        Robolectric.buildActivity(VoiceChatViewActivity.class, voice).setup();
        // This extra start call leaves no further screen queued on MainActivity.
        VoiceChatViewActivity.start(main.get(), "", "ch9", true, "Bob", null, null);
        assertNull(nextScreen(main.get()));

        MultVoiceChatActivity group = Robolectric.buildActivity(MultVoiceChatActivity.class).setup().get();
        // A freshly made member tile view holds one child.
        assertEquals(1, new MultVoiceItemView(group).getChildCount());
    }

    /**
     * Linear search of the server's calls by token; fails the test when no call carries it.
     */
    private CallEndpoints.HeldCall p2pCall(String token) {
        for (CallEndpoints.HeldCall held : server.state.calls.values()) {
            if (token.equals(held.token)) {
                return held;
            }
        }
        throw new AssertionError("no call for token " + token);
    }

    /** The next screen the host started; permission requests (MainActivity asks for one) are skipped. */
    private static Intent nextScreen(Activity host) {
        // Intents without a component, such as permission requests, are skipped until a real
        // screen or none is left.
        Intent intent;
        do {
            intent = shadowOf(host).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Sends one VideoChatManager request and returns its answer; fails on an error answer. */
    private static Object answer(Consumer<OnSubscriber<Object>> request) throws InterruptedException {
        Object[] answer = new Object[1];
        Throwable[] error = new Throwable[1];
        request.accept(new OnSubscriber<Object>() {
            @Override
            public void onNext(Object data, int tag) {
                answer[0] = data;
            }

            @Override
            public void onError(Throwable e, int tag) {
                error[0] = e;
            }

            @Override
            public void onCompleted(int tag) {
            }
        });
        await(() -> answer[0] != null || error[0] != null);
        if (error[0] != null) {
            throw new AssertionError(error[0].getMessage());
        }
        return answer[0];
    }

    private MultVoiceWaitActivity startAsMainDoes() {
        // A plain Activity serves as host, so only the intent from start is captured.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Turning the notice into JSON and back gives the GroupVoiceNtf type that start expects.
        MultVoiceWaitActivity.start(host, JSON.parseObject(notice.toJSONString(), GroupVoiceNtf.class));
        return open(shadowOf(host).getNextStartedActivity());
    }

    /** Creates the waiting screen; the user allows microphone and camera when asked. */
    private MultVoiceWaitActivity open(Intent intent) {
        assertEquals(MultVoiceWaitActivity.class.getName(), intent.getComponent().getClassName());
        MultVoiceWaitActivity wait = Robolectric.buildActivity(MultVoiceWaitActivity.class, intent).setup().get();
        // Drops the first intent the waiting screen started, so later checks see only screens
        // opened afterwards.
        shadowOf(wait).getNextStartedActivity();
        String[] asked = shadowOf(wait).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), Arrays.asList(asked));
        // Grants the requested permissions and then delivers the result to the screen, as if the
        // user had allowed both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        wait.onRequestPermissionsResult(29, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return wait;
    }

    private State.User user(String name) {
        State.User user = server.state.addUser(name.toLowerCase(), "secret");
        user.nickName = name;
        return user;
    }

    /**
     * Last record of g1's group chat; an empty g1 makes the get throw.
     */
    private static GroupChat lastTip() {
        List<GroupChat> records = DbGroupChatManager.getGroupRecords("g1");
        return records.get(records.size() - 1);
    }

    /**
     * Returns null when no conversation-list entry has that chat id.
     */
    private static BiuoLatest latest(String chatId) {
        for (BiuoLatest latest : BiuoLatestManager.getAllMessageEntity()) {
            if (latest.getChatId().equals(chatId)) {
                return latest;
            }
        }
        return null;
    }

    /** Runs the main looper (network and socket callbacks arrive there) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Five-second limit. The looper is idled before each check so a condition met by queued
        // callbacks passes at once. The 10 ms sleep lets background threads deliver more work.
        // fail throws, which ends the loop.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
