/*
 * Stores and reads one-to-one secret chat messages as SecretChat rows through the database's
 * secretChatDao, and announces changes on the default EventBus. An outgoing message is first
 * stored as sending by setSendPrivateRecord, keyed by its msgFlag. When the server echoes it back,
 * setReceiveRecord finds that pending row by msgFlag and completes it; messages from the peer are
 * inserted as new rows. Inserts and many updates pass through insertRecord or updateRecord, which
 * post a SecretChatEvent, while other paths write through the DAO directly and post nothing. The
 * list readers also repair state as they load, then decrypt bodies with an AES key built from
 * msgFlag and the sender and receiver ids.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;
import android.util.Log;

import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.event.AudioChangeEvent;
import com.quatano.sdk.db.event.SecretChatEvent;
import com.quatano.sdk.db.event.SecretChatReadEvent;
import com.quatano.sdk.db.event.SecretChatReadReqEvent;
import com.quatano.sdk.db.model.SecretChat;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.utils.DateUtils;
import com.quatano.utils.SecureUtil;
import com.briviro.commons.event.PictureChangeEvent;
import com.briviro.commons.utils.SoundPlay;
import com.briviro.commons.utils.rsa.RSAUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecretChatService {


    /**
     * Returns the rows the DAO gives for toId in that order, or an empty list when there are none.
     * A row still marked sending is saved as failed, so a message left over from an earlier
     * session does not look in flight. myId is used only to build decryption keys.
     */
    public static List<SecretChat> getPrivateRecords(String myId, String toId) {
        List<SecretChat> dataList = BiuoDatabase.getInstance().secretChatDao().getAllData(toId);
        List<SecretChat> returnList = new ArrayList<>();

        if (dataList != null && dataList.size() > 0) {
            boolean isOk = false;
            for (SecretChat data : dataList
            ) {
                if (DbDict.SendFlag.SENDING.getId() == data.getIsSend()) {
                    data.setIsSend(DbDict.SendFlag.FAILED.getId());
                    BiuoDatabase.getInstance().secretChatDao().update(data);
                } else {
                    // Only sent, unread burn rows qualify here. Received ones are marked read both
                    // on the in-memory object and in the stored row, passing 60 * 1000L to
                    // updateReadByMsgId.
                    if (DbDict.SendFlag.SEND.getId() == data.getIsSend() &&
                            DbDict.ReadFlag.UNREAD.getId() == data.getIsRead() &&
                            SecurityType.BURN.getValue() == data.getSecurityType()) {
                        if (DbDict.SendType.RECEIVE.getId() == data.getType()) {
                            Log.d("xxxx", "getPrivateRecords");
                            data.setIsRead(DbDict.ReadFlag.READ.getId());
                            BiuoDatabase.getInstance().secretChatDao().updateReadByMsgId(data.getMsgId(), DbDict.ReadFlag.READ.getId(), 60 * 1000L);
                        }
                        // isOk limits the read request to one SecretChatReadReqEvent per load,
                        // carrying the first qualifying row, even when several burn messages are
                        // unread.
                        if (!isOk) {
                            isOk = true;
                            EventBus.getDefault().post(new SecretChatReadReqEvent(data));
                        }
                    }
                }
                // The key pair depends on direction: (myId, peer) for a sent row and (peer, myId)
                // for a received one, so both sides derive the same key from msgFlag. Decryption
                // changes only the returned object; on an exception or a null result the stored
                // text is returned unchanged.
                if (SecurityType.BURN.getValue() == data.getSecurityType() && data.getEncrypt()) {
                    boolean isM = DbDict.SendType.SEND.getId() == data.getType();
                    String mId = isM ? myId : data.getUserId();
                    String mToId = isM ? data.getUserId() : myId;
                    String msKey = SecureUtil.createAesKey(data.getMsgFlag(), mId, mToId);
                    try {
                        String content = SecureUtil.decrypt(msKey, data.getMsg());
                        if (content != null) {
                            data.setMsg(content);
                        }
                    } catch (Exception e) {
                    }
                }
                returnList.add(data);
            }
        }
        return returnList;
    }

    /**
     * Works like getPrivateRecords, filtered by security type, but removes two layers: an RSA
     * public-key decryption with selfPublicKey for sent rows or toPublicKey for received rows,
     * then the AES decryption. Rows can be dropped here. Received plaintext rows and received
     * custom or intermediate rows match neither branch below, and a row whose AES step throws or
     * yields null is left out. An RSA failure is not swallowed: it aborts the whole load with a
     * RuntimeException.
     */
    public static List<SecretChat> getRecordsBySt(String myId, String toId, byte securityType, String selfPublicKey, String toPublicKey) {
        List<SecretChat> dataList = BiuoDatabase.getInstance().secretChatDao().getAllDataBySecretType(toId, securityType);
        List<SecretChat> returnList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (SecretChat data : dataList
            ) {
                if (DbDict.SendFlag.SENDING.getId() == data.getIsSend()) {
                    data.setIsSend(DbDict.SendFlag.FAILED.getId());
                    BiuoDatabase.getInstance().secretChatDao().update(data);
                } else if (DbDict.SendFlag.SEND.getId() == data.getIsSend() &&
                        DbDict.ReadFlag.UNREAD.getId() == data.getIsRead() &&
                        SecurityType.CUSTOM.getValue() != data.getSecurityType() &&
                        SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue() != data.getSecurityType()) {
                    // Received audio and video cards stay unread, matching pageReceiveMessage.
                    // Custom and intermediate types are excluded by the outer condition;
                    // changeReadFlag marks those per message.
                    if (DbDict.SendType.RECEIVE.getId() == data.getType() &&
                            ContentType.CARD_AUDIO.getType() != data.getMsgType() &&
                            ContentType.CARD_VIDEO.getType() != data.getMsgType()) {
                        data.setIsRead(DbDict.ReadFlag.READ.getId());
                        BiuoDatabase.getInstance().secretChatDao().updateReadByMsgId(data.getMsgId(), DbDict.ReadFlag.READ.getId(), 60 * 1000L);
                    }
                }
                // Plaintext sent messages are returned as is; encrypted sent messages and encrypted received ones (other than custom/intermediate) are decrypted and returned
                if (DbDict.SendType.SEND.getId() == data.getType() && !Boolean.TRUE.equals(data.getEncrypt())) {
                    returnList.add(data);
                } else if (DbDict.SendType.SEND.getId() == data.getType() ||
                        (SecurityType.CUSTOM.getValue() != data.getSecurityType() &&
                                SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue() != data.getSecurityType() &&
                                data.getEncrypt())) {
                    // The RSA layer must be removed before the AES layer, because the AES step
                    // runs on the RSA output.
                    String content = data.getMsg();
                    boolean isM = DbDict.SendType.SEND.getId() == data.getType();
                    String mPublicId = isM ? selfPublicKey : toPublicKey;
                    try {
                        String publicKey = RSAUtils.getPublicKey(mPublicId);
                        content = RSAUtils.publicDecrypt(content, publicKey);
                    } catch (Exception e) {
                        throw new RuntimeException("解密失败", e);
                    }
                    String mId = isM ? myId : data.getUserId();
                    String mToId = isM ? data.getUserId() : myId;
                    String msKey = SecureUtil.createAesKey(data.getMsgFlag(), mId, mToId);
                    try {
                        content = SecureUtil.decrypt(msKey, content);
                        if (content != null) {
                            data.setMsg(content);
                            returnList.add(data);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        return returnList;
    }

    /**
     * Stores an outgoing message before the server confirms it, as plain, unread and sending. No
     * msgId is set yet, so msgFlag is the key that setReceiveRecord, changeContent,
     * messageSendFailed and checkAndModify later use to find the row. The peer's public key goes
     * in the secret key field. Because the type is send, insertRecord posts its event but plays no
     * sound.
     */
    public static void setSendPrivateRecord(long toId, String msg, byte msgType, Long msgFlag,String otherPublicKey,byte safeLevel) {

        SecretChat data = new SecretChat();
        data.setUserId(String.valueOf(toId));
        data.setEncrypt(false);
        data.setMsg(msg);
        data.setMsgType(msgType);
        data.setMsgFlag(msgFlag);
        data.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        data.setIsSend(DbDict.SendFlag.SENDING.getId());
        data.setType(DbDict.SendType.SEND.getId());
        data.setCreateDate(DateUtils.getCurrentDate());
        data.setSendDate(DateUtils.getCurrentDate());
        data.setSecurityType(safeLevel);
        data.setSecretKey(otherPublicKey);
        insertRecord(data);
    }

    /**
     * Only items[0] of the notification is used. If a row with that mid already exists, the method
     * returns early, so a redelivered message is not stored twice.
     */
    public static void setReceiveRecord(String myId, P2PChatNtf res) {
        SimpleUser user = res.getFrom();
        P2PChatNtf.ChatItem item = res.getItems()[0];
        boolean isOk = BiuoDatabase.getInstance().secretChatDao().getDataByMid(item.getMid()) != null;

        if (isOk) {
            return;
        }
        // When the sender is the current user, the pending local row with the same msgFlag is
        // completed in place instead of inserting a duplicate. It gets the server msgId, send
        // time, state and security type.
        boolean isMe = myId.equals(String.valueOf(user.getI()));
        if (isMe) {
            SecretChat data = BiuoDatabase.getInstance().secretChatDao().getSendMtData(item.getMt());
            if (data != null) {
                data.setIsRead(DbDict.ReadFlag.UNREAD.getId());
                data.setIsSend(DbDict.SendFlag.SEND.getId());
                // For non-custom types the local plaintext is replaced by the server content and
                // flagged encrypted. Custom rows keep their local text.
                if (SecurityType.CUSTOM.getValue() != item.getSt()) {
                    data.setMsg(item.getC());
                    data.setEncrypt(true);
                }
                data.setMsgId(item.getMid());
                data.setSendDate(item.getT());
                data.setMsgState(item.getMsgState());
                data.setSecurityType(item.getSt());
                updateRecord(data);
                return;
            }
        }
        // A not-friend notice first marks the rows the DAO returns as still sending to touid as
        // failed, then the notice itself is stored below.
        if (ContentType.NOT_FRIEND.getType() == item.getCt()) {
            setFailed(item.getTouid() + "");
        }

        SecretChat data = new SecretChat();
        // This is reached when no pending row matched, for example for the current user's own
        // message with no local copy. The peer is touid for the current user's messages and the
        // sender's id otherwise. insertRecord plays the sound only for received rows.
        data.setUserId(String.valueOf(isMe ? item.getTouid() : user.getI()));
        data.setEncrypt(true);
        data.setMsg(item.getC());
        data.setMsgType(item.getCt());
        data.setMsgFlag(item.getMt());
        data.setMsgId(item.getMid());
        data.setSecurityType(item.getSt());
        data.setMsgState(item.getMsgState());
        data.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        data.setIsSend(DbDict.SendFlag.SEND.getId());
        data.setType(isMe ? DbDict.SendType.SEND.getId() : DbDict.SendType.RECEIVE.getId());
        data.setCreateDate(item.getT());
        data.setSendDate(item.getT());
        insertRecord(data);
    }

    private static void setFailed(String userId) {
        List<SecretChat> datas = BiuoDatabase.getInstance().secretChatDao().getSendingData(userId, DbDict.SendFlag.SENDING.getId());
        if (datas != null) {
            for (SecretChat data : datas
            ) {
                data.setIsSend(DbDict.SendFlag.FAILED.getId());
                updateRecord(data);
            }
        }
    }

    /**
     * The event is posted only when the DAO reports a non-zero changed count, so updating a
     * missing row is silent.
     */
    private static void updateRecord(SecretChat data) {
        int res = BiuoDatabase.getInstance().secretChatDao().update(data);
        if (res != 0) {
            eventPost(data, true);
        }
    }

    /**
     * The generated id is copied onto the object before the event is posted, so listeners get a
     * row they can update later. A null id means no insert, and then no event and no sound follow.
     */
    private static void insertRecord(SecretChat data) {
        Long id = BiuoDatabase.getInstance().secretChatDao().insert(data);
        if (id != null) {
            data.setId(id);
            eventPost(data, false);
            if (DbDict.SendType.RECEIVE.getId() == data.getType()) {
                SoundPlay.getInstance().play();
            }
        }
    }

    private static void eventPost(SecretChat data, boolean isSend) {
        EventBus.getDefault().post(new SecretChatEvent(data, isSend));
    }

    /**
     * Uses the same two layers as getRecordsBySt, but tolerates failures. If the RSA step fails,
     * AES is tried on the stored text. If the AES step fails or returns null, the RSA output is
     * returned. current and toStr play the roles of selfPublicKey and toPublicKey, and the current
     * user's id comes from ImClient.
     */
    public static String getDecryptContent(SecretChat data, String current, String toStr) {
        String content = data.getMsg();
        boolean isM = DbDict.SendType.SEND.getId() == data.getType();
        String mPublicId = isM ? current : toStr;
        try {
            String publicKey = RSAUtils.getPublicKey(mPublicId);
            content = RSAUtils.publicDecrypt(content, publicKey);
        } catch (Exception e) {
        }
        String sendId = isM ? String.valueOf(ImClient.getInstance().getUserId()) : data.getUserId();
        String receivedId = isM ? data.getUserId() : String.valueOf(ImClient.getInstance().getUserId());
        String msKey = SecureUtil.createAesKey(data.getMsgFlag(), sendId, receivedId);
        try {
            String conn = SecureUtil.decrypt(msKey, content);
            if (conn != null) {
                return conn;
            }
        } catch (Exception e) {
        }
        return content;
    }

    /**
     * Custom and intermediate types mark a single message by mid, passing 60 * 1000L and 3000L
     * respectively. Each branch posts a SecretChatReadEvent with the same userId, mid and st.
     */
    public static void changeReadFlag(String userId, String mid, Byte st) {
        if (SecurityType.CUSTOM.getValue() == st) {
            BiuoDatabase.getInstance().secretChatDao().updateReadByMsgId(mid, DbDict.ReadFlag.READ.getId(), 60 * 1000L);
            EventBus.getDefault().post(new SecretChatReadEvent(userId, mid, st));
        } else if (SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue() == st) {
            BiuoDatabase.getInstance().secretChatDao().updateReadByMsgId(mid, DbDict.ReadFlag.READ.getId(), 3000L);
            EventBus.getDefault().post(new SecretChatReadEvent(userId, mid, st));
        }
        // other security types: mark all of this chat's messages of the type as read
        else {
            BiuoDatabase.getInstance().secretChatDao().updateAllRead(userId, DbDict.ReadFlag.READ.getId(), st, 60 * 1000L);
            EventBus.getDefault().post(new SecretChatReadEvent(userId, mid, st));
        }
    }

    public static void pageReceiveMessage(String mid, byte ct) {
        // 音频消息和视频消息不修改阅读状态
        if (ContentType.CARD_AUDIO.getType() != ct && ContentType.CARD_VIDEO.getType() != ct) {
            changMessageRead(mid);
        }
    }

    /**
     * Returns early when the row is already read, so repeated calls post no second event.
     * Otherwise it sets 60 * 1000L as the read date and saves through updateRecord.
     */
    public static void changMessageRead(String msgId) {
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getDataByMid(msgId);
        if (data != null) {
            if (data.getIsRead() != null && DbDict.ReadFlag.READ.getId() == data.getIsRead()) {
                return;
            }
            Log.d("xxxx", "changMessageRead");
            data.setIsRead(DbDict.ReadFlag.READ.getId());
            data.setReadDate(60 * 1000L);
            updateRecord(data);
        }

    }

    public static void deleteByChatId(String id) {
        BiuoDatabase.getInstance().secretChatDao().deleteByChatId(id);
    }

    public static void deleteByCIdAStType(String chatId, byte securityType) {
        BiuoDatabase.getInstance().secretChatDao().deleteByCIdAStType(chatId, securityType);
    }

    public static void deleteBySecretType(byte securityType) {
        BiuoDatabase.getInstance().secretChatDao().deleteBySecretType(securityType);
    }

    /**
     * A row that has not been acknowledged carries no msgId, so an empty msgId deletes by msgFlag
     * instead. The DAO's deleted-row count is returned.
     */
    public static int deleteItemChatMessage(Long msgFlag, String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return BiuoDatabase.getInstance().secretChatDao().deleteByMt(msgFlag);
        } else {
            return BiuoDatabase.getInstance().secretChatDao().deleteByMid(msgId);
        }
    }

    /**
     * Each unread counter passes the unread flag. The ChatId variants count one chat, and the St
     * variants narrow the count to one security type.
     */
    public static int getCountByChatId(String chatId) {
        return BiuoDatabase.getInstance().secretChatDao().getCountByChatId(chatId, DbDict.ReadFlag.UNREAD.getId());
    }

    public static int getCountByChatIdASt(String chatId, byte securityType) {
        return BiuoDatabase.getInstance().secretChatDao().getCountByChatIdASt(chatId, DbDict.ReadFlag.UNREAD.getId(), securityType);
    }

    public static int getAllCount() {
        return BiuoDatabase.getInstance().secretChatDao().getAllCount(DbDict.ReadFlag.UNREAD.getId());
    }

    public static int getAllCountBySt(byte securityType) {
        return BiuoDatabase.getInstance().secretChatDao().getAllCountBySt(DbDict.ReadFlag.UNREAD.getId(), securityType);
    }

    /**
     * Returns an empty string rather than null when no row has this mid.
     */
    public static String getFilePath(String mid) {
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getDataByMid(mid);
        if (data != null) {
            return data.getLocalPath();
        }
        return "";
    }

    /**
     * Saved through updateRecord, so listeners get a SecretChatEvent for the new path.
     */
    public static void setLocalPath(String mid, String path) {
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getDataByMid(mid);
        if (data != null) {
            data.setLocalPath(path);
            updateRecord(data);
        }
    }

    public static SecretChat getSecretChatByMsgId(String msgId) {
        return BiuoDatabase.getInstance().secretChatDao().getDataByMid(msgId);
    }

    public static void changeReadDate(String mid, long time) {
        BiuoDatabase.getInstance().secretChatDao().updateReadDateByMsgId(mid, time);
    }

    /**
     * Marks the row revoked, read and sent, and updates the latest-conversation entry through
     * SecretLatestService before the save. Image and video cards post a PictureChangeEvent, and
     * audio cards an AudioChangeEvent, each with the value 2. The row update and its
     * SecretChatEvent come last.
     */
    public static void revokeMessage(String msgId) {
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getDataByMid(msgId);
        if (data != null) {
            data.setMsgState(DbDict.MsgState.C_ONESELF.getId());
            data.setIsRead(DbDict.ReadFlag.READ.getId());
            data.setReadDate(1000L * 60);
            data.setIsSend(DbDict.SendFlag.SEND.getId());
            boolean isME = DbDict.SendType.SEND.getId() == data.getType();
            SecretLatestService.revokeChange(data.getUserId(), msgId, isME);
            if (ContentType.CARD_IMG.getType() == data.getMsgType() ||
                    ContentType.CARD_VIDEO.getType() == data.getMsgType()) {
                EventBus.getDefault().post(new PictureChangeEvent(data.getMsgId(), 2));
            } else if (ContentType.CARD_AUDIO.getType() == data.getMsgType()) {
                EventBus.getDefault().post(new AudioChangeEvent(data.getMsgId(), 2));
            }
            updateRecord(data);
        }
    }

    /**
     * Marks the message read with a read date of 1000L * 60. The row is written through
     * updateRecord and then again directly, and each write that changes a row posts a
     * SecretChatEvent.
     */
    public static void decryptCustomStorage(SecretChat mSecretChat) {
        mSecretChat.setIsRead(DbDict.ReadFlag.READ.getId());
        mSecretChat.setReadDate(1000L * 60);
        updateRecord(mSecretChat);
        int res = BiuoDatabase.getInstance().secretChatDao().update(mSecretChat);
        if (res != 0) {
            EventBus.getDefault().post(new SecretChatEvent(mSecretChat, true));
        }
    }

    /**
     * Writes the row without posting any event, so listeners are not notified.
     */
    public static void onlyUpdate(SecretChat mSecretChat) {
        BiuoDatabase.getInstance().secretChatDao().update(mSecretChat);
    }

    /**
     * Replaces the body of the sent row with this msgFlag. It writes directly, so no
     * SecretChatEvent follows.
     */
    public static void changeContent(long ms, String content) {
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getSendMtData(ms);
        if (data != null) {
            data.setMsg(content);
            BiuoDatabase.getInstance().secretChatDao().update(data);
        }
    }

    /**
     * Looks the row up by msgFlag, the key set when it was first stored. Marking it failed posts a
     * SecretChatEvent through updateRecord.
     */
    public static void messageSendFailed(Long ms) {
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getSendMtData(ms);
        if (data != null) {
            data.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(data);
        }
    }

    /**
     * The DAO applies the change itself and returns the affected count. Only when that count is
     * positive is the row reloaded by msgFlag and passed to updateRecord, which saves it again and
     * posts the event.
     */
    public static void checkAndModify(Long ms) {

        int res = BiuoDatabase.getInstance().secretChatDao().checkAndModify(ms);
        if (res > 0) {
            SecretChat data = BiuoDatabase.getInstance().secretChatDao().getSendMtData(ms);
            updateRecord(data);
        }
    }

    /**
     * The notice id joins ms and the not-friend type value as text; for example, ms 42 with a type
     * value of 7 gives "427". If a row with that id exists, the notice was already added and
     * nothing happens.
     */
    public static void addNoFriendItem(Long ms, String content) {
        String msId = "" + ms + ContentType.NOT_FRIEND.getType();
        if (BiuoDatabase.getInstance().secretChatDao().getDataByMid(msId) != null) {
            return;
        }
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getSendMtData(ms);
        if (data != null) {
            // Nothing is done when the row found by msgFlag is itself a not-friend notice.
            if (ContentType.NOT_FRIEND.getType() == data.getMsgType()) {
                return;
            }
            // The pending message is marked failed before the notice row is added.
            data.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(data);

            // The notice is stored as a plain, already-read, sent row to the same peer, with its
            // msgFlag set to the current date.
            SecretChat item = new SecretChat();
            item.setUserId(data.getUserId());
            item.setEncrypt(false);
            item.setMsg(content);
            item.setMsgType(ContentType.NOT_FRIEND.getType());
            item.setMsgFlag(DateUtils.getCurrentDate());
            item.setMsgId(msId);
            item.setIsRead(DbDict.ReadFlag.READ.getId());
            item.setIsSend(DbDict.SendFlag.SEND.getId());
            item.setType(DbDict.SendType.SEND.getId());
            item.setCreateDate(DateUtils.getCurrentDate());
            item.setSendDate(DateUtils.getCurrentDate());
            insertRecord(item);
        }
    }

    /**
     * Returns an empty string when the chat has no latest row or that row is a not-friend notice.
     * There is no RSA step here, only AES with the direction-dependent key. If decryption yields a
     * value it replaces the body, and BiuoLatestManager.getMessageContent then builds the result
     * from the content type and text.
     */
    public static String getLastOneMessage(String id) {
        String content = "";
        SecretChat data = BiuoDatabase.getInstance().secretChatDao().getLaseOneData(id);
        if (data != null && ContentType.NOT_FRIEND.getType() != data.getMsgType()) {
            boolean isM = DbDict.SendType.SEND.getId() == data.getType();
            String sendId = isM ? String.valueOf(ImClient.getInstance().getUserId()) : data.getUserId();
            String receivedId = isM ? data.getUserId() : String.valueOf(ImClient.getInstance().getUserId());
            String msKey = SecureUtil.createAesKey(data.getMsgFlag(), sendId, receivedId);
            String conn = SecureUtil.decrypt(msKey, data.getMsg());
            if (conn != null) {
                data.setMsg(conn);
            }
            content = BiuoLatestManager.getMessageContent(data.getMsgType(), data.getMsg());
        }
        return content;
    }
}
