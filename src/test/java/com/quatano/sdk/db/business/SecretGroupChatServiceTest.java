/*
 * Tests SecretGroupChatService with the local database only. The first test stores a member row
 * holding the sender's RSA public key. It then receives one message that is AES-encrypted and
 * wrapped with the matching private key, and one that is only AES-encrypted, and checks both come
 * back as text. The second test calls auditNotice twice with overlapping invitee lists and expects
 * one stored record per distinct invitee.
 */
package com.quatano.sdk.db.business;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.briviro.commons.CommonApp;
import com.briviro.commons.utils.rsa.RSAUtils;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.GroupUser;
import com.quatano.sdk.db.model.SecretGroupChat;
import com.quatano.sdk.entity.SecretUserAdd;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.utils.SecureUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecretGroupChatServiceTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        ImClient.getInstance().init(context);
        CommonApp.getInstance().setContext(context);
        ImClient.getInstance().setUserId(1001L);
        BiuoDatabase.clearBiuoDatabase();
    }

    /** AES + RSA (sender's public key from the members) and AES alone both read back as text. */
    @Test
    public void secretGroupMessagesAreDecrypted() throws Exception {
        // A new 1024-bit RSA pair is generated on every run, so no key is kept in the test.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        GroupUser sender = new GroupUser();
        sender.setGroupId("sg");
        sender.setUserId("1002");
        // The public key is stored as Base64 of its X.509 encoding with no line breaks.
        sender.setPublicKey(Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
        // The service can then look up the sender's key by group "sg" and user "1002".
        GroupUserService.changeGroupUser(sender);

        String aes = SecureUtil.groupEncryptToC(5L, "1002", "sg", "rsa and aes");
        // The AES text built with mt 5 is wrapped with the private key, given as Base64 of its
        // PKCS#8 encoding. Only the matching public key stored above can unwrap it.
        String rsa = RSAUtils.privateEncrypt(aes, RSAUtils.getPrivateKey(Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP)));
        SecretGroupChatService.setGroupReceiveRecord("1001", ntf(1002L, 5L, "m1", rsa));
        // Sender 1003 has no member row, so this message carries AES ciphertext alone.
        SecretGroupChatService.setGroupReceiveRecord("1001", ntf(1003L, 6L, "m2", SecureUtil.groupEncryptToC(6L, "1003", "sg", "aes only")));
        assertEquals(2, SecretGroupChatService.getCountByGroupId("1001", "sg"));

        List<SecretGroupChat> records = SecretGroupChatService.getGroupRecords("sg");
        // The RSA-wrapped message (mt 5) comes back first and the AES-only one (mt 6) second.
        assertEquals("rsa and aes", records.get(0).getMsg());
        assertEquals("aes only", records.get(1).getMsg());
    }

    /** An invitee already noticed does not stop the notices of the others. */
    @Test
    public void auditNoticeStoresEachNewInvitee() {
        SecretUserAdd add = new SecretUserAdd();
        add.setGroupId("sg");
        add.setTimeStamp(7L);
        add.setInviteUserId(1002L);
        add.setInviteUserList(Arrays.asList(invitee(1003L)));
        SecretGroupChatService.auditNotice(add);
        // The second notice lists 1003 again plus 1004, keeping the same group, inviter and
        // timestamp 7. The count of 2 shows 1003 is not stored twice and 1004 is still added.
        add.setInviteUserList(Arrays.asList(invitee(1003L), invitee(1004L)));
        SecretGroupChatService.auditNotice(add);
        assertEquals(2, SecretGroupChatService.getCountByGroupId("1001", "sg"));
    }

    private static SecretUserAdd.InviteUser invitee(long userId) {
        SecretUserAdd.InviteUser user = new SecretUserAdd.InviteUser();
        user.setUserId(userId);
        return user;
    }

    /**
     * Sets only the sender id, group, mt, mid and content. Unlike the helper in LocalStoresTest,
     * no name or time is given.
     */
    private static GroupChatNtf ntf(long from, long mt, String mid, String c) {
        SimpleUser user = new SimpleUser();
        user.setI(from);
        GroupChatNtf ntf = new GroupChatNtf();
        ntf.setF(user);
        ntf.setG("sg");
        ntf.setMt(mt);
        ntf.setMid(mid);
        ntf.setC(c);
        return ntf;
    }
}
