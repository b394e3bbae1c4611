/*
 * Stores and reads one-to-one chat records (SubscriptChat rows) through subscriptChatDao and
 * reports changes on the default EventBus. Readers walk the returned rows, persist SENDING rows as
 * FAILED and unread received rows as READ, then decrypt encrypted bodies with a key built from the
 * row's msgFlag and the sender and receiver ids. Writers go through insertRecord and updateRecord,
 * which post a SubscriptChatEvent only when the DAO reports a change and the row is not a draft
 * (TOBE_SEND). Draft text lives in a TOBE_SEND row that setToBeSendPrivateRecord reuses, rewrites
 * or deletes, and getLastOneMessage shows ahead of the latest message.
 */
package com.quatano.sdk.db.business;

import android.content.Context;
import android.text.TextUtils;

import com.quatano.R;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.event.AudioChangeEvent;
import com.quatano.sdk.db.event.SubscriptChatClearEvent;
import com.quatano.sdk.db.event.SubscriptChatEvent;
import com.quatano.sdk.db.model.SubscriptChat;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.utils.DateUtils;
import com.quatano.utils.SecureUtil;
import com.quatano.utils.SystemTools;
import com.briviro.commons.event.PictureChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscriptChatService {

    /**
     * Reading has side effects: rows still SENDING are saved as FAILED and unread received rows
     * are saved as READ, both through the DAO directly, so no event is posted. Decryption happens
     * after those updates and only changes the returned objects, so stored bodies stay encrypted.
     */
    public static List<SubscriptChat> getRecords(String myUserId, String userId) {
        List<SubscriptChat> records = BiuoDatabase.getInstance().subscriptChatDao().
                getAllData(userId, DbDict.SendFlag.TOBE_SEND.getId());
        List<SubscriptChat> receiveEntities = new ArrayList<>();
        if (records != null && records.size() > 0) {

            for (SubscriptChat subscriptChat : records) {

                // The else-if means a row changed from SENDING to FAILED is not also marked read
                // in the same pass.
                if (DbDict.SendFlag.SENDING.getId() == subscriptChat.getIsSend().byteValue()) {

                    subscriptChat.setIsSend(DbDict.SendFlag.FAILED.getId());

                    BiuoDatabase.getInstance().subscriptChatDao().update(subscriptChat);
                } else if (DbDict.ReadFlag.UNREAD.getId() == subscriptChat.getIsRead().byteValue() && DbDict.SendType.RECEIVE.getId() == subscriptChat.getType().byteValue()) {
                    subscriptChat.setIsRead(DbDict.ReadFlag.READ.getId());
                    BiuoDatabase.getInstance().subscriptChatDao().update(subscriptChat);
                }


                if (subscriptChat.isEncrypt) {
                    // The key inputs are always ordered sender then receiver: for a row this user
                    // sent, from is myUserId and to is the row's userId; for a received row the
                    // two are swapped.
                    boolean isSendType = DbDict.SendType.SEND.getId() == subscriptChat.getType().byteValue();
                    String decryptFromUid = isSendType ? myUserId : subscriptChat.getUserId();
                    String decryptToUid = isSendType ? subscriptChat.getUserId() : myUserId;

                    String aesKey = SecureUtil.createAesKey(subscriptChat.getMsgFlag(), decryptFromUid, decryptToUid);
                    // If decrypt throws or returns null, the row keeps its encrypted body and is
                    // still added to the result.
                    try {
                        String msg = SecureUtil.decrypt(aesKey, subscriptChat.getMsg());
                        if (msg != null) {
                            subscriptChat.setMsg(msg);
                        }
                    } catch (Exception e) {
                    }
                }

                receiveEntities.add(subscriptChat);
            }
        }

        return receiveEntities;
    }

    /**
     * 分页获取消息
     *
     * @param myUserId
     * @param userId
     * @return
     */
    public static List<SubscriptChat> getRecordsPage(String myUserId, String userId, Long mt) {
        // A null or zero mt selects getDataByIdNull; any other mt is passed to getDataByID as the
        // paging value. Each row then gets the same status fixes and decryption as in getRecords.
        List<SubscriptChat> chatEntities;
        if (mt == null || 0L == mt.longValue()) {
            chatEntities = BiuoDatabase.getInstance().subscriptChatDao().
                    getDataByIdNull(userId, DbDict.SendFlag.TOBE_SEND.getId());
        } else {
            chatEntities = BiuoDatabase.getInstance().subscriptChatDao().
                    getDataByID(userId, DbDict.SendFlag.TOBE_SEND.getId(), mt);
        }
        List<SubscriptChat> receiveEntities = new ArrayList<>();
        if (chatEntities != null && chatEntities.size() > 0) {

            for (SubscriptChat subscriptChat : chatEntities) {

                if (DbDict.SendFlag.SENDING.getId() == subscriptChat.getIsSend().byteValue()) {

                    subscriptChat.setIsSend(DbDict.SendFlag.FAILED.getId());

                    BiuoDatabase.getInstance().subscriptChatDao().update(subscriptChat);
                } else if (DbDict.ReadFlag.UNREAD.getId() == subscriptChat.getIsRead().byteValue()
                        && DbDict.SendType.RECEIVE.getId() == subscriptChat.getType().byteValue()) {
                    subscriptChat.setIsRead(DbDict.ReadFlag.READ.getId());
                    BiuoDatabase.getInstance().subscriptChatDao().update(subscriptChat);
                }

                if (subscriptChat.isEncrypt) {
                    boolean isSendType = DbDict.SendType.SEND.getId() == subscriptChat.getType().byteValue();
                    String decryptFromUid = isSendType ? myUserId : subscriptChat.getUserId();
                    String decryptToUid = isSendType ? subscriptChat.getUserId() : myUserId;

                    String aesKey = SecureUtil.createAesKey(subscriptChat.getMsgFlag(), decryptFromUid, decryptToUid);
                    try {
                        String msg = SecureUtil.decrypt(aesKey, subscriptChat.getMsg());
                        if (msg != null) {
                            subscriptChat.setMsg(msg);
                        }
                    } catch (Exception e) {
                    }
                }

                receiveEntities.add(subscriptChat);
            }
        }
        return receiveEntities;
    }

    /**
     * Inserts an outgoing plaintext row in SENDING state whose msgFlag is the caller's mt; the
     * myUserId argument is stored as the row's userId. Because the row is not a draft,
     * insertRecord posts an event, and later calls that look the row up by mt (messageSendFailed,
     * checkAndModify, the echo branch of setReceiveRecord) find it through getSendMtData.
     */
    public static void setSendPrivateRecord(long myUserId, String msg, byte contentType, Long mt) {
        SubscriptChat entity = new SubscriptChat();
        entity.setUserId(String.valueOf(myUserId));
        entity.setEncrypt(false);
        entity.setMsg(msg);
        entity.setMsgType(contentType);
        entity.setMsgFlag(mt);
        entity.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        entity.setIsSend(DbDict.SendFlag.SENDING.getId());
        entity.setType(DbDict.SendType.SEND.getId());
        entity.setCreateDate(DateUtils.getCurrentDate());
        entity.setSendDate(DateUtils.getCurrentDate());


        insertRecord(entity);
    }


    public static void setToBeSendPrivateRecord(long myUserId, String msg, byte contentType) {
        // An empty or null message deletes the stored draft for this id instead of saving an empty
        // one.
        if (TextUtils.isEmpty(msg)) {
            BiuoDatabase.getInstance().subscriptChatDao().
                    deleteTobeSendData(String.valueOf(myUserId), DbDict.SendFlag.TOBE_SEND.getId());
            return;
        }

        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().
                getTobeSendData(String.valueOf(myUserId), DbDict.SendFlag.TOBE_SEND.getId());
        // A new draft gets a snowflake msgFlag and READ state; an existing draft only has its text
        // and dates refreshed, so its msgType stays as first saved. Neither path posts an event,
        // since both writers skip TOBE_SEND rows.
        if (entity == null) {
            entity = new SubscriptChat();
            entity.setUserId(String.valueOf(myUserId));
            entity.setEncrypt(false);
            entity.setMsg(msg);
            entity.setMsgType(contentType);
            entity.setMsgFlag(SystemTools.getSnowflakeID());
            entity.setMsgState(DbDict.MsgState.NORMAL.getId());
            entity.setIsRead(DbDict.ReadFlag.READ.getId());
            entity.setIsSend(DbDict.SendFlag.TOBE_SEND.getId());
            entity.setType(DbDict.SendType.SEND.getId());
            entity.setCreateDate(DateUtils.getCurrentDate());
            entity.setSendDate(DateUtils.getCurrentDate());

            insertRecord(entity);
        } else {
            entity.setMsg(msg);
            entity.setCreateDate(DateUtils.getCurrentDate());
            entity.setSendDate(DateUtils.getCurrentDate());
            updateRecord(entity);
        }
    }

    public static String getBeSendContent(long myUserId) {
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().
                getTobeSendData(String.valueOf(myUserId), DbDict.SendFlag.TOBE_SEND.getId());
        // Returns an empty string when no draft exists.
        if (entity == null)
            return "";
        return entity.getMsg();
    }

    /**
     * Only the first item of the notification is used, so an empty items array throws. A message
     * whose mid is already stored is ignored, which makes repeated notifications harmless.
     */
    public static void setReceiveRecord(String myUserId, P2PChatNtf ntf) {

        SimpleUser from = ntf.getFrom();
        if (from == null) return;

        P2PChatNtf.ChatItem chatItem = ntf.getItems()[0];

        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().
                getDataByMid(chatItem.getMid());
        if (entity != null) {
            return;
        }

        boolean isSelf = myUserId.equals(String.valueOf(from.getI()));
        // When the sender is this user, the notification is the server echo of a local send: the
        // row with the same mt is promoted to SEND and gets the server mid, time, state and the
        // encrypted body, instead of a second row being inserted.
        if (isSelf) {
            entity = BiuoDatabase.getInstance().subscriptChatDao().
                    getSendMtData(chatItem.getMt());
            if (entity != null) {
                entity.setIsRead(DbDict.ReadFlag.UNREAD.getId());
                entity.setIsSend(DbDict.SendFlag.SEND.getId());
                entity.setMsg(chatItem.getC());
                entity.setEncrypt(true);
                entity.setMsgId(chatItem.getMid());
                entity.setSendDate(chatItem.getT());
                entity.setMsgState(chatItem.getMsgState());
                updateRecord(entity);
                return;
            }
        }

        // A NOT_FRIEND item first turns every SENDING row for touid into FAILED, each posting its
        // own event.
        if (ContentType.NOT_FRIEND.getType() == chatItem.getCt().byteValue()) { //不是好友消息
            setFailed(chatItem.getTouid() + "");
        }

        entity = new SubscriptChat();
        // For example, with myUserId "7" and a sender id of 42, isSelf is false, so the row's
        // userId is "42" and its type is RECEIVE; a sender id of 7 stores touid and type SEND.
        entity.setUserId(String.valueOf(isSelf ? chatItem.getTouid() : from.getI()));
        entity.setEncrypt(true);
        entity.setMsg(chatItem.getC());
        entity.setMsgType(chatItem.getCt());
        entity.setMsgFlag(chatItem.getMt());
        entity.setMsgId(chatItem.getMid());
        entity.setMsgState(chatItem.getMsgState());
        entity.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        entity.setIsSend(DbDict.SendFlag.SEND.getId());
        entity.setType((isSelf ? DbDict.SendType.SEND : DbDict.SendType.RECEIVE).getId());
        entity.setCreateDate(chatItem.getT());
        entity.setSendDate(chatItem.getT());

        insertRecord(entity);
    }

    private static void setFailed(String userId) {
        // A null list is ignored; each row goes through updateRecord, so one event is posted per
        // changed row.
        List<SubscriptChat> entities = BiuoDatabase.getInstance().subscriptChatDao().
                getSendingData(userId, DbDict.SendFlag.SENDING.getId());
        if (entities == null)
            return;

        for (SubscriptChat ent : entities) {
            ent.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(ent);
        }
    }

    private static void updateRecord(SubscriptChat entity) {
        // update returns the number of changed rows; an event is posted only when it is nonzero
        // and the row is not a draft. eventPost replaces the entity's body with plaintext after it
        // has been saved.
        long updatePos = BiuoDatabase.getInstance().subscriptChatDao().update(entity);
        if (updatePos != 0 && DbDict.SendFlag.TOBE_SEND.getId() != entity.getIsSend().byteValue()) {
            eventPost(entity, true);
        }
    }


    private static void insertRecord(SubscriptChat entity) {
        // A null insert result posts nothing; drafts are never posted.
        Long result = BiuoDatabase.getInstance().subscriptChatDao().insert(entity);
        if (result != null && DbDict.SendFlag.TOBE_SEND.getId() != entity.getIsSend().byteValue()) {
            eventPost(entity, false);
        }
    }

    private static void eventPost(SubscriptChat en, boolean isUpdate) {
        // Uses ImClient's current user id to order the key inputs, the same sender-then-receiver
        // rule as the readers. Decryption failures are ignored and the event carries the body as
        // stored.
        if (en.getEncrypt()) {
            boolean isSendType = DbDict.SendType.SEND.getId() == en.getType().byteValue();
            String decryptFromUid = isSendType ? String.valueOf(ImClient.getInstance().getUserId()) : en.getUserId();
            String decryptToUid = isSendType ? en.getUserId() : String.valueOf(ImClient.getInstance().getUserId());

            String aesKey = SecureUtil.createAesKey(en.getMsgFlag(), decryptFromUid, decryptToUid);
            try {
                String msg = SecureUtil.decrypt(aesKey, en.getMsg());
                if (msg != null) {
                    en.setMsg(msg);
                }
            } catch (Exception e) {
            }
        }
        EventBus.getDefault().post(new SubscriptChatEvent(en, isUpdate));
    }

    public static void deleteByChatId(String userId) {
        // The clear event is posted even when no rows were deleted.
        BiuoDatabase.getInstance().subscriptChatDao().deleteByChatId(userId);
        EventBus.getDefault().post(new SubscriptChatClearEvent(userId));
    }

    public static int deleteItemChatMessage(Long mt, String mid) {
        // An empty mid selects deletion by mt, which covers rows that never received a server id,
        // such as those made by setSendPrivateRecord; otherwise deletion is by mid. Returns the
        // DAO's count and posts no event.
        if (TextUtils.isEmpty(mid)) {
            return BiuoDatabase.getInstance().subscriptChatDao().deleteByMt(mt);
        } else {
            return BiuoDatabase.getInstance().subscriptChatDao().deleteByMid(mid);
        }
    }

    public static int getCountByChatId(String chatId) {
        // Counts the rows for chatId that are flagged UNREAD.
        return BiuoDatabase.getInstance().subscriptChatDao().getCountByChatId(chatId, DbDict.ReadFlag.UNREAD.getId());
    }

    public static int getAllCount() {
        return BiuoDatabase.getInstance().subscriptChatDao().getAllCount(DbDict.ReadFlag.UNREAD.getId());
    }

    /**
     * 获取文件的本地路径
     *
     * @param fileId msgId
     * @return
     */
    public static String getFilePath(String fileId) {
        // The file id is looked up as a message id; an empty string means no such message.
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().getDataByMid(fileId);
        if (entity != null) {
            return entity.getLocalPath();
        }
        return "";
    }

    /**
     * 保存文件的本地路径
     *
     * @param msgId     msgId
     * @param localPath
     */
    public static void setLocalPath(String msgId, String localPath) {
        // A missing message leaves nothing changed; otherwise the path is saved and, unless the
        // row is a draft, an event is posted.
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().getDataByMid(msgId);
        if (entity != null) {
            entity.setLocalPath(localPath);
        } else {
            return;
        }

        updateRecord(entity);
    }

    /**
     * 消息撤回
     *
     * @param msgId 消息Id
     */
    public static void revokeMessage(String msgId) {
        // Marks the message as withdrawn (C_ONESELF), read and sent. Image, video and audio
        // messages also get a change event with code 2, posted before the row is saved. After
        // saving, the recent-chat entry is told about the withdrawal together with the row's
        // direction.
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().getDataByMid(msgId);
        if (entity != null) {
            entity.setMsgState(DbDict.MsgState.C_ONESELF.getId());
            entity.setIsRead(DbDict.ReadFlag.READ.getId());
            entity.setIsSend(DbDict.SendFlag.SEND.getId());
            if (ContentType.CARD_IMG.getType() == entity.getMsgType() || ContentType.CARD_VIDEO.getType() == entity.getMsgType()) {     //图片视频
                EventBus.getDefault().post(new PictureChangeEvent(entity.getMsgId(), 2));
            } else if (ContentType.CARD_AUDIO.getType() == entity.getMsgType()) {
                EventBus.getDefault().post(new AudioChangeEvent(entity.getMsgId(), 2));
            }

        } else {
            return;
        }

        updateRecord(entity);
        boolean isSendType = DbDict.SendType.SEND.getId() == entity.getType().byteValue();
        BiuoLatestManager.revokeChange(entity.getUserId(), msgId, isSendType, null);
    }

    /**
     * 消息发送失败
     *
     * @param mt 消息标识
     */
    public static void messageSendFailed(Long mt) {
        // Finds the outgoing row by its mt and saves it as FAILED, posting an event; an unknown mt
        // does nothing.
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().getSendMtData(mt);
        if (entity != null) {
            entity.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(entity);
        }
    }

    public static void checkAndModify(Long mt) {
        // The DAO call returns how many rows it changed; only then is the row re-read by mt and
        // passed through updateRecord so listeners get an event.
        int pos = BiuoDatabase.getInstance().subscriptChatDao().checkAndModify(mt);
        if (pos > 0) {
            SubscriptChat subscriptChat = BiuoDatabase.getInstance().subscriptChatDao().getSendMtData(mt);
            updateRecord(subscriptChat);
        }
    }

    /**
     * 新增添加非好友描述
     */
    public static void addNoFriendItem(Long mt, String title) {
        // A row that is already a NOT_FRIEND notice returns early, so repeated calls do not stack
        // notices. Otherwise the outgoing row is marked FAILED and a plaintext NOT_FRIEND notice
        // holding title is inserted for the same peer, with the current date as its msgFlag.
        SubscriptChat subscriptChat = BiuoDatabase.getInstance().subscriptChatDao().getSendMtData(mt);
        if (subscriptChat != null) {
            if (ContentType.NOT_FRIEND.getType() == subscriptChat.getMsgType().byteValue()) {
                return;
            }
            subscriptChat.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(subscriptChat);

            SubscriptChat entity = new SubscriptChat();
            entity.setUserId(subscriptChat.getUserId());
            entity.setEncrypt(false);
            entity.setMsg(title);
            entity.setMsgType(ContentType.NOT_FRIEND.getType());
            entity.setMsgFlag(DateUtils.getCurrentDate());
            entity.setIsRead(DbDict.ReadFlag.READ.getId());
            entity.setIsSend(DbDict.SendFlag.SEND.getId());
            entity.setType(DbDict.SendType.SEND.getId());
            entity.setCreateDate(DateUtils.getCurrentDate());
            entity.setSendDate(DateUtils.getCurrentDate());

            insertRecord(entity);
        } else {
            return;
        }

    }

    /**
     * 最近联系人消息
     *
     * @param chatId
     * @return
     */
    public static String getLastOneMessage(String chatId) {
        // A draft takes priority: the result is a font tag carrying the resource colour value and
        // the draft label, followed by the draft text. Without a draft the latest row decides:
        // NORMAL rows give the no-attention text or the decrypted body formatted by
        // BiuoLatestManager, other states give the withdrawn text, and no row gives an empty
        // string.
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().getTobeSendData(chatId, DbDict.SendFlag.TOBE_SEND.getId());
        if (entity != null) {
            Context context = ImClient.getInstance().getContext();
            String content = "<font color=\"" + context.getResources().getColor(R.color.delete_color) + "\">" + context.getString(R.string.draft) + "</font>";
            return content + entity.getMsg();
        } else {
            SubscriptChat latestEntity = BiuoDatabase.getInstance().subscriptChatDao().getLaseOneData(chatId);

            String content = "";
            if (latestEntity != null) {
                if (DbDict.MsgState.NORMAL.getId() == latestEntity.getMsgState()) {
                    if (ContentType.NO_ATTENTION.getType() == latestEntity.getMsgType()) {
                        content = ImClient.getInstance().getContext().getString(com.quatano.R.string.no_attention_subscript
                        );
                    } else {
                        boolean isSendType = DbDict.SendType.SEND.getId() == latestEntity.getType().byteValue();

                        if (latestEntity.getEncrypt()) {
                            String decryptFromUid = isSendType ? String.valueOf(ImClient.getInstance().getUserId()) : latestEntity.getUserId();
                            String decryptToUid = isSendType ? latestEntity.getUserId() : String.valueOf(ImClient.getInstance().getUserId());

                            // Unlike the readers, this decrypt is not wrapped in try, so an
                            // exception from it reaches the caller.
                            String aesKey = SecureUtil.createAesKey(latestEntity.getMsgFlag(), decryptFromUid, decryptToUid);
                            String msg = SecureUtil.decrypt(aesKey, latestEntity.getMsg());
                            if (msg != null) {
                                latestEntity.setMsg(msg);
                            }
                        }
                        content = content + BiuoLatestManager.getMessageContent(latestEntity.getMsgType(), latestEntity.getMsg());

                    }
                } else {
                    content = ImClient.getInstance().getContext().getString(
                            R.string.revoke_one_message
                    );
                }
            }

            return content;
        }
    }

    /**
     * 获取消息最后一条有效消息时间
     *
     * @param userId
     * @return
     */
    public static Long getLastSendDate(String userId) {
        // Returns null when the DAO finds no matching row.
        SubscriptChat entity = BiuoDatabase.getInstance().subscriptChatDao().getLaseEffectiveData(userId, DbDict.SendFlag.TOBE_SEND.getId());
        if (entity != null) {
            return entity.getSendDate();
        }
        return null;
    }

    /**
     * Inserts an already-read, unencrypted received row with a fresh snowflake msgFlag and the
     * given msgId; insertRecord posts the event.
     */
    public static void setReceivePrivateRecord(String myUserId, String msg, byte contentType, String msgId) {
        SubscriptChat entity = new SubscriptChat();
        entity.setUserId(myUserId);
        entity.setEncrypt(false);
        entity.setMsg(msg);
        entity.setMsgType(contentType);
        entity.setMsgFlag(SystemTools.getSnowflakeID());
        entity.setIsRead(DbDict.ReadFlag.READ.getId());
        entity.setIsSend(DbDict.SendFlag.SEND.getId());
        entity.setType(DbDict.SendType.RECEIVE.getId());
        entity.setCreateDate(DateUtils.getCurrentDate());
        entity.setSendDate(DateUtils.getCurrentDate());
        entity.setMsgId(msgId);
        insertRecord(entity);

    }
}
