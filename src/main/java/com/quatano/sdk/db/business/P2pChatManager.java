/*
 * Keeps the local store of one-to-one chat rows (P2pChat) in step with what the user sends,
 * drafts, receives, revokes and deletes, and tells listeners through EventBus. Most writes go
 * through insertRecord or updateRecord, which post a PrivateChatEvent unless the row is a draft
 * (TOBE_SEND); insertRecord also plays the alert sound for rows of type RECEIVE. Reads pass rows
 * through zhengLiData, or the same inline loop in getPrivateRecords. That loop turns leftover
 * SENDING rows into FAILED, marks unread received rows READ, and decrypts bodies with a key built
 * from msgFlag and the two user ids, sender first. An outgoing row starts as SENDING and is later
 * found again by its msgFlag plus chat id: by the server echo in setReceiveRecord, by
 * messageSendFailed or by checkAndModify.
 */
package com.quatano.sdk.db.business;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quatano.R;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.bs.RedBagNotNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.push.FriendApplayNty;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.event.AudioChangeEvent;
import com.quatano.sdk.db.event.ChatReadEvent;
import com.quatano.sdk.db.event.MsgReadEvent;
import com.quatano.sdk.db.event.PrivateChatEvent;
import com.quatano.sdk.db.event.PrivateChatReadEvent;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.db.model.P2pChat;
import com.quatano.sdk.entity.MessageRedBag;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.utils.DateUtils;
import com.quatano.utils.SecureUtil;
import com.quatano.utils.SystemTools;
import com.briviro.commons.event.PictureChangeEvent;
import com.briviro.commons.utils.LogUtils;
import com.briviro.commons.utils.SoundPlay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 私聊消息管理者
 */
public class P2pChatManager {
    /**
     * 获取指定好友的聊天记录
     */
    public static List<P2pChat> getPrivateRecords(String myUserId, String chatId) {
        // Loads every row of the chat, passing the TOBE_SEND id to the DAO query with the chat id;
        // the loop below runs the same per-row steps as zhengLiData.
        List<P2pChat> p2pChats = BiuoDatabase.getInstance().biuoP2pChatDao().getAllData(chatId, DbDict.SendFlag.TOBE_SEND.getId());
        List<P2pChat> chatList = new ArrayList<>();
        if (p2pChats != null && p2pChats.size() > 0) {
            boolean isNotify = false;
            for (P2pChat p2pChat : p2pChats) {
                // 检验重发状态
                if (DbDict.SendFlag.SENDING.getId() == p2pChat.getIsSend()) {
                    // A row still SENDING when the history is loaded is written back as FAILED;
                    // because of the else-if it is never also marked read in the same pass.
                    p2pChat.setIsSend(DbDict.SendFlag.FAILED.getId());
                    BiuoDatabase.getInstance().biuoP2pChatDao().update(p2pChat);
                } else if (DbDict.ReadFlag.UNREAD.getId() == p2pChat.getIsRead() && DbDict.SendType.RECEIVE.getId() == p2pChat.getType()) {
                    // Only rows that are both UNREAD and of type RECEIVE are flipped to READ, each
                    // with its own DAO update, so rows this user sent keep their stored read flag.
                    p2pChat.setIsRead(DbDict.ReadFlag.READ.getId());
                    BiuoDatabase.getInstance().biuoP2pChatDao().update(p2pChat);

                    // isNotify limits ChatReadEvent to one per call, carrying the msgId of the
                    // first row flipped; e.g. three unread received rows give three updates but a
                    // single event.
                    if (!isNotify) {
                        EventBus.getDefault().post(new ChatReadEvent(chatId, p2pChat.getMsgId()));
                        isNotify = true;
                    }
                }

                // 解密消息
                if (p2pChat.getEncrypt()) {
                    // The key arguments run msgFlag, sender, receiver: (msgFlag, myUserId, peer)
                    // for a row this user sent and (msgFlag, peer, myUserId) for a received one,
                    // the same layout setReceiveRecord uses with getUid() then getTouid().
                    boolean isSend = DbDict.SendType.SEND.getId() == p2pChat.getType();
                    String encryptKey = SecureUtil.createAesKey(p2pChat.getMsgFlag(), isSend ? myUserId : p2pChat.getUserId(), isSend ? p2pChat.getUserId() : myUserId);
                    try {
                        String actualMsg = SecureUtil.decrypt(encryptKey, p2pChat.getMsg());
                        // On a null result or an exception the stored text is kept, so an
                        // undecryptable row shows its raw content; the plaintext is set only on
                        // the returned object and is not written back, since the updates above ran
                        // before this step.
                        if (null != actualMsg) {
                            p2pChat.setMsg(actualMsg);
                        }
                    } catch (Exception e) {
                    }
                }

                chatList.add(p2pChat);
            }
        }
        // MsgReadEvent is posted on every call, even when the chat has no rows at all.
        EventBus.getDefault().post(new MsgReadEvent(chatId));
        return chatList;
    }

    /**
     * A null or 0 id selects getDataByIdNull; any other id is handed to getDataByID as the page
     * anchor. Rows then go through zhengLiData, and, unlike getLoadMoreDataRecordsPage, a
     * MsgReadEvent is posted afterwards.
     */
    public static List<P2pChat> getPrivateRecordsPage(String myUserId, String chatId, Long id) {
        List<P2pChat> repoData = null;
        if(id == null || 0 == id) {
            repoData = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByIdNull(chatId, DbDict.SendFlag.TOBE_SEND.getId());
        }else {
            repoData = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByID(chatId, DbDict.SendFlag.TOBE_SEND.getId(), id);
        }
        List<P2pChat> chatList = zhengLiData(myUserId, chatId, repoData);
        EventBus.getDefault().post(new MsgReadEvent(chatId));
        return chatList;
    }
    /**
     * 加载更多历史聊天记录
     * @return
     */
    public static List<P2pChat> getLoadMoreDataRecordsPage(String myUserId, String chatId, Long id) {
        List<P2pChat> repoData = null;
        if(id == null || 0 == id) {
            repoData = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByIdNull(chatId, DbDict.SendFlag.TOBE_SEND.getId());
        }else {
            // Same anchor rule as getPrivateRecordsPage, but a non-zero id uses
            // getLoadMoreDataByID and no MsgReadEvent is posted, although zhengLiData still marks
            // unread received rows READ in the database.
            repoData = BiuoDatabase.getInstance().biuoP2pChatDao().getLoadMoreDataByID(chatId, DbDict.SendFlag.TOBE_SEND.getId(), id);
        }
        return zhengLiData(myUserId, chatId, repoData);
    }

    /**
     * 根据ID消息搜索查看聊天记录,分页搜索，往上查分页
     * @param myUserId
     * @param chatId
     * @param id
     * @return
     */
    public static List<P2pChat> getSearchDataByID(String myUserId, String chatId, Long id) {
        // Returns null, not an empty list, when id is null or 0, so callers must check for null;
        // any other id anchors the DAO search query.
        if (id != null && 0 != id) {
            List<P2pChat> repoData = BiuoDatabase.getInstance().biuoP2pChatDao().getSearchDataByID(chatId, DbDict.SendFlag.TOBE_SEND.getId(), id);
            return zhengLiData(myUserId, chatId, repoData);
        }
        return null;
    }

    /**
     * 对数据库查询结果数据再处理，加解密，发送状态等判断
     * @param myUserId
     * @param chatId
     * @param p2pChats
     * @return
     */
    private static List<P2pChat> zhengLiData(String myUserId, String chatId, List<P2pChat> p2pChats) {
        // Returns an empty list for null or empty input; otherwise every row is mutated in place
        // and added in query order, with status and read-flag updates written to the database
        // during the loop.
        List<P2pChat> chatList = new ArrayList<>();
        if (p2pChats != null && p2pChats.size() > 0) {
            boolean isNotify = false;
            for (P2pChat p2pChat : p2pChats) {
                // 检验重发状态
                if (DbDict.SendFlag.SENDING.getId() == p2pChat.getIsSend()) {
                    // SENDING rows left over from an earlier run are persisted as FAILED; such a
                    // row skips the read-flag branch below.
                    p2pChat.setIsSend(DbDict.SendFlag.FAILED.getId());
                    BiuoDatabase.getInstance().biuoP2pChatDao().update(p2pChat);
                } else if (DbDict.ReadFlag.UNREAD.getId() == p2pChat.getIsRead() && DbDict.SendType.RECEIVE.getId() == p2pChat.getType()) {
                    // Only unread rows of type RECEIVE are marked READ here, one DAO update per
                    // row.
                    p2pChat.setIsRead(DbDict.ReadFlag.READ.getId());
                    BiuoDatabase.getInstance().biuoP2pChatDao().update(p2pChat);

                    if (!isNotify) {
                        // A single ChatReadEvent per call, holding the msgId of the first row
                        // marked read.
                        EventBus.getDefault().post(new ChatReadEvent(chatId, p2pChat.getMsgId()));
                        isNotify = true;
                    }
                }

                // 解密消息
                if (p2pChat.getEncrypt()) {
                    // Key order is msgFlag, sender, receiver, so the two user ids swap places
                    // depending on whether this user sent the row.
                    boolean isSend = DbDict.SendType.SEND.getId() == p2pChat.getType();
                    String encryptKey = SecureUtil.createAesKey(p2pChat.getMsgFlag(), isSend ? myUserId : p2pChat.getUserId(),
                            isSend ? p2pChat.getUserId() : myUserId);
                    try {
                        // Decryption changes only the in-memory row; a null result or any
                        // exception leaves the stored text as it is.
                        String actualMsg = SecureUtil.decrypt(encryptKey, p2pChat.getMsg());
                        if (null != actualMsg) {
                            p2pChat.setMsg(actualMsg);
                        }
                    } catch (Exception e) {
                    }
                }

                chatList.add(p2pChat);
            }
        }
        return chatList;
    }

    /**
     * 保存自己发出的消息 图片、视频、文件（从本地file://）
     *      保存好友邀请打招呼消息
     */
    public static void setSendPrivateRecord(long chatUserId, String content, byte type, Long msgFlag) {
        // Delegates with a null quote, so the stored row carries no quoted message.
        setSendPrivateRecord(chatUserId, content, type, msgFlag, null);
    }

    /**
     * 正常发送消息时入库数据
     * @param chatUserId
     * @param content
     * @param type
     * @param msgFlag
     * @param quoteContent
     */
    public static void setSendPrivateRecord(long chatUserId, String content, byte type, Long msgFlag, String quoteContent) {
        // Builds a plaintext outgoing row (encrypt false, type SEND, state SENDING) with create
        // and send dates both set to now. The caller's msgFlag is the value that setReceiveRecord,
        // messageSendFailed and checkAndModify later match together with the chat id to find this
        // row again.
        P2pChat p2pChat = new P2pChat();
        p2pChat.setUserId(String.valueOf(chatUserId));
        p2pChat.setEncrypt(false);
        p2pChat.setMsg(content);
        p2pChat.setMsgType(type);
        p2pChat.setMsgFlag(msgFlag);
        p2pChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        p2pChat.setIsSend(DbDict.SendFlag.SENDING.getId());
        p2pChat.setType(DbDict.SendType.SEND.getId());
        p2pChat.setCreateDate(DateUtils.getCurrentDate());
        p2pChat.setSendDate(DateUtils.getCurrentDate());
        p2pChat.setQuoteMsg(quoteContent);  // 引用消息

        // insertRecord posts a PrivateChatEvent with isReplace false; no sound plays because the
        // type is SEND.
        insertRecord(p2pChat);
    }

    /**
     * 保存不发送的消息 (草稿)
     *
     * @param msgType
     * @param content
     */
    public static void setToBeSendPrivateRecord(long chatUserId, String content, byte msgType, String quoteContent) {
        // When both the text and the quote are empty, the chat's draft row is deleted instead of
        // saved, so clearing the input removes the draft.
        if(TextUtils.isEmpty(content) && TextUtils.isEmpty(quoteContent)){
            BiuoDatabase.getInstance().biuoP2pChatDao().deleteTobeSendData(String.valueOf(chatUserId), DbDict.SendFlag.TOBE_SEND.getId());
            return;
        }
        if(TextUtils.isEmpty(content)){
            // Null text becomes "" when only a quote exists, so the stored draft never has a null
            // message.
            content = "";
        }
        // An existing draft is reused and only its text, quote and dates change, so repeated saves
        // through this method update one row per chat instead of adding another.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getTobeSendData(String.valueOf(chatUserId), DbDict.SendFlag.TOBE_SEND.getId());
        if(p2pChat == null) {
            p2pChat = new P2pChat();
            p2pChat.setUserId(String.valueOf(chatUserId));
            p2pChat.setEncrypt(false);
            p2pChat.setMsg(content);
            p2pChat.setMsgType(msgType);
            // A new draft gets a fresh snowflake id as msgFlag and is stored READ and TOBE_SEND;
            // that flag makes insertRecord skip both the event and the sound.
            p2pChat.setMsgFlag(SystemTools.getSnowflakeID());
            p2pChat.setMsgState(DbDict.MsgState.NORMAL.getId());
            p2pChat.setIsRead(DbDict.ReadFlag.READ.getId());
            p2pChat.setIsSend(DbDict.SendFlag.TOBE_SEND.getId());
            p2pChat.setType(DbDict.SendType.SEND.getId());
            p2pChat.setCreateDate(DateUtils.getCurrentDate());
            p2pChat.setSendDate(DateUtils.getCurrentDate());
            p2pChat.setQuoteMsg(quoteContent);          // 引用消息
            insertRecord(p2pChat);
        }else {
            p2pChat.setMsg(content);
            p2pChat.setCreateDate(DateUtils.getCurrentDate());
            p2pChat.setSendDate(DateUtils.getCurrentDate());
            p2pChat.setQuoteMsg(quoteContent);
            // updateRecord also skips the event for TOBE_SEND rows, so draft edits reach no
            // listener.
            updateRecord(p2pChat);
        }
    }
    /**
     * Returns "" when the chat has no draft; otherwise the draft's text, which is itself "" for a
     * draft that holds only a quote.
     */
    public static String getBeSendContent(long chatUserId) {
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getTobeSendData(String.valueOf(chatUserId), DbDict.SendFlag.TOBE_SEND.getId());
        if(p2pChat == null) return "";
        return p2pChat.getMsg();
    }
    /**
     * Returns null when the chat has no draft row.
     */
    public static P2pChat getBeSendItem(long chatUserId) {
        return BiuoDatabase.getInstance().biuoP2pChatDao().getTobeSendData(String.valueOf(chatUserId), DbDict.SendFlag.TOBE_SEND.getId());
    }

    /**
     * 删除待发送消息的引用消息
     */
    public static void deleteBeSendQuote(long chatUserId) {
        // Only the quote is removed; the draft text and its TOBE_SEND state stay, and both dates
        // are refreshed to now.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getTobeSendData(String.valueOf(chatUserId), DbDict.SendFlag.TOBE_SEND.getId());
        if(p2pChat != null) {
            p2pChat.setCreateDate(DateUtils.getCurrentDate());
            p2pChat.setSendDate(DateUtils.getCurrentDate());
            p2pChat.setQuoteMsg(null);
            updateRecord(p2pChat);
        }
    }

    /**
     * 保存好友的消息 图片、视频 （本地file路径）
     *      @通知
     * 特殊消息处理
     * 1、被对方删除的好友，需要把最后一条待发送的消息改为被对方拉入黑名单，好友删除后，对方只应发消息时，对方发来的消息都替换掉原有自己发送的消息内容。
     */
    public static void setReceiveRecord(String myUserId, P2PChatNtf p2PChatNtf) {
        SimpleUser from = p2PChatNtf.getFrom();
        // Notifications without a sender are dropped.
        if (from == null) return;

        // Expects at least one item: only index 0 is read, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        P2PChatNtf.ChatItem item = p2PChatNtf.getItems()[0];
        // 去重
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(item.getMid());
        if (p2pChat != null) return;

        // isCallback is true when the sender's getI() value equals myUserId, meaning the
        // notification echoes a message sent by this user's own account.
        boolean isCallback = myUserId.equals(String.valueOf(from.getI()));
        String actualMsg = item.getC();
        // 消息解密，解密失败时保留原内容
        String encryptKey = SecureUtil.createAesKey(item.getMt(), String.valueOf(item.getUid()), String.valueOf(item.getTouid()));
        try{
            String decryptMsg = SecureUtil.decrypt(encryptKey, item.getC());
            if (null != decryptMsg) {
                actualMsg = decryptMsg;
                LogUtils.e("消息解密msg ："+item.getMt());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // 如果是自己所发消息的回调，则处理本地之前消息的状态
        if (isCallback) {
            // 获取自己本地的内容消息
            P2pChat tempChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMtAchatId(item.getMt(), String.valueOf(item.getTouid()));

            if (null != tempChat) {
                // 如果是图片或视频，则本地存储路径赋值
                if (ContentType.CARD_IMG.getType() == tempChat.getMsgType()) {
                    // Before msg is overwritten below, an image row's msg holds paths joined by
                    // "&" and the first one becomes localPath, e.g. "a.jpg&b.jpg" gives "a.jpg"; a
                    // video row keeps its whole msg as localPath.
                    String[] paths = tempChat.getMsg().split("&");
                    if (paths.length > 0) {
                        tempChat.setLocalPath(paths[0]);
                    }
                } else if (ContentType.CARD_VIDEO.getType() == tempChat.getMsgType()) {
                    tempChat.setLocalPath(tempChat.getMsg());
                }

                // 设置未读和已发
                tempChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
                // The local row becomes SEND and takes the server's msgId, send time and state;
                // updateRecord then posts a PrivateChatEvent with isReplace true for the entry
                // that already exists.
                tempChat.setIsSend(DbDict.SendFlag.SEND.getId());
                tempChat.setMsg(actualMsg);
                tempChat.setEncrypt(false);
                tempChat.setMsgId(item.getMid());                   // 单独设置服务器回调的消息id
                tempChat.setSendDate(item.getT());                  // 设置服务器回调的发送时间
                tempChat.setMsgState(item.getMsgState());           // 设置消息状态
                updateRecord(tempChat);
                // Returning here means an echo that matches a local row never creates a second
                // row; an echo with no local match falls through and is inserted as a SEND row.
                return;
            }
        }

        // 添加失败消息
        if (ContentType.NOT_FRIEND.getType() == item.getCt()) {
            // For a NOT_FRIEND content type, every row still SENDING in the chat keyed by
            // getTouid() is set to FAILED before the notice itself is inserted below.
            setFailed(item.getTouid() + "");
        }

        // 自己存一份回调的消息记录
        p2pChat = new P2pChat();
        // The chat id is the peer: getTouid() for an echo, the sender's getI() otherwise. The type
        // follows the same choice, so insertRecord plays the alert sound only for the received
        // case; create and send dates both come from getT().
        p2pChat.setUserId(String.valueOf(isCallback ? item.getTouid() : from.getI()));
        p2pChat.setEncrypt(false);
        p2pChat.setMsg(actualMsg);
        p2pChat.setMsgType(item.getCt());
        p2pChat.setMsgFlag(item.getMt());
        p2pChat.setMsgId(item.getMid());                            // 单独设置服务器回调的消息id
        p2pChat.setMsgState(item.getMsgState());
        p2pChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        p2pChat.setIsSend(DbDict.SendFlag.SEND.getId());
        p2pChat.setType(isCallback ? DbDict.SendType.SEND.getId() : DbDict.SendType.RECEIVE.getId());
        p2pChat.setCreateDate(item.getT());
        p2pChat.setSendDate(item.getT());                           // 设置服务器回调的发送时间
        p2pChat.setQuoteMsg(item.getQuoteMsg());                    // 回显引用消息内容

        insertRecord(p2pChat);
    }

    /**
     * Marks every SENDING row of the chat FAILED, each through updateRecord, so each changed row
     * posts its own replace event.
     */
    private static void setFailed(String chatId) {
        List<P2pChat> p2pChats = BiuoDatabase.getInstance().biuoP2pChatDao().getSendingData(chatId, DbDict.SendFlag.SENDING.getId());
        if (null != p2pChats) {
            for (P2pChat p2pChat : p2pChats) {
                p2pChat.setIsSend(DbDict.SendFlag.FAILED.getId());
                updateRecord(p2pChat);
            }
        }
    }

    /**
     * Posts PrivateChatEvent with isReplace true only when the DAO reports a non-zero row count
     * and the row is not a draft; updates that touch no row, and draft updates, stay silent.
     */
    private static void updateRecord(final P2pChat p2pChat) {
        long rowCount = BiuoDatabase.getInstance().biuoP2pChatDao().update(p2pChat);
        if (0 != rowCount && DbDict.SendFlag.TOBE_SEND.getId() != p2pChat.getIsSend()) {
            eventPost(p2pChat, true);
        }
    }

    /**
     * For a non-draft row with a returned id, the id is copied onto the entity before posting, so
     * listeners see the database id. RECEIVE rows also play the sound, which includes the red bag
     * and friend-request notices below. Drafts get no event, no sound and no id on the object.
     */
    private static void insertRecord(final P2pChat p2pChat) {
        Long id = BiuoDatabase.getInstance().biuoP2pChatDao().insert(p2pChat);
        if (null != id && DbDict.SendFlag.TOBE_SEND.getId() != p2pChat.getIsSend()) {
            p2pChat.setId(id);
            eventPost(p2pChat, false);
            if (DbDict.SendType.RECEIVE.getId() == p2pChat.getType()) {
                // 播放消息提醒音
                SoundPlay.getInstance().play();
            }
        }
    }

    /**
     * 消息入库通知
     * @param p2pChat
     * @param isReplace
     */
    private static void eventPost(P2pChat p2pChat, boolean isReplace) {
        // Decrypts only the in-memory object before posting, using the current ImClient user id in
        // sender-then-receiver order. Every row this class inserts has encrypt false, so this
        // branch matters only for rows read back from the database and then updated.
        if (p2pChat.getEncrypt()) {
            boolean isSend = DbDict.SendType.SEND.getId() == p2pChat.getType();
            String encryptKey = SecureUtil.createAesKey(p2pChat.getMsgFlag(), isSend ? String.valueOf(ImClient.getInstance().getUserId()) : p2pChat.getUserId(),
                    isSend ? p2pChat.getUserId() : String.valueOf(ImClient.getInstance().getUserId()));
            try {
                String actualMsg = SecureUtil.decrypt(encryptKey, p2pChat.getMsg());
                if (null != actualMsg) {
                    p2pChat.setMsg(actualMsg);
                }
            } catch (Exception e) {
            }
        }
        EventBus.getDefault().post(new PrivateChatEvent(p2pChat, isReplace)); // isReplace是否修改消息列表内容
    }

    public static void changeReadFlag(String chatUserId) {
        // One DAO call marks every row of the chat READ, followed by one PrivateChatReadEvent; no
        // per-row PrivateChatEvent is posted.
        BiuoDatabase.getInstance().biuoP2pChatDao().updateAllRead(chatUserId, DbDict.ReadFlag.READ.getId());
        EventBus.getDefault().post(new PrivateChatReadEvent(chatUserId));
    }

    public static void deleteByChatId(String chatUserId){
        // Deletes the chat's rows without posting any event.
        BiuoDatabase.getInstance().biuoP2pChatDao().deleteByChatId(chatUserId);
    }

    /**
     * 删除单组消息
     * @param msgFlag
     * @param msgId
     * @return 影响的行数
     */
    public static int deleteItemChatMessage(Long msgFlag, String msgId) {
        int delIdInt = 0;
        // A null or empty msgId deletes by msgFlag, otherwise by msgId. Rows from
        // setSendPrivateRecord have no msgId until the server echo arrives, so only msgFlag can
        // reach them. The DAO's affected-row count is returned.
        if(TextUtils.isEmpty(msgId)) {
            delIdInt = BiuoDatabase.getInstance().biuoP2pChatDao().deleteByMt(msgFlag);
        }else {
            delIdInt = BiuoDatabase.getInstance().biuoP2pChatDao().deleteByMid(msgId);
        }
        return delIdInt;
    }

    public static int getCountByChatId(String chatUserId) {
        // Passes the UNREAD id to the DAO count for one chat; getAllCount does the same across all
        // chats.
        return BiuoDatabase.getInstance().biuoP2pChatDao().getCountByChatId(chatUserId, DbDict.ReadFlag.UNREAD.getId());
    }

    public static int getAllCount() {
        return BiuoDatabase.getInstance().biuoP2pChatDao().getAllCount(DbDict.ReadFlag.UNREAD.getId());
    }

    public static String getFilePath(String mid) {
        // Returns "" when no row has this server msgId, otherwise the localPath as stored on the
        // row.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(mid);
        if (null != p2pChat) {
            return p2pChat.getLocalPath();
        } else {
            return "";
        }
    }

    public static void setLocalPath(String mid, String localPath) {
        // The lookup is by server msgId, so this works only once the row has one; updateRecord
        // then posts a replace event.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(mid);
        if (null != p2pChat) {
            p2pChat.setLocalPath(localPath);
            updateRecord(p2pChat);
        }
    }

    /**
     * 撤消消息
     *
     * @param mid
     */
    public static void revokeMessage(String mid) {
        // Does nothing when mid is unknown. Otherwise the row is flagged C_ONESELF, READ and SEND.
        // Image and video rows post PictureChangeEvent and audio rows post AudioChangeEvent, both
        // with the msgId and 2, before the update writes the row and posts a replace event.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(mid);
        if (null != p2pChat) {
            p2pChat.setMsgState(DbDict.MsgState.C_ONESELF.getId());
            p2pChat.setIsRead(DbDict.ReadFlag.READ.getId());
            p2pChat.setIsSend(DbDict.SendFlag.SEND.getId());

            // 1、撤消图片或视频消息
            if (ContentType.CARD_IMG.getType() == p2pChat.getMsgType() || ContentType.CARD_VIDEO.getType() == p2pChat.getMsgType()) {
                EventBus.getDefault().post(new PictureChangeEvent(p2pChat.getMsgId(), 2));
                // 2、语音消息
            } else if (ContentType.CARD_AUDIO.getType() == p2pChat.getMsgType()) {
                EventBus.getDefault().post(new AudioChangeEvent(p2pChat.getMsgId(), 2));
            }

            updateRecord(p2pChat);

            // 更新最后一条消息所在记录
            boolean isSend = DbDict.SendType.SEND.getId() == p2pChat.getType();
            // BiuoLatestManager.revokeChange receives the chat id, mid and whether this user sent
            // the row, so the latest-conversation entry follows the revoke.
            BiuoLatestManager.revokeChange(p2pChat.getUserId(), mid, isSend, null);
        }
    }

    /**
     * 消息发送失败
     *
     * @param msgFlag
     * @param userId
     */
    public static void messageSendFailed(Long msgFlag, String userId) {
        // Matches the outgoing row by msgFlag plus chat user id; nothing changes when no row
        // matches.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMtAchatId(msgFlag, userId);
        if (null != p2pChat) {
            p2pChat.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(p2pChat);
        }
    }

    /**
     * 检查并改正发送失败的消息为正在发送
     *
     * @param mtFlag
     * @param chatId
     */
    public static void checkAndModify(Long mtFlag, String chatId) {
        // The DAO's checkAndModify gets only the msgFlag; only when it reports changed rows is the
        // row reloaded by msgFlag and chatId and passed to updateRecord, which posts the replace
        // event.
        if (BiuoDatabase.getInstance().biuoP2pChatDao().checkAndModify(mtFlag) > 0) {
            P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMtAchatId(mtFlag, chatId);
            updateRecord(p2pChat);
        }
    }

    public static void addNoFriendItem(Long msgFlag, String content, String chatId) {
        // The synthetic mid is the decimal msgFlag followed by the NOT_FRIEND type byte printed as
        // a number; if msgFlag were 123 and the byte 9, mid would be "1239". An existing row with
        // that mid makes repeat calls return early.
        String mid = "" + msgFlag + ContentType.NOT_FRIEND.getType();
        P2pChat middleChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(mid);
        if (null != middleChat) return;

        // Acts only when the original message row exists and is not itself a NOT_FRIEND row: it
        // marks that message FAILED, then inserts a notice row in the same chat.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMtAchatId(msgFlag, chatId);
        if (null != p2pChat) {
            if (ContentType.NOT_FRIEND.getType() == p2pChat.getMsgType()) return;

            p2pChat.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(p2pChat);

            P2pChat p2pChat1 = new P2pChat();
            p2pChat1.setUserId(p2pChat.getUserId());
            p2pChat1.setEncrypt(false);
            p2pChat1.setMsg(content);
            p2pChat1.setMsgType(ContentType.NOT_FRIEND.getType());
            // The notice takes the current time as msgFlag and the synthetic mid as msgId; it is
            // stored as READ, SEND and type SEND, so insertRecord posts an event but plays no
            // sound.
            p2pChat1.setMsgFlag(DateUtils.getCurrentDate());
            p2pChat1.setMsgId(mid);
            p2pChat1.setIsRead(DbDict.ReadFlag.READ.getId());
            p2pChat1.setIsSend(DbDict.SendFlag.SEND.getId());
            p2pChat1.setType(DbDict.SendType.SEND.getId());
            p2pChat1.setCreateDate(DateUtils.getCurrentDate());
            p2pChat1.setSendDate(DateUtils.getCurrentDate());
            insertRecord(p2pChat1);
        }
    }

    /**
     * 获取消息列表的最后一条消息
     * @param chatId
     * @return
     */
    public static String getLastOneMessage(String chatId) {
        // Builds the conversation-list preview; returns "" when the chat has neither a draft nor a
        // row from getLaseOneData.
        String lastMessage = "";

        // 查询草稿
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getTobeSendData(chatId, DbDict.SendFlag.TOBE_SEND.getId());
        // A draft takes priority over any message. The result is an HTML font tag around the draft
        // label, followed by the draft's raw text; getColor returns a packed ARGB int, so the
        // color attribute holds its signed decimal form.
        if(p2pChat != null) {
            String label = ImClient.getInstance().getContext().getResources().getString(R.string.draft);
            int color = ImClient.getInstance().getContext().getResources().getColor(R.color.delete_color);
            lastMessage = "<font color=\"" + color + "\">" + label + "</font>";
            return lastMessage + p2pChat.getMsg();
        }
        // 查询未被删除的信息
        p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getLaseOneData(chatId);
        if (null != p2pChat) {
            // 普通状态
            if(DbDict.MsgState.NORMAL.getId() == p2pChat.getMsgState()) {
                // NOT_FRIEND rows and red bag notice rows get fixed or formatted text and never a
                // status prefix.
                if((ContentType.NOT_FRIEND.getType())== p2pChat.getMsgType()){
                    lastMessage = ImClient.getInstance().getContext().getString(R.string.removed_friend);
                } else if(ContentType.RECEIVE_RED_BAG_NOT.getType() == p2pChat.getMsgType()){
                    lastMessage = BiuoLatestManager.getReceiveRedNot(p2pChat.getMsg(),true);
                }else {
                    boolean isSend = DbDict.SendType.SEND.getId() == p2pChat.getType();
                    // Only this user's own rows get a coloured draft, sending or failed prefix; a
                    // sent row in SEND state and every received row go straight to the content
                    // text.
                    if (isSend) {
                        Context context = ImClient.getInstance().getContext();
                        if (DbDict.SendFlag.TOBE_SEND.getId() == p2pChat.getIsSend()) {
                            String label = context.getResources().getString(R.string.draft);
                            int color = context.getResources().getColor(R.color.delete_color);
                            lastMessage = "<font color=\"" + color + "\">" + label + "</font>";
                        } else if (DbDict.SendFlag.SENDING.getId() == p2pChat.getIsSend()) {
                            String label = context.getResources().getString(R.string.message_sending);
                            int color = context.getResources().getColor(R.color.sending_color);
                            lastMessage = "<font color=\"" + color + "\">" + label + "</font>";
                        } else if (DbDict.SendFlag.FAILED.getId() == p2pChat.getIsSend()) {
                            String label = context.getResources().getString(R.string.message_failed);
                            int color = context.getResources().getColor(R.color.failed_color);
                            lastMessage = "<font color=\"" + color + "\">" + label + "</font>";
                        }
                    }
                    // Unlike the list readers, this decrypt call sits in no try/catch, so an
                    // exception from it reaches the caller; a null result keeps the stored text.
                    if (p2pChat.getEncrypt()) {
                        String encryptKey = SecureUtil.createAesKey(p2pChat.getMsgFlag(), isSend ? String.valueOf(ImClient.getInstance().getUserId()) : p2pChat.getUserId(),
                                isSend ? p2pChat.getUserId() : String.valueOf(ImClient.getInstance().getUserId()));
                        String actualMsg = SecureUtil.decrypt(encryptKey, p2pChat.getMsg());
                        if (null != actualMsg) {
                            p2pChat.setMsg(actualMsg);
                        }
                    }
                    // Any status prefix is joined directly to the type-specific content text from
                    // BiuoLatestManager.getMessageContent.
                    lastMessage = lastMessage + BiuoLatestManager.getMessageContent(p2pChat.getMsgType(), p2pChat.getMsg());
                }
            }else{
                // 撤回的消息
                boolean isSend = DbDict.SendType.SEND.getId() == p2pChat.getType();
                lastMessage = ImClient.getInstance().getContext().getString(R.string.revoke_one_message);
                if(!isSend){
                    BiuoLatest biuoLatest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
                    if(biuoLatest != null && !TextUtils.isEmpty(biuoLatest.getName())){
                        lastMessage = ImClient.getInstance().getContext().getString(R.string.revoke_other_message,biuoLatest.getName());
                    }

                }

            }
        }
        return lastMessage;
    }

    public static Long getLastSendDate(String chatId) {
        // Passes the TOBE_SEND id to getLaseEffectiveData and returns that row's sendDate, or null
        // when there is no such row.
        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getLaseEffectiveData(chatId, DbDict.SendFlag.TOBE_SEND.getId());
        if (null != p2pChat) {
            return p2pChat.getSendDate();
        }
        return null;
    }

    public static void deleteItems(List<P2pChat> p2pChats){
        // A null list does nothing; each row is deleted by msgId when set, otherwise by msgFlag.
        // The counts are discarded and no event is posted.
        if(p2pChats != null) {
            for (P2pChat p2pChat: p2pChats){
                deleteItemChatMessage(p2pChat.getMsgFlag(), p2pChat.getMsgId());
            }
        }

    }

    /**
     * 语音通话消息入库，免去每次都要订阅入库
     * @param userId
     * @param isCallback
     * @param mid
     * @param content
     * @param type
     */
    public static void setVoiceOVideoRecord(String userId, boolean isCallback, String mid, String content, byte type) {
        // Upserts by mid. An existing row is overwritten with the new content, marked READ, SEND
        // and NORMAL and stamped now; its type and msgType are kept, so the type argument applies
        // only to a new row.
        P2pChat pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(mid);
        if (pChat != null) {
            // 直接修改
            pChat.setIsRead(DbDict.ReadFlag.READ.getId());
            pChat.setIsSend(DbDict.SendFlag.SEND.getId());
            pChat.setMsg(content);
            pChat.setEncrypt(false);
            pChat.setSendDate(DateUtils.getCurrentDate());
            pChat.setMsgState(DbDict.MsgState.NORMAL.getId());
            updateRecord(pChat);
        } else {
            // 没有入库则新增
            P2pChat p2pChat = new P2pChat();
            p2pChat.setUserId(userId);
            p2pChat.setEncrypt(false);
            p2pChat.setMsg(content);
            p2pChat.setMsgType(type);
            // A new row uses the current time as msgFlag; isCallback picks SEND or RECEIVE, and
            // only a RECEIVE insert plays the alert sound.
            p2pChat.setMsgFlag(DateUtils.getCurrentDate());
            p2pChat.setMsgId(mid);
            p2pChat.setMsgState(DbDict.MsgState.NORMAL.getId());
            p2pChat.setIsRead(DbDict.ReadFlag.READ.getId());
            p2pChat.setIsSend(DbDict.SendFlag.SEND.getId());
            p2pChat.setType(isCallback ? DbDict.SendType.SEND.getId() : DbDict.SendType.RECEIVE.getId());
            p2pChat.setCreateDate(DateUtils.getCurrentDate());
            p2pChat.setSendDate(DateUtils.getCurrentDate());
            insertRecord(p2pChat);
        }
    }

    /**
     * 根据消息id获取实体
     * @param mid
     * @return
     */
    public static P2pChat getP2pChatByMid(String mid) {
        return BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(mid);
    }

    /**
     * 根据关键词匹配记录
     * @param chatId
     * @param keyword
     * @return
     */
    public static List<P2pChat> getDataByKeyWord(String chatId, String keyword) {
        // Wraps the keyword in % wildcards for a LIKE match, e.g. "hi" becomes "%hi%"; a null
        // keyword becomes "%null%".
        String likeKeyword = "%" + keyword + "%";
        return BiuoDatabase.getInstance().biuoP2pChatDao().getDataByKeyWord(chatId,likeKeyword);
    }

    /**
     * 根据类型匹配和关键词匹配记录
     * @param chatId
     * @param keyword
     * @param msgTypes
     * @return
     */
    public static List<P2pChat> getSearchRecordDatas(String chatId, String keyword, List<Byte> msgTypes){
        List<P2pChat> repoData = null;
        // Returns null when msgTypes is null or empty, whatever the keyword. With types and an
        // empty keyword, rows are filtered by type alone; otherwise by type and keyword.
        if(msgTypes != null && msgTypes.size() != 0){
            if(TextUtils.isEmpty(keyword)){
                return BiuoDatabase.getInstance().biuoP2pChatDao().getDataByTypes(chatId, msgTypes);
            }
            String likeKeyword = "%" + keyword + "%";
            repoData = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByKW(chatId,likeKeyword,msgTypes);
        }
        return repoData;
    }

    /**
     * 修改红包领取状态
     * @param msgId
     * @param status
     * @param nickName
     */
    public static void changeRedBagContent(String msgId, String status, String nickName) {
        // Nothing happens for an empty msgId or an unknown row.
        if(TextUtils.isEmpty(msgId)) return;

        P2pChat p2pChat = BiuoDatabase.getInstance().biuoP2pChatDao().getDataByMid(msgId);
        if (p2pChat != null) {
            MessageRedBag messageRedBag = JSON.parseObject(p2pChat.getMsg(), MessageRedBag.class);
            // The message body is parsed as MessageRedBag JSON, and only a status of "0" is
            // overwritten. Once the status has changed, later calls leave the row alone; otherwise
            // it is written back as JSON and updateRecord posts a replace event.
            if(messageRedBag != null && "0".equals(messageRedBag.getStatus())) {
                messageRedBag.setStatus(status);
                messageRedBag.setReceiveRedBagAccountStr(nickName);
                p2pChat.setMsg(JSON.toJSONString(messageRedBag));
                updateRecord(p2pChat);
            }
        }
    }

    public static void setReceiveRedBagApplay(RedBagNotNtf redBagNotNtfIn) {
        // 获取与本次领取或退回红包好友的Id，用于入库
        Long contactsId = null;
        // The chat peer is the receiver when the current user sent the red bag, otherwise the
        // sender.
        if(ImClient.getInstance().getUserId().equals(redBagNotNtfIn.getSendUserId())){
            contactsId = redBagNotNtfIn.getReceiveUserId();
        }else {
            contactsId = redBagNotNtfIn.getSendUserId();
        }
        // Stops when the peer id is null or the peer has no BiuoLatest row, so the notice is
        // stored only for chats already in the latest list.
        if(contactsId == null) return;
        BiuoLatest biuoLatest =  BiuoDatabase.getInstance().biuoLatestDao().getData(String.valueOf(contactsId));
        if(biuoLatest == null) return;

        P2pChat p2pChat = new P2pChat();
        // One timestamp serves as msgFlag, as msgId in string form, and as both dates; the whole
        // notification is stored as JSON, and the RECEIVE type makes insertRecord play the sound.
        long date = DateUtils.getCurrentDate();
        p2pChat.setUserId(String.valueOf(contactsId));
        p2pChat.setEncrypt(false);
        p2pChat.setMsg(JSON.toJSONString(redBagNotNtfIn));
        p2pChat.setMsgType(ContentType.RECEIVE_RED_BAG_NOT.getType());
        p2pChat.setMsgFlag(date);
        p2pChat.setMsgId(String.valueOf(date));
        p2pChat.setMsgState(DbDict.MsgState.NORMAL.getId());
        p2pChat.setIsRead(DbDict.ReadFlag.READ.getId());
        p2pChat.setIsSend(DbDict.SendFlag.SEND.getId());
        p2pChat.setType(DbDict.SendType.RECEIVE.getId());
        p2pChat.setCreateDate(date);
        p2pChat.setSendDate(date);
        p2pChat.setQuoteMsg(null);          // 引用消息

        insertRecord(p2pChat);
    }

    /**
     * 添加我同意对方好友请求通知，对方通过我好友请求通知
     * @param nty
     */
    public static void addFriendApplayNty(FriendApplayNty nty) {
        // When the current user is nty.getUserId(), the text is the my_name string plus the other
        // nickname, the peer is getToUserId(), and two TIPS rows follow. When the current user is
        // getToUserId(), one verified_by_friends row is stored for peer getUserId(). Otherwise
        // both strings stay empty and the return below stores nothing.
        boolean isMySiledReceive = ImClient.getInstance().getUserId().equals(nty.getUserId());
        String scenicTextContent = "";
        String userIdStr = "";
        Boolean encrypt = false;
        boolean hasTwoMessage = false;
        if(isMySiledReceive) {
            scenicTextContent = ImClient.getInstance().getContext().getString(R.string.my_name) + nty.getToUserNickName();
            userIdStr = String.valueOf(nty.getToUserId());
            hasTwoMessage = true;
        }else{
            if(ImClient.getInstance().getUserId().equals(nty.getToUserId())){
                scenicTextContent = ImClient.getInstance().getContext().getString(R.string.verified_by_friends);
                userIdStr = String.valueOf(nty.getUserId());
            }
        }
        if(TextUtils.isEmpty(scenicTextContent) || TextUtils.isEmpty(userIdStr)) return;
        // One snowflake id is the msgFlag and msgId of every row this call inserts, so up to three
        // rows share it. All are RECEIVE, READ and SEND, so each insert posts an event and plays
        // the sound.
        Long msgFlag = SystemTools.getSnowflakeID();
        P2pChat p2PChat = new P2pChat();
        p2PChat.setUserId(userIdStr);
        p2PChat.setEncrypt(encrypt);
        p2PChat.setMsg(scenicTextContent);
        p2PChat.setMsgType(ContentType.TEXT.getType());
        p2PChat.setMsgFlag(msgFlag);
        p2PChat.setMsgId(String.valueOf(msgFlag));
        p2PChat.setIsRead(DbDict.ReadFlag.READ.getId());
        p2PChat.setIsSend(DbDict.SendFlag.SEND.getId());
        p2PChat.setType(DbDict.SendType.RECEIVE.getId());
        p2PChat.setCreateDate(DateUtils.getCurrentDate());
        p2PChat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(p2PChat);

        // 如果是对方通过我好友，则再加一条，并添加自己的打招呼信息
        if(hasTwoMessage) {
            // The first tip holds the greeting string; the second, inserted right after, formats
            // add_other_be_chat with the other user's nickname.
            P2pChat p2pChatTips = new P2pChat();
            p2pChatTips.setUserId(userIdStr);
            p2pChatTips.setEncrypt(encrypt);
            p2pChatTips.setMsg( ImClient.getInstance().getContext().getString(R.string.cont_greeting));
            p2pChatTips.setMsgType(ContentType.TIPS.getType());
            p2pChatTips.setMsgFlag(msgFlag);
            p2pChatTips.setMsgId(String.valueOf(msgFlag));
            p2pChatTips.setIsRead(DbDict.ReadFlag.READ.getId());
            p2pChatTips.setIsSend(DbDict.SendFlag.SEND.getId());
            p2pChatTips.setType(DbDict.SendType.RECEIVE.getId());
            p2pChatTips.setCreateDate(DateUtils.getCurrentDate());
            p2pChatTips.setSendDate(DateUtils.getCurrentDate());
            insertRecord(p2pChatTips);

            P2pChat p2pChatTips2 = new P2pChat();
            p2pChatTips2.setUserId(userIdStr);
            p2pChatTips2.setEncrypt(encrypt);
            p2pChatTips2.setMsg( ImClient.getInstance().getContext().getString(R.string.add_other_be_chat,nty.getToUserNickName()));
            p2pChatTips2.setMsgType(ContentType.TIPS.getType());
            p2pChatTips2.setMsgFlag(msgFlag);
            p2pChatTips2.setMsgId(String.valueOf(msgFlag));
            p2pChatTips2.setIsRead(DbDict.ReadFlag.READ.getId());
            p2pChatTips2.setIsSend(DbDict.SendFlag.SEND.getId());
            p2pChatTips2.setType(DbDict.SendType.RECEIVE.getId());
            p2pChatTips2.setCreateDate(DateUtils.getCurrentDate());
            p2pChatTips2.setSendDate(DateUtils.getCurrentDate());
            insertRecord(p2pChatTips2);
        }
    }
}
