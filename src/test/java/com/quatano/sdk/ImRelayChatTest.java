/*
 * Runs the IM SDK end to end against ImRelay, a local relay server. Alice is the ImClient
 * singleton with its Api, database managers and EventBus events, and Bob is Raw, a bare socket
 * writing the frame format. setUp clears the database and sticky events, registers for notices,
 * starts the relay on a free port and adds both users with tokens. Socket callbacks arrive on the
 * main looper, so every check goes through await, which idles that looper while polling. The first
 * test is one chain where each step needs earlier state (the link, the handshake, message ids, the
 * joined group). The second reconnects to a new address after a failed connection.
 */
package com.quatano.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briviro.commons.CommonApp;
import com.quatano.sdk.common.enums.ConnectStatus;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.business.DbGroupChatManager;
import com.quatano.sdk.db.business.P2pChatManager;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.db.model.GroupChat;
import com.quatano.sdk.db.model.P2pChat;
import com.quatano.sdk.event.ImConnectEvent;
import com.quatano.sdk.event.JudgeCustomNotiEvent;
import com.quatano.sdk.exception.SendException;
import com.quatano.utils.SecureUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ImRelay;

/**
 * Two users on the relay: Alice through ImClient (the SDK as the app runs it), Bob as a raw socket
 * client speaking the frame format.
 */
@RunWith(RobolectricTestRunner.class)
public class ImRelayChatTest {
    /**
     * These ids also serve as strings, "1001" and "1002": as chat ids, as uid fields and as parts
     * of each AES key.
     */
    private static final long ALICE = 1001, BOB = 1002;
    private final ImRelay relay = new ImRelay();
    /**
     * Filled by onNotice once setUp has registered this object on the default EventBus.
     */
    private final List<JudgeCustomNotiEvent> notices = new ArrayList<>();
    /**
     * Set by relay.start(0) and used by both ImClient and Raw.
     */
    private int port;

    @Subscribe
    public void onNotice(JudgeCustomNotiEvent event) {
        notices.add(event);
    }

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        ImClient.getInstance().init(context);
        CommonApp.getInstance().setContext(context);
        ImClient.getInstance().setUserId(ALICE);
        // ImClient and EventBus are singletons, so the rows and the sticky connection event from
        // an earlier test are cleared. Otherwise status() could read a stale value.
        BiuoDatabase.clearBiuoDatabase();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
        port = relay.start(0);
        relay.addUser("tokenA", ALICE, "Alice", null);
        relay.addUser("tokenB", BOB, "Bob", null);
    }

    @After
    public void tearDown() throws IOException {
        EventBus.getDefault().unregister(this);
        ImClient.getInstance().disconnect();
        relay.stop();
    }

    @Test
    public void privateAndGroupMessagesReadReceiptsAndRecall() throws Exception {
        // A send while offline marks the row failed, throws, and opens the link
        ImClient.getInstance().setConnectInfo("127.0.0.1", port).isSslConnect(false);
        // The row is written with mt 10 before the send. That mt, together with chat id "1002", is
        // how the row is found again below to check that it was marked failed.
        P2pChatManager.setSendPrivateRecord(BOB, "offline", ContentType.TEXT.getType(), 10L);
        try {
            Api.getInstance().p2pChat(BOB, "offline", ContentType.TEXT, 10L);
            fail("sent while offline");
        } catch (SendException expected) {
        }
        P2pChat failed = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMtAchatId(10L, "1002");
        assertEquals(DbDict.SendFlag.FAILED.getId(), (byte) failed.getIsSend());
        // The failed send opens the link, so the test waits for it here before the handshake.
        await(() -> ImClient.getInstance().isConnect());

        // Hand shake: ONLINE, cid stored
        Api.getInstance().handShake("tokenA");
        await(() -> status() == ConnectStatus.ONLINE);
        assertNotNull(ImClient.getInstance().getcId());
        // Bob sends his token as a command-2 frame, then blocks until a command-3 frame arrives,
        // skipping any others.
        Raw bob = new Raw(port);
        bob.send(2, JSON.parseObject("{\"token\":\"tokenB\"}"));
        bob.read(3);

        // Alice -> Bob, AES on the wire; the echo marks Alice's row sent
        P2pChatManager.setSendPrivateRecord(BOB, "hello", ContentType.TEXT.getType(), 11L);
        Api.getInstance().p2pChat(BOB, "hello", ContentType.TEXT, 11L);
        // A private message reaches Bob as command 9. Its items array holds the message; c is the
        // ciphertext and mid is the id the relay assigned.
        JSONObject item = JSON.parseObject(bob.read(9)).getJSONArray("items").getJSONObject(0);
        // The key comes from mt 11 followed by sender and receiver ids, in that order. Decrypting
        // with it must give back the plain text.
        assertEquals("hello", SecureUtil.decrypt(SecureUtil.createAesKey(11L, "1001", "1002"), item.getString("c")));
        String aliceMid = item.getString("mid");
        // Alice's row can be found by mid only once the echo has come back, so this waits for that
        // before checking the sent flag.
        await(() -> P2pChatManager.getP2pChatByMid(aliceMid) != null);
        assertEquals(DbDict.SendFlag.SEND.getId(), (byte) P2pChatManager.getP2pChatByMid(aliceMid).getIsSend());

        // Bob -> Alice: stored, listed with one unread, notice carries the message id
        bob.send(8, p2p(BOB, ALICE, "hi Alice", 12L));
        await(() -> P2pChatManager.getCountByChatId("1002") == 1);
        BiuoLatest chat = latest("1002");
        assertEquals("Bob", chat.getName());
        assertEquals("hi Alice", chat.getMsg());
        assertEquals(1, chat.getUnread());
        String bobMid = chat.getMsgId();
        // The first notice posted for the incoming message carries the same id as the latest
        // entry.
        assertEquals(bobMid, notices.get(0).getData());

        // Read receipts both ways
        Api.getInstance().msgRead("1002", bobMid);
        // Alice's read receipt reaches Bob as command 26, and its touid is Alice.
        assertEquals(ALICE, JSON.parseObject(bob.read(26)).getLongValue("touid"));
        // Bob's receipt names Alice as fromuid with her message id, which must flip her row to
        // read.
        bob.send(25, JSON.parseObject("{\"fromuid\":\"1001\",\"msgId\":\"" + aliceMid + "\"}"));
        await(() -> DbDict.ReadFlag.READ.getId() == P2pChatManager.getP2pChatByMid(aliceMid).getIsRead());

        // Recall: Bob's message, then Alice's own, reach both sides
        bob.send(22, JSON.parseObject("{\"mid\":\"" + bobMid + "\",\"from\":\"1002\",\"to\":\"1001\"}"));
        bob.read(23);
        await(() -> DbDict.MsgState.C_ONESELF.getId() == P2pChatManager.getP2pChatByMid(bobMid).getMsgState());
        // After a recall, the chat preview becomes the recall text with Bob's name in front.
        assertEquals("Bob 撤回了一条消息", latest("1002").getMsg());
        Api.getInstance().unSendMsg(aliceMid, null, "1001", "1002", 0L);
        // Alice's recall reaches Bob as a command-23 frame carrying her message id.
        assertEquals(aliceMid, JSON.parseObject(bob.read(23)).getString("mid"));
        await(() -> DbDict.MsgState.C_ONESELF.getId() == P2pChatManager.getP2pChatByMid(aliceMid).getMsgState());

        // Group: both join, messages go to the members, the list counts Bob's message unread
        bob.send(4, JSON.parseObject("{\"g\":\"g1\"}"));
        bob.read(5);
        Api.getInstance().joinGroup("g1");
        await(() -> latest("g1") != null);
        DbGroupChatManager.setSendGroupRecord(ALICE, "g1", "hey all", ContentType.TEXT.getType(), 21L);
        Api.getInstance().groupChat("g1", "hey all", null, ContentType.TEXT, 21L);
        // Unlike the private frame, a group message body for command 11 is a JSON array, and the
        // message is its first element.
        JSONObject groupItem = JSON.parseArray(bob.read(11)).getJSONObject(0);
        // For group messages the group id takes the place of the receiver id in the key: mt 21,
        // "1001", "g1".
        assertEquals("hey all", SecureUtil.decrypt(SecureUtil.createAesKey(21L, "1001", "g1"), groupItem.getString("c")));
        JSONObject groupReq = JSON.parseObject("{\"g\":\"g1\",\"ct\":1,\"mt\":22}");
        groupReq.put("c", SecureUtil.encrypt(SecureUtil.createAesKey(22L, "1002", "g1"), "hi group"));
        bob.send(10, groupReq);
        // Alice's own message does not count as unread, so the count for g1 reaches exactly 1 with
        // Bob's message.
        await(() -> BiuoLatestManager.getCountById("1001", "g1", DbDict.ChatType.GROUPC.getId()) == 1);
        List<GroupChat> records = DbGroupChatManager.getGroupRecords("g1");
        // Records come back with Alice's sent message first and Bob's received one last.
        assertEquals("hi group", records.get(records.size() - 1).getMsg());
        assertEquals(DbDict.SendFlag.SEND.getId(), (byte) records.get(0).getIsSend());
        // A group preview puts the sender's name and a full-width colon in front of the text.
        assertEquals("Bob：hi group", latest("g1").getMsg());

        // A frame body over 32767 bytes
        String longText = new String(new char[30000]).replace('\0', 'a');
        bob.send(8, p2p(BOB, ALICE, longText, 30L));
        await(() -> longText.equals(latest("1002").getMsg()));
        bob.close();
    }

    @Test
    public void aFailedConnectThenANewServerConnectsToTheNewOne() throws Exception {
        // Binding and then closing a server socket yields a port with nothing listening, so the
        // connect below must fail.
        ServerSocket gone = new ServerSocket(0);
        int deadPort = gone.getLocalPort();
        gone.close();
        ImClient.getInstance().setConnectInfo("127.0.0.1", deadPort).isSslConnect(false).connect();
        // Either failure status is accepted, as both mean the connection attempt failed.
        await(() -> status() == ConnectStatus.CONNECT_FAIL || status() == ConnectStatus.NET_CONNECT_FAIL);
        // The same singleton is pointed at the relay's port, and the test waits for it to connect
        // there.
        ImClient.getInstance().setConnectInfo("127.0.0.1", port).connect();
        await(() -> ImClient.getInstance().isConnect());
    }

    /**
     * Builds a private-message body with the ct and st values used throughout this test. c is
     * encrypted with the key from mt, sender and receiver.
     */
    private static JSONObject p2p(long from, long to, String text, long mt) {
        JSONObject req = JSON.parseObject("{\"ct\":1,\"st\":1}");
        req.put("to", to);
        req.put("mt", mt);
        req.put("c", SecureUtil.encrypt(SecureUtil.createAesKey(mt, String.valueOf(from), String.valueOf(to)), text));
        return req;
    }

    /**
     * Scans every latest entry and returns null when none has this chat id. Conditions such as
     * latest("g1") != null rely on that null.
     */
    private static BiuoLatest latest(String chatId) {
        for (BiuoLatest latest : BiuoLatestManager.getAllMessageEntity()) {
            if (latest.getChatId().equals(chatId)) {
                return latest;
            }
        }
        return null;
    }

    /**
     * Returns null until a connection event has been posted as sticky.
     */
    private static ConnectStatus status() {
        ImConnectEvent event = EventBus.getDefault().getStickyEvent(ImConnectEvent.class);
        return event == null ? null : event.getStatus();
    }

    /** Runs the main looper (where socket callbacks arrive) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives a 5-second deadline. Each round runs all pending main-looper tasks before testing
        // the condition, then sleeps 10 ms. When time runs out, fail throws AssertionError.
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

    /** A client speaking the frame format directly. */
    public static class Raw {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;

        public Raw(int port) throws IOException {
            socket = new Socket("127.0.0.1", port);
            // A read that gets no data for 5 seconds throws SocketTimeoutException, so a missing
            // frame fails the test instead of hanging it.
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        public void send(int command, Object body) throws IOException {
            byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
            out.writeShort(bytes.length);
            out.writeShort(command);
            out.writeByte(0);
            out.write(bytes);
            out.flush();
        }

        /** The body of the next frame with that command (other frames are skipped). */
        public String read(int command) throws IOException {
            while (true) {
                byte[] body = new byte[in.readUnsignedShort()];
                int got = in.readShort();
                // The byte after the command must be zero on every frame read, including frames
                // that are then skipped.
                assertTrue(in.readByte() == 0);
                in.readFully(body);
                // Frames with other commands have already been read in full, so dropping them
                // keeps the stream lined up on the next header.
                if (got == command) {
                    return new String(body, StandardCharsets.UTF_8);
                }
            }
        }

        public void close() throws IOException {
            socket.close();
        }
    }
}
