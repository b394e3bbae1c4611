/*
 * Tests the SDK's local stores with no server: the private-chat manager (a sent row, a draft, a
 * history page), FriendService, GroupUserService and the group chat manager's preview. Before each
 * test, setUp initialises ImClient and CommonApp with the Robolectric application, makes 1001 the
 * current user and clears the database. This way the counts and lookups only see the rows each
 * test writes.
 */
package com.quatano.sdk.db.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.briviro.commons.CommonApp;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.Friend;
import com.quatano.sdk.db.model.GroupUser;
import com.quatano.sdk.db.model.P2pChat;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.utils.SecureUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        ImClient.getInstance().init(context);
        CommonApp.getInstance().setContext(context);
        ImClient.getInstance().setUserId(1001L);
        BiuoDatabase.clearBiuoDatabase();
    }

    /** Draft and history page of a private chat; friend remarks and group members by keyword. */
    @Test
    public void draftsHistoryFriendsAndMembers() {
        P2pChatManager.setSendPrivateRecord(1002L, "sent", ContentType.TEXT.getType(), 1L);
        // The draft is stored with a null mt, next to the sent row for the same peer.
        P2pChatManager.setToBeSendPrivateRecord(1002L, "half written", ContentType.TEXT.getType(), null);
        assertEquals("half written", P2pChatManager.getBeSendContent(1002L));
        // While a draft exists, the chat's last message is an HTML string that ends with a draft
        // label in a font tag followed by the draft text. So the draft is shown instead of the
        // sent message.
        assertTrue(P2pChatManager.getLastOneMessage("1002").endsWith("[草稿]</font>half written"));
        // With a null third argument the page holds exactly one row, the sent message. The draft
        // is not part of the history.
        List<P2pChat> page = P2pChatManager.getPrivateRecordsPage("1001", "1002", null);
        assertEquals(1, page.size());
        assertEquals("sent", page.get(0).getMsg());

        Friend friend = new Friend();
        friend.setUserId(1002L);
        friend.setNickName("Bob");
        friend.setRemark("Bobby");
        FriendService.setAllFriends(Collections.singletonList(friend));
        // getFriendAlias returns the remark "Bobby" rather than the fallback "x" passed in.
        assertEquals("Bobby", FriendService.getFriendAlias(1002L, "x"));
        // "bby" appears only in the remark, not in the nickname "Bob", so the keyword search
        // covers remarks. "zed" matches nothing.
        assertEquals(1, FriendService.getAllFriends("bby").size());
        assertEquals(0, FriendService.getAllFriends("zed").size());

        GroupUser member = new GroupUser();
        member.setGroupId("g1");
        member.setUserId("1002");
        member.setNickName("Bob");
        member.setPublicKey("key");
        GroupUserService.inserts(Collections.singletonList(member));
        assertEquals(1, GroupUserService.getGroupUserByK("g1", "Bo").size());
        // The member is found only within g1, so the keyword search is limited to the given group.
        assertEquals(0, GroupUserService.getGroupUserByK("g2", "Bo").size());
        assertEquals("key", GroupUserService.getUserPubkey("g1", "1002"));
    }

    /** A mention of another member does not take the group preview over a newer message. */
    @Test
    public void groupPreviewShowsNewestUnlessMentioned() {
        // The first message mentions only 1003, not the current user 1001. The second, newer one
        // mentions no one.
        DbGroupChatManager.setGroupReceiveRecord("1001", groupNtf("m1", 1L, "to Carol", new Long[]{1003L}));
        DbGroupChatManager.setGroupReceiveRecord("1001", groupNtf("m2", 2L, "newest", null));
        // The preview shows the newer message with the sender's name and a full-width colon, not
        // the earlier mention.
        assertEquals("Bob：newest", DbGroupChatManager.getLastOneMessage("g1"));
    }

    /**
     * Sets mt and t to the same value, and encrypts with the key from t, sender "1002" and group
     * "g1".
     */
    private static GroupChatNtf groupNtf(String mid, long t, String text, Long[] at) {
        SimpleUser bob = new SimpleUser();
        bob.setI(1002L);
        bob.setN("Bob");
        GroupChatNtf ntf = new GroupChatNtf();
        ntf.setF(bob);
        ntf.setG("g1");
        ntf.setMid(mid);
        ntf.setMt(t);
        ntf.setT(t);
        ntf.setC(SecureUtil.encrypt(SecureUtil.createAesKey(t, "1002", "g1"), text));
        ntf.setAt(at);
        return ntf;
    }
}
