/*
 * Drives secret-chat rendering end to end. A signed-in client receives messages that a peer sends
 * over a raw relay connection, and the test waits until the database holds them. It then builds
 * the chat activity, binds those rows and one locally made file row to a SecretChatAdapter in a
 * laid-out RecyclerView, and checks each bubble. setUp and tearDown start and stop the
 * SignedInUser around each test, so every test begins with a fresh signed-in client.
 */
package com.briviro.zeyt.ui.msg.secret;

import static com.quatano.sdk.ImRelayChatTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.msg.SignedInUser;
import com.quatano.sdk.Api;
import com.quatano.sdk.ImRelayChatTest.Raw;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.model.SecretChat;
import com.quatano.utils.SecureUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * 密聊气泡：中继来的阅后即焚消息、撤回、已读、自定义密码消息
 */
@RunWith(RobolectricTestRunner.class)
public class SecretChatAdapterTest {
    private static final long BOB = 2001;
    private final SignedInUser me = new SignedInUser();

    @Before
    public void setUp() throws Exception {
        me.start();
    }

    @After
    public void tearDown() throws Exception {
        me.stop();
    }

    @Test
    public void burnTextsRevokeReadMarkAndCustomPassword() throws Exception {
        // Opens a raw relay connection acting as BOB; every packet the peer sends and every echo
        // it reads goes through this handle.
        Raw bob = me.other(BOB, "Bob");
        send(bob, "see https://example.org", SecurityType.BURN, null);
        send(bob, "ok", SecurityType.BURN, null);
        String oops = send(bob, "oops", SecurityType.BURN, null);
        // This packet names the third message by its id; the await below holds until the client
        // has stored that message with a state other than NORMAL, which the adapter later shows as
        // the revoke tip.
        bob.send(201, JSON.parseObject("{\"mid\":\"" + oops + "\",\"from\":\"" + BOB + "\",\"to\":\"" + me.id + "\"}"));
        await(() -> SecretChatService.getSecretChatByMsgId(oops) != null
                && SecretChatService.getSecretChatByMsgId(oops).getMsgState() != DbDict.MsgState.NORMAL.getId());
        // The local record and the outgoing message share this time value, which the send path
        // keys on.
        long mt = System.nanoTime();
        SecretChatService.setSendPrivateRecord(BOB, "hello", ContentType.TEXT.getType(), mt, null, SecurityType.BURN.getValue());
        Api.getInstance().p2pChatBurn(BOB, "hello", mt);
        // The peer's type-9 echo carries the id of the message just sent from this side, needed to
        // address the read packet that follows.
        String mine = JSON.parseObject(bob.read(9)).getJSONArray("items").getJSONObject(0).getString("mid");
        bob.send(54, JSON.parseObject("{\"fromuid\":\"" + me.id + "\",\"msgId\":\"" + mine + "\",\"st\":2}"));
        send(bob, "for your eyes", SecurityType.CUSTOM, "pw");
        // The five rows are the three burn texts, the hello sent from this side (index 3, which
        // the read packet must have marked READ) and the password text.
        await(() -> {
            List<SecretChat> rows = SecretChatService.getPrivateRecords(String.valueOf(me.id), String.valueOf(BOB));
            return rows.size() == 5 && rows.get(3).getIsRead() == DbDict.ReadFlag.READ.getId();
        });

        SecretChatActivity chat = Robolectric.buildActivity(SecretChatActivity.class,
                new Intent().putExtra("CHAT_ID", String.valueOf(BOB)).putExtra("NAME", "Bob")).setup().get();
        RecyclerView list = new RecyclerView(chat);
        list.setLayoutManager(new LinearLayoutManager(chat));
        List<SecretChat> rows = SecretChatService.getPrivateRecords(String.valueOf(me.id), String.valueOf(BOB));
        // Not stored in the database, only appended to the adapter's list, so it becomes the sixth
        // row (index 5).
        SecretChat file = new SecretChat(); // a password-protected file sent from my other device
        file.setType(DbDict.SendType.SEND.getId());
        file.setMsgType(ContentType.FILE.getType());
        file.setSecurityType(SecurityType.CUSTOM.getValue());
        file.setIsSend(DbDict.SendFlag.SEND.getId());
        file.setMsg("ciphertext");
        file.setCreateDate(System.currentTimeMillis());
        file.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        file.setMsgState(DbDict.MsgState.NORMAL.getId());
        rows.add(file);
        list.setAdapter(new SecretChatAdapter(chat, rows));
        // The view needs a parent, a measure and a layout pass before the RecyclerView creates
        // child rows; 4000 pixels of height leaves room for all six.
        chat.addContentView(list, new ViewGroup.LayoutParams(1000, 4000));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);

        TextView link = list.getChildAt(0).findViewById(R.id.chatEmojiText);
        assertEquals("see https://example.org", link.getText().toString());
        assertTrue(((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class).length > 0);
        // The first row shows its time while the second row hides its time.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.chatTime).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.chatTime).getVisibility());
        assertEquals(chat.getString(R.string.revoke_the_message), text(list.getChildAt(2), R.id.chatTips));
        assertEquals(chat.getString(R.string.read), text(list.getChildAt(3), R.id.chatIsReadText));

        // Clicking the password-protected text opens a dialog; typing the same password used by
        // send and confirming must decrypt it and write the plain text back to record 4.
        list.getChildAt(4).findViewById(R.id.chatItemLayoutContent).performClick();
        EditText password = findEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        password.setText("pw");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.confirm));
        await(() -> "for your eyes".equals(SecretChatService.getPrivateRecords(String.valueOf(me.id), String.valueOf(BOB)).get(4).getMsg()));
        // The file row also answers a click with a dialog, even though it never reached the
        // database.
        list.getChildAt(5).findViewById(R.id.chatItemLayoutContent).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        bob.close();
    }

    /** Bob's text at that security level, relayed to me; returns its message id from Bob's echo. */
    private String send(Raw bob, String text, SecurityType st, String password) throws Exception {
        long mt = System.nanoTime();
        String from = String.valueOf(BOB), to = String.valueOf(me.id);
        JSONObject req = new JSONObject();
        req.put("to", me.id);
        req.put("ct", ContentType.TEXT.getType());
        req.put("st", st.getValue());
        req.put("mt", mt);
        req.put("c", SecureUtil.encrypt(password == null ? SecureUtil.createAesKey(mt, from, to)
                : SecureUtil.confusionAesKay(mt, from, to, password), text));
        // Type 8 carries the encrypted message to the relay, and the matching type-9 echo is read
        // back at once, so calls must not overlap on one connection.
        bob.send(8, req);
        return JSON.parseObject(bob.read(9)).getJSONArray("items").getJSONObject(0).getString("mid");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search returning the first EditText in the tree, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals the label. The search
     * stops as soon as a click reports a handled listener; when performClick returns false, it
     * keeps looking further down the tree.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
