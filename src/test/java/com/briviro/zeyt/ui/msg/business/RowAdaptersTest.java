/*
 * Checks the message adapters and chat bubble helpers against a user signed in through
 * `SignedInUser`, with real relay traffic feeding the session store. `MessageAdapter` rows are
 * bound two ways: read-only from a bare context, where they hide their actions, and backed by a
 * `MsgFragment`, where pin and delete reach the backend state. App-message rows are followed into
 * `ApplyMessageActivity`. `GroupUserImageAdapter` tiles are checked by role in delete mode, and
 * the static `ChatAdapterBaseMethod` helpers are called on rows inflated inside a real chat
 * screen. The RecyclerViews are built off-screen and forced through one measure and layout pass,
 * so their children exist without a window.
 */
package com.briviro.zeyt.ui.msg.business;

import static com.quatano.sdk.ImRelayChatTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.ui.msg.ApplyMessageActivity;
import com.briviro.zeyt.ui.msg.MsgChooseFragment;
import com.briviro.zeyt.ui.msg.MsgFragment;
import com.briviro.zeyt.ui.msg.P2pChatActivity;
import com.briviro.zeyt.ui.msg.SignedInUser;
import com.briviro.zeyt.ui.msg.red.RedBagDetailActivity;
import com.briviro.zeyt.utils.FilePathManage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatano.sdk.ImRelayChatTest.Raw;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.AppMessageService;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.entity.MessageRedBag;
import com.quatano.utils.SecureUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话行、应用消息行、群成员头像、聊天气泡辅助方法
 */
@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    /**
     * This is the relay user id of the other chatter; the backend keys that chat's pin state as
     * "<my id>/2001".
     */
    private static final long BOB = 2001;
    /**
     * JUnit makes a new test instance per test, so each test gets its own backend and relay.
     */
    private final SignedInUser me = new SignedInUser();

    @Before
    public void setUp() throws Exception {
        // Sign-in and the relay connection must be ONLINE before any push or text, or the session
        // store would never receive them.
        me.start();
    }

    @After
    public void tearDown() throws Exception {
        me.stop();
    }

    @Test
    public void sessionRowsShowTheirTypeAndForwardActionsToMsgFragment() throws Exception {
        // One app push plus one relayed text give exactly two latest entries, which is what the
        // wait counts.
        pushAppMessage();
        Raw bob = me.other(BOB, "Bob");
        me.text(bob, BOB, "hi", 1);
        await(() -> BiuoLatestManager.getAllMessageEntity().size() == 2);

        // read-only rows: icon by type, badge, no actions
        RecyclerView list = list(Robolectric.buildActivity(FragmentActivity.class).setup().get(), null);
        // The text, which arrives after the push, binds as row 0 and the app message as row 1.
        View bobRow = list.getChildAt(0), appRow = list.getChildAt(1);
        // A single text gives an unread badge of "1".
        assertEquals("1", ((TextView) bobRow.findViewById(R.id.msgTips)).getText().toString());
        assertEquals(R.mipmap.ic_msg_app, shadowOf(((ImageView) appRow.findViewById(R.id.msgImage)).getDrawable()).getCreatedFromResId());
        // Built without a fragment, the row hides its action area.
        assertEquals(View.GONE, appRow.findViewById(R.id.rightLayout).getVisibility());

        // a customer-service row keeps its own text when the downloaded texts name the team hint
        File config = new File(FilePathManage.getMyConfigPath());
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "{\"biuo.team.message.hint\":\"团队提示\"}".getBytes(StandardCharsets.UTF_8));
        // This customer-service entry is built by hand, unpinned, with chat id "7", and is bound
        // through a list of its own.
        BiuoLatest customer = new BiuoLatest();
        customer.setChatId("7");
        customer.setType(DbDict.ChatType.CUSTOMER.getId());
        customer.setTop(false);
        RecyclerView customerList = new RecyclerView(list.getContext());
        customerList.setLayoutManager(new LinearLayoutManager(list.getContext()));
        customerList.setAdapter(new MessageAdapter(list.getContext(), new ArrayList<>(List.of(customer))));
        layout(customerList);
        // The row shows the `customer_ser_messages` string, not the "团队提示" value from the written
        // file.
        assertEquals(list.getContext().getString(R.string.customer_ser_messages), ((TextView) customerList.getChildAt(0).findViewById(R.id.msgContent)).getText().toString());

        // rows of the message fragment hand pin and delete to it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `commitNow` attaches the fragment synchronously, so it is live before the adapter is
        // built around it.
        MsgFragment fragment = new MsgFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = list(host, fragment);
        // Pinning row 0 (the text session) must reach the backend as a true entry under "<my
        // id>/2001".
        list.getChildAt(0).findViewById(R.id.isTopText).performClick();
        await(() -> Boolean.TRUE.equals(me.backend.state.pinnedChats.get(me.id + "/" + BOB)));
        list.getChildAt(1).findViewById(R.id.deleteText).performClick();
        // Deleting row 1 (the app session) is recorded under a key ending in "/6/6", which holds
        // the appId "6" from `pushAppMessage`.
        await(() -> me.backend.state.deletedChats.contains(me.id + "/6/6"));
        bob.close();
    }

    @Test
    public void appMessageRowsInTheirScreenPinAndDelete() throws Exception {
        // The page is hosted before the push, so its session list is already showing when the
        // message arrives.
        MsgChooseFragment page = SignedInUser.hostMsgPage();
        pushAppMessage();
        RecyclerView sessions = page.getView().findViewById(R.id.myListView);
        // The wait needs both one child and a bound `contentLayout`, since the child can exist
        // before its row content.
        await(() -> sessions.getChildCount() == 1 && sessions.getChildAt(0).findViewById(R.id.contentLayout) != null);
        sessions.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        // The intent the click started is replayed into a real `ApplyMessageActivity`.
        Intent open = shadowOf(page.getActivity()).getNextStartedActivity();
        ApplyMessageActivity screen = Robolectric.buildActivity(ApplyMessageActivity.class, open).setup().get();

        RecyclerView list = screen.findViewById(R.id.myListView);
        View row = list.getChildAt(0);
        // The title comes from the push's appName and the content from the title field of the
        // decrypted JSON body.
        assertEquals("审批", ((TextView) row.findViewById(R.id.msgTitle)).getText().toString());
        assertEquals("请审批", ((TextView) row.findViewById(R.id.msgContent)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.msgTips)).getText().toString());
        row.findViewById(R.id.isTopText).performClick();
        // After pinning, the toggle text becomes "取消置顶" and the row background takes
        // `top_message_bg`. Both are read from the rebound child 0.
        await(() -> "取消置顶".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.isTopText)).getText()));
        assertEquals(screen.getColor(R.color.top_message_bg), ((ColorDrawable) list.getChildAt(0).findViewById(R.id.contentLayout).getBackground()).getColor());
        list.getChildAt(0).findViewById(R.id.deleteText).performClick();
        // Deleting empties the stored app messages and leaves no titled row in the list.
        await(() -> AppMessageService.getAllMessage().isEmpty() && list.findViewById(R.id.msgTitle) == null);
    }

    @Test
    public void groupMemberTilesAddRemoveAndDeleteModeByRole() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Contact> members = new ArrayList<>();
        // Roles are passed as the strings "1", "2" and "0". The two blank contacts that follow
        // bind as the add tile (index 3) and the reduce tile (index 4).
        members.add(member(1L, "Owner", "1"));
        members.add(member(2L, "Manager", "2"));
        members.add(member(3L, "Member", "0"));
        members.add(new Contact());
        members.add(new Contact());
        GroupUserImageAdapter adapter = new GroupUserImageAdapter(activity, members, true);
        RecyclerView grid = grid(activity, adapter);
        assertEquals("Member", ((TextView) grid.getChildAt(2).findViewById(R.id.nickName)).getText().toString());
        assertEquals(R.mipmap.ic_group_add_user, resId(grid.getChildAt(3)));
        assertEquals(R.mipmap.reduce, resId(grid.getChildAt(4)));

        // In delete mode with 5 members passed, only the 3 real members are bound. With role "2",
        // only the plain member (index 2) shows its remove mark.
        adapter.setIsAdmin("2");
        adapter.setIsShowDelete(true, members.size());
        layout(grid);
        assertEquals(3, grid.getChildCount());
        assertEquals("GONE GONE VISIBLE", removable(grid));
        adapter.setIsAdmin("1");
        // After `setIsAdmin("1")` the rows are refreshed and laid out again; the manager's mark
        // now shows as well, while the owner's stays hidden.
        adapter.notifyDataSetChanged();
        layout(grid);
        assertEquals("GONE VISIBLE VISIBLE", removable(grid));
        adapter.setIsShowDelete(false, 0);
        // Leaving delete mode brings the count back to all 5 tiles, add and reduce included.
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void chatBubbleHelpersRedEnvelopeClaimTipAndQrCode() {
        // The chat screen serves only as the activity the bubble rows are inflated into and the
        // one whose started intents are read.
        P2pChatActivity chat = Robolectric.buildActivity(P2pChatActivity.class,
                new Intent().putExtra("NAME", "Bob").putExtra("CHAT_ID", String.valueOf(BOB))).setup().get();
        BaseViewHolder bag = holder(chat, R.layout.chat_item_red_bag);
        // Without received, the status text is hidden and the closed envelope image is shown. Once
        // received is true, the status reads "已领取" and the opened image replaces it.
        ChatAdapterBaseMethod.setBagMessage(chat, bag, JSON.parseObject("{\"greetings\":\"恭喜\"}", MessageRedBag.class));
        assertEquals(View.GONE, bag.getView(R.id.chatStatueView).getVisibility());
        assertEquals(R.mipmap.ic_chat_red_ima, resId(bag.itemView));
        ChatAdapterBaseMethod.setBagMessage(chat, bag, JSON.parseObject("{\"greetings\":\"恭喜\",\"received\":true}", MessageRedBag.class));
        assertEquals("已领取", ((TextView) bag.getView(R.id.chatStatueView)).getText().toString());
        assertEquals(R.mipmap.ic_chat_red_open, resId(bag.itemView));

        BaseViewHolder tip = holder(chat, R.layout.chat_item_tips);
        // The tip JSON names red bag 77, sent by me to 2001. Clicking its first clickable span
        // must open `RedBagDetailActivity` with RED_BAG_ID as the string "77".
        ChatAdapterBaseMethod.setReceiveRedNot(chat, tip, "{\"redBagId\":77,\"sendUserId\":" + me.id + ",\"receiveUserId\":" + BOB + "}", false);
        CharSequence text = ((TextView) tip.getView(R.id.chatTips)).getText();
        assertTrue(text.toString(), text.toString().contains("红包"));
        ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tip.getView(R.id.chatTips));
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedBagDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("77", detail.getStringExtra("RED_BAG_ID"));

        // The anchor markup is rendered as its link text only, so "请<a…>查看</a>" reads "请查看".
        ChatAdapterBaseMethod.setTipsMessage(tip, "请<a href=\"https://example.org\">查看</a>");
        assertEquals("请查看", ((TextView) tip.getView(R.id.chatTips)).getText().toString());

        BaseViewHolder qr = holder(chat, R.layout.chat_item_qrcode);
        // Called twice on purpose: the layout still has a single child afterwards, so a repeated
        // call replaces the code image rather than adding a second one.
        ChatAdapterBaseMethod.setGenerateQrcode(chat, qr, "https://example.org/u/1", false);
        ChatAdapterBaseMethod.setGenerateQrcode(chat, qr, "https://example.org/u/1", false);
        LinearLayout qrParent = qr.getView(R.id.chatAddLayout);
        assertEquals(1, qrParent.getChildCount());
        assertTrue(((ImageView) qrParent.getChildAt(0)).getDrawable() != null);
    }

    /** A push of a third-party app, relayed as the app server would (APP_MESSAGE). */
    private void pushAppMessage() {
        // The same nanoTime value serves as the message id, as mt, and as input to the AES key
        // together with appId "6" and my id. This mirrors how `SignedInUser.text` builds its key.
        long mt = System.nanoTime();
        JSONObject push = new JSONObject();
        push.put("id", mt);
        push.put("appId", "6");
        push.put("appName", "审批");
        push.put("mt", mt);
        push.put("uid", me.id);
        push.put("contentType", 1);
        push.put("createTime", System.currentTimeMillis());
        push.put("c", SecureUtil.encrypt(SecureUtil.createAesKey(mt, "6", String.valueOf(me.id)), "{\"title\":\"请审批\"}"));
        // The relay itself sends the push straight to my connection, with no other client
        // involved.
        me.relay.send(me.id, 0x65, push);
    }

    /**
     * A null fragment gives the read-only adapter on the activity; otherwise the adapter is bound
     * to the fragment so row actions reach it. Both take the latest entries as they stand at this
     * call.
     */
    private static RecyclerView list(FragmentActivity activity, MsgFragment fragment) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(fragment == null ? new MessageAdapter(activity, BiuoLatestManager.getAllMessageEntity())
                : new MessageAdapter(fragment, BiuoLatestManager.getAllMessageEntity()));
        layout(list);
        return list;
    }

    private static RecyclerView grid(Activity activity, GroupUserImageAdapter adapter) {
        RecyclerView grid = new RecyclerView(activity);
        // A linear layout keeps the children in tile order, which the index-based assertions rely
        // on.
        grid.setLayoutManager(new LinearLayoutManager(activity));
        grid.setAdapter(adapter);
        layout(grid);
        return grid;
    }

    private static void layout(RecyclerView list) {
        // `measure(0, 0)` is an unspecified measure, and the fixed 1000x2000 layout is tall enough
        // for every row these tests bind, so all children get created.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private static Contact member(Long id, String name, String role) {
        Contact contact = new Contact();
        contact.setId(id);
        contact.setNickName(name);
        contact.setIsAdmin(role);
        return contact;
    }

    /**
     * Joins each child's `moveOutImage` visibility with spaces, for example "GONE VISIBLE
     * VISIBLE".
     */
    private static String removable(RecyclerView grid) {
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            states.append(i == 0 ? "" : " ").append(grid.getChildAt(i).findViewById(R.id.moveOutImage).getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
        }
        return states.toString();
    }

    private static int resId(View row) {
        // Tiles and envelope rows use different image ids; the row's own `imageView` is preferred,
        // with `chatBagImage` as the fallback. The shadow reports which resource the drawable was
        // made from.
        ImageView image = row.findViewById(row.findViewById(R.id.imageView) != null ? R.id.imageView : R.id.chatBagImage);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** A row of that layout, shown in the chat screen. */
    private static BaseViewHolder holder(Activity activity, int layout) {
        // The parent is added to the activity's content first, so the inflated row sits under the
        // chat screen's window. It is inflated without attaching and then added by hand.
        LinearLayout parent = new LinearLayout(activity);
        activity.addContentView(parent, new LinearLayout.LayoutParams(-1, -2));
        View row = LayoutInflater.from(activity).inflate(layout, parent, false);
        parent.addView(row);
        return new BaseViewHolder(row);
    }
}
