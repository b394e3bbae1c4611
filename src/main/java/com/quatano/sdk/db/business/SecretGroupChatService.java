/*
 * Keeps the local store of secret group chat messages in step with the user and the server. It
 * builds SecretGroupChat rows from outgoing sends, drafts, pushed notifications and system tips,
 * writes them through secretGroupChatDao, and reads them back in pages with their content
 * decrypted. Every non-draft insert or update that goes through insertRecord or updateRecord is
 * decrypted in place and posted as a SecretGroupChatEvent on the default EventBus. Reads pass
 * through zhengliDatas or getAnalysisData, which rewrite stored send or read flags before
 * decrypting. msgDecrypt tries an RSA step with the sender's public key, then an AES step keyed
 * from msgFlag, userId and groupId.
 */
package com.quatano.sdk.db.business;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatano.R;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.bs.InviteUserAddGroupNtf;
import com.quatano.sdk.common.bs.JoinGroupNtf;
import com.quatano.sdk.common.bs.RedBagNotNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.event.AudioChangeEvent;
import com.quatano.sdk.db.event.MsgReadEvent;
import com.quatano.sdk.db.event.SecretGroupChatEvent;
import com.quatano.sdk.db.model.SecretGroupChat;
import com.quatano.sdk.entity.MessageRedBag;
import com.quatano.sdk.entity.SecretUserAdd;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.sdk.entity.UserAddTeam;
import com.quatano.utils.ASplicingUtils;
import com.quatano.utils.DateUtils;
import com.quatano.utils.SecureUtil;
import com.quatano.utils.SystemTools;
import com.briviro.commons.event.PictureChangeEvent;
import com.briviro.commons.utils.SoundPlay;
import com.briviro.commons.utils.rsa.RSAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecretGroupChatService {


    /**
     * Content types treated as team messages. The same array feeds the DAO team queries for
     * counts, latest row, paging and deletion, so adding a type here changes all of them at once.
     */
    private final static Byte[] teamTypes = {ContentType.NOTI.getType(), ContentType.VOTE.getType(), ContentType.ACTIVITY.getType(), ContentType.USER_ADD.getType(), ContentType.SYS_CALENDAR.getType(), ContentType.SYS_CLOCK_IN.getType(), ContentType.SYS_AGENCY.getType()};

    /**
     * Default type filter for getSearchRecordDatas, used when the caller passes a null or empty
     * list.
     */
    private static final List<Byte> searchRecordTypes = Arrays.asList(ContentType.FILE.getType(), ContentType.TEXT.getType(),
            ContentType.LOCATION.getType(), ContentType.NOTI.getType(), ContentType.VOTE.getType(), ContentType.ACTIVITY.getType(),
            ContentType.CARD_IMG.getType(), ContentType.CARD_VIDEO.getType(),ContentType.CARD_AUDIO.getType(), ContentType.FILE.getType());

    /**
     * Loads every row of the group and passes the TOBE_SEND flag to the DAO query. The rows are
     * normalized through zhengliDatas, and then MsgReadEvent is posted for the group.
     */
    public static List<SecretGroupChat> getGroupRecords(String targetId) {
        List<SecretGroupChat> secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getAllData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        List<SecretGroupChat> datas = zhengliDatas(secretGroupChats);
        // Posted after zhengliDatas has run, so a listener that reacts to it already sees any
        // SENDING rows stored as FAILED.
        EventBus.getDefault().post(new MsgReadEvent(targetId));
        return datas;

    }

    /**
     * A null or zero mt loads the first page with getDataByIdNull; any other mt is handed to
     * getDataByID as the paging value. Like getGroupRecords, and unlike the other paging methods,
     * it posts MsgReadEvent.
     */
    public static List<SecretGroupChat> getGroupRecordsPage(String targetId, Long mt) {
        List<SecretGroupChat> secretGroupChats;
        // mt is a boxed Long, so the null test must come first; 0 == mt unboxes it and would throw
        // on null.
        if (mt == null || 0 == mt) {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getDataByIdNull(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        } else {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getDataByID(targetId, DbDict.SendFlag.TOBE_SEND.getId(), mt);

        }
        List<SecretGroupChat> datas = zhengliDatas(secretGroupChats);
        EventBus.getDefault().post(new MsgReadEvent(targetId));
        return datas;
    }

    /**
     * The first call (null or zero mt) returns all rows of the group through getAllData. Later
     * calls pass mt and the current user id from ImClient to getNewLoadMoreDataByID. No read event
     * is posted here.
     */
    public static List<SecretGroupChat> getNewGroupRecordsPage(String targetId, Long mt) {
        List<SecretGroupChat> secretGroupChats;
        // The user id is compared in string form, the same form setSendGroupRecord stores through
        // String.valueOf.
        String userId = String.valueOf(ImClient.getInstance().getUserId());
        if (mt == null || 0 == mt) {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getAllData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        } else {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getNewLoadMoreDataByID(targetId, DbDict.SendFlag.TOBE_SEND.getId(), mt, userId);

        }
        return zhengliDatas(secretGroupChats);
    }



    /**
     * Follows the paging shape of getNewGroupRecordsPage, but both branches pass the current user
     * id: getMyDataByIdNull for the first page and getMyLoadMoreDataByID afterwards.
     */
    public static List<SecretGroupChat> getMyGroupRecordsPage(String targetId, Long mt) {
        List<SecretGroupChat> secretGroupChats;
        String userId = String.valueOf(ImClient.getInstance().getUserId());
        if (mt == null || 0 == mt) {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getMyDataByIdNull(targetId, DbDict.SendFlag.TOBE_SEND.getId(), userId);
        } else {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getMyLoadMoreDataByID(targetId, DbDict.SendFlag.TOBE_SEND.getId(), mt, userId);

        }
        return zhengliDatas(secretGroupChats);
    }

    /**
     * Uses the same first-page query as getGroupRecordsPage. Later pages come from
     * getLoadMoreDataByID, and no read event is posted.
     */
    public static List<SecretGroupChat> getLoadMoreDataByID(String targetId, Long mt) {
        List<SecretGroupChat> secretGroupChats;
        if (mt == null || 0 == mt) {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getDataByIdNull(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        } else {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getLoadMoreDataByID(targetId, DbDict.SendFlag.TOBE_SEND.getId(), mt);

        }
        return zhengliDatas(secretGroupChats);
    }


    /**
     * Turns DAO rows into display rows. A null or empty input gives a new empty list, never null.
     * Each row's msg is replaced in memory with decrypted text. Because the DAO update below runs
     * before setMsg, the stored content is never overwritten with plain text.
     */
    private static List<SecretGroupChat> zhengliDatas(List<SecretGroupChat> secretGroupChats) {

        List<SecretGroupChat> datas = new ArrayList<>();
        if (secretGroupChats != null && secretGroupChats.size() > 0) {
            for (SecretGroupChat secretGroupChat : secretGroupChats) {
                // A row still SENDING when loaded is switched to FAILED and stored straight
                // through the DAO. No SecretGroupChatEvent is posted for this change.
                if (DbDict.SendFlag.SENDING.getId() == secretGroupChat.getIsSend()) {
                    secretGroupChat.setIsSend(DbDict.SendFlag.FAILED.getId());
                    BiuoDatabase.getInstance().secretGroupChatDao().update(secretGroupChat);
                }
                secretGroupChat.setMsg(msgDecrypt(secretGroupChat));
                datas.add(secretGroupChat);
            }
        }
        return datas;
    }

    /**
     * Overload with no quoted message and no @ list.
     */
    public static void setSendGroupRecord(long userId, String targetId, String msg, byte msgType, Long msgFlag) {
        setSendGroupRecord(userId, targetId, msg, msgType, msgFlag, null, null);
    }

    /**
     * Stores an outgoing message as SENDING and UNREAD, with both dates set to now. msg is stored
     * as given; msgDecrypt falls back to that raw text if decryption fails. No sound plays when
     * userId matches the ImClient user.
     */
    public static void setSendGroupRecord(long userId, String targetId, String msg, byte msgType, Long msgFlag, String quoteMsg, List<String> at) {
        SecretGroupChat secretGroupChat = new SecretGroupChat();
        secretGroupChat.setUserId(String.valueOf(userId));
        secretGroupChat.setGroupId(targetId);
        secretGroupChat.setMsg(msg);
        secretGroupChat.setMsgType(msgType);
        secretGroupChat.setMsgFlag(msgFlag);
        secretGroupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        secretGroupChat.setIsSend(DbDict.SendFlag.SENDING.getId());
        secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
        secretGroupChat.setSendDate(DateUtils.getCurrentDate());
        secretGroupChat.setQuoteMsg(quoteMsg);
        // atArray stays null for a null or empty list, and getWhoAndAitHint then skips JSON
        // parsing. A non-empty list is stored as a JSON string array.
        if (at != null && at.size() > 0) {
            secretGroupChat.setAtArray(JSON.toJSONString(at));
        }
        insertRecord(secretGroupChat);
    }

    /**
     * Maintains the group's draft row. If both msg and quote are empty, the draft is deleted.
     * Otherwise the existing draft is updated, or a new one is inserted. Draft rows carry
     * TOBE_SEND, so insertRecord and updateRecord store them without posting events or playing a
     * sound.
     */
    public static void setTobeSendGroupRecord(String userId, String targetId, String msg, byte msgType, String quoteMsg) {
        if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(quoteMsg)) {
            BiuoDatabase.getInstance().secretGroupChatDao().deleteTobeSendData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
            return;
        }
        // Past the first check, an empty msg means only the quote is present, so msg becomes an
        // empty string rather than null.
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getTobeSendData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        if (secretGroupChat == null) {
            secretGroupChat = new SecretGroupChat();
            secretGroupChat.setUserId(userId);
            secretGroupChat.setGroupId(targetId);
            secretGroupChat.setMsg(msg);
            secretGroupChat.setMsgType(msgType);
            // A new draft gets a snowflake id as msgFlag. msgType is set only here, so later edits
            // keep the original type.
            secretGroupChat.setMsgFlag(SystemTools.getSnowflakeID());
            secretGroupChat.setMsgState(DbDict.MsgState.NORMAL.getId());
            secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
            secretGroupChat.setIsSend(DbDict.SendFlag.TOBE_SEND.getId());
            secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
            secretGroupChat.setSendDate(DateUtils.getCurrentDate());
            secretGroupChat.setQuoteMsg(quoteMsg);
            insertRecord(secretGroupChat);
        } else {
            // For an existing draft, only the text, quote and both dates change; msgFlag, type and
            // owner stay as they were.
            secretGroupChat.setMsg(msg);
            secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
            secretGroupChat.setSendDate(DateUtils.getCurrentDate());
            secretGroupChat.setQuoteMsg(quoteMsg);
            updateRecord(secretGroupChat);
        }

    }

    /**
     * Returns the draft text of the group, or an empty string when no draft row exists.
     */
    public static String getBeSendContent(String targetId) {
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getTobeSendData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        if (secretGroupChat == null) {
            return "";
        }
        return secretGroupChat.getMsg();
    }

    /**
     * Returns the draft row itself, quote included, or null when there is none.
     */
    public static SecretGroupChat getBeSenditem(String targetId) {
        return BiuoDatabase.getInstance().secretGroupChatDao().getTobeSendData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
    }

    /**
     * Clears only the draft's quote and refreshes its dates, keeping the text. A missing draft is
     * ignored. The row keeps TOBE_SEND, so no event is posted.
     */
    public static void deleteBeSendQuote(String targetId) {
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getTobeSendData(targetId, DbDict.SendFlag.TOBE_SEND.getId());
        if (secretGroupChat != null) {
            secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
            secretGroupChat.setSendDate(DateUtils.getCurrentDate());
            secretGroupChat.setQuoteMsg(null);
            updateRecord(secretGroupChat);
        }
    }


    /**
     * Stores a message pushed by the server. If a row with the same mid already exists, the push
     * is ignored. When getI of getF equals userId and a local row matches mt and group, that row
     * is upgraded in place instead of adding a new one. Otherwise a new row is built from the
     * notification.
     */
    public static void setGroupReceiveRecord(String userId, GroupChatNtf groupChatNtf) {
        //判断是否存在这条消息记录
        SecretGroupChat secretGroupChat;
        secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(groupChatNtf.getMid());
        if (secretGroupChat != null) {
            return;
        }
        SimpleUser simpleUser = groupChatNtf.getF();
        if (userId.equals(String.valueOf(simpleUser.getI()))) {
            secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getDataByMtAGid(groupChatNtf.getMt(), groupChatNtf.getG());
            if (secretGroupChat != null) {
                // Before msg is overwritten with the server copy, the local content is saved as
                // localPath. For images this is the part before the first '&', and for videos the
                // whole msg. Example: an image msg "/p/a.jpg&x" gives the localPath "/p/a.jpg".
                if (ContentType.CARD_IMG.getType() == secretGroupChat.getMsgType()) {
                    String[] strings = secretGroupChat.getMsg().split("&");
                    if (strings.length > 0) {
                        secretGroupChat.setLocalPath(strings[0]);
                    }
                } else if (ContentType.CARD_VIDEO.getType() == secretGroupChat.getMsgType()) {
                    secretGroupChat.setLocalPath(secretGroupChat.getMsg());
                }
                // The matched row takes the server mid, content and state, becomes SEND and
                // UNREAD, and is posted as an update event; only inserts play a sound.
                secretGroupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
                secretGroupChat.setIsSend(DbDict.SendFlag.SEND.getId());
                secretGroupChat.setMsg(groupChatNtf.getC());
                secretGroupChat.setMsgId(groupChatNtf.getMid());
                secretGroupChat.setMsgState(groupChatNtf.getMsgState());
                updateRecord(secretGroupChat);
                // Returning here keeps the matched own message from being inserted a second time
                // as a new row.
                return;
            }
        }

        // Reached for other senders, and for own messages with no local row matching mt and group.
        // A NOT_IN_GROUP push first marks this user's SENDING rows in the group as FAILED, and is
        // then stored like any other message.
        if (ContentType.NOT_IN_GROUP.getType() == groupChatNtf.getCt()) {
            setFailed(userId, groupChatNtf.getG());
        }

        secretGroupChat = new SecretGroupChat();
        secretGroupChat.setUserId(String.valueOf(simpleUser.getI()));
        secretGroupChat.setHeadUrl(simpleUser.getA());
        secretGroupChat.setNickName(simpleUser.getN());
        secretGroupChat.setMsg(groupChatNtf.getC());
        secretGroupChat.setMsgType(groupChatNtf.getCt());
        // mt becomes msgFlag. msgDecrypt feeds this value into the AES key, and getDataByMtAGid
        // looks rows up by it.
        secretGroupChat.setMsgFlag(groupChatNtf.getMt());
        secretGroupChat.setMsgId(groupChatNtf.getMid());
        secretGroupChat.setGroupId(groupChatNtf.getG());
        secretGroupChat.setMsgState(groupChatNtf.getMsgState());
        secretGroupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        secretGroupChat.setIsSend(DbDict.SendFlag.SEND.getId());
        // Both dates come from getT of the notification, not from DateUtils.
        secretGroupChat.setCreateDate(groupChatNtf.getT());
        secretGroupChat.setSendDate(groupChatNtf.getT());
        secretGroupChat.setQuoteMsg(groupChatNtf.getQuoteMsg());
        // atArray is set only when getAt is non-null. It is stored as JSON text, the form
        // getWhoAndAitHint parses.
        if (groupChatNtf.getAt() != null) {
            secretGroupChat.setAtArray(JSON.toJSONString(groupChatNtf.getAt()));
        }
        insertRecord(secretGroupChat);
    }

    /**
     * Stores a system message for the group. Both userId and groupId hold groupId, headUrl is
     * empty and name goes into nickName. A fresh snowflake id becomes msgFlag, so this row's AES
     * key derives from it. A mid that is already stored is skipped.
     */
    public static void setSysGroupRecord(Byte msgType, String groupId, String name, String mid, String msg) {
        SecretGroupChat secretGroupChat;
        secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if (secretGroupChat != null) {
            return;
        }

        secretGroupChat = new SecretGroupChat();
        secretGroupChat.setUserId(groupId);
        secretGroupChat.setHeadUrl("");
        secretGroupChat.setNickName(name);
        secretGroupChat.setMsg(msg);
        secretGroupChat.setMsgType(msgType);
        secretGroupChat.setMsgFlag(SystemTools.getSnowflakeID());
        secretGroupChat.setMsgId(mid);
        secretGroupChat.setGroupId(groupId);
        secretGroupChat.setMsgState(DbDict.MsgState.NORMAL.getId());
        secretGroupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        secretGroupChat.setIsSend(DbDict.SendFlag.SEND.getId());
        secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
        secretGroupChat.setSendDate(DateUtils.getCurrentDate());

        insertRecord(secretGroupChat);
    }

    /**
     * Marks every SENDING row of one user in one group as FAILED. Each row goes through
     * updateRecord, so each change is posted as an update event.
     */
    private static void setFailed(String userId, String targetId) {
        List<SecretGroupChat> secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getSendingData(userId, targetId, DbDict.SendFlag.SENDING.getId());
        if (secretGroupChats != null) {
            for (SecretGroupChat chat : secretGroupChats) {
                chat.setIsSend(DbDict.SendFlag.FAILED.getId());
                updateRecord(chat);
            }
        }
    }

    /**
     * Shared insert path. When the DAO returns a row id and the row is not a draft, the id is set
     * on the object, the msg is decrypted in place and the row is posted as new. A sound plays
     * when the row's userId differs from the ImClient user. After this call the object's msg holds
     * decrypted text, not the stored value.
     */
    private static void insertRecord(SecretGroupChat secretGroupChat) {
        Long pkid = BiuoDatabase.getInstance().secretGroupChatDao().insert(secretGroupChat);
        if (pkid != null && DbDict.SendFlag.TOBE_SEND.getId() != secretGroupChat.getIsSend()) {
            // The id is set before posting, so listeners receive the row with its primary key.
            secretGroupChat.setId(pkid);
            eventGroupPost(secretGroupChat, false, false);
            // String.valueOf of the current id is never empty, so rows stored with an empty
            // userId, such as those from setReceiveRedBagApplay, also play the sound.
            if (!String.valueOf(ImClient.getInstance().getUserId()).equals(secretGroupChat.getUserId())) {
                SoundPlay.getInstance().play();
            }
        }
    }

    /**
     * Update with isshow false.
     */
    private static void updateRecord(SecretGroupChat secretGroupChat) {
        updateRecord(secretGroupChat,false);
    }

    /**
     * Posts an update event only when the DAO reports a non-zero count and the row is not a draft.
     * isshow is passed unchanged into SecretGroupChatEvent.
     */
    private static void updateRecord(SecretGroupChat secretGroupChat, boolean isshow) {
        int effect = BiuoDatabase.getInstance().secretGroupChatDao().update(secretGroupChat);
        if (effect != 0 && DbDict.SendFlag.TOBE_SEND.getId() != secretGroupChat.getIsSend()) {
            eventGroupPost(secretGroupChat, true, isshow);
        }
    }

    /**
     * Decrypts msg in place before posting. Both the event and the caller's object carry the
     * decrypted text, or the raw text when decryption fails.
     */
    private static void eventGroupPost(SecretGroupChat secretGroupChat, boolean isupdate, boolean isshow) {
        secretGroupChat.setMsg(msgDecrypt(secretGroupChat));
        EventBus.getDefault().post(new SecretGroupChatEvent(secretGroupChat, isupdate, isshow));
    }

    /**
     * Removes all chat rows of the group, then its entry through SecretLatestService.deleteByGid.
     */
    public static void deleteByCroupId(String groupId) {
        BiuoDatabase.getInstance().secretGroupChatDao().deleteByCroupId(groupId);
        SecretLatestService.deleteByGid(groupId);
    }

    /**
     * Deletes one row by mid when one is given, otherwise by msgFlag. The msgFlag case covers rows
     * stored without a mid, such as drafts and rows from setSendGroupRecord. Returns the DAO's
     * count.
     */
    public static int deleteItemChatMessage(Long data,String mid) {
        if(TextUtils.isEmpty(mid)){
            return BiuoDatabase.getInstance().secretGroupChatDao().deleteByMt(data);
        }
        return BiuoDatabase.getInstance().secretGroupChatDao().deleteByMid(mid);
    }

    /**
     * Counts UNREAD rows for this group and userId through the DAO.
     */
    public static int getCountByGroupId(String userId, String groupId) {
        return BiuoDatabase.getInstance().secretGroupChatDao().getCountByGroupId(userId, groupId, DbDict.ReadFlag.UNREAD.getId());
    }

    /**
     * Passes only the UNREAD flag to the DAO count, with no group or user filter.
     */
    public static int getAllCount() {
        return BiuoDatabase.getInstance().secretGroupChatDao().getAllCount(DbDict.ReadFlag.UNREAD.getId());
    }

    /**
     * Marks the row with the notification's mid as READ and posts MsgReadEvent for its group. The
     * update bypasses updateRecord, so no SecretGroupChatEvent is sent. An unknown mid is ignored.
     */
    public static void changeMessageRead(GroupChatNtf groupChatNtf) {
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(groupChatNtf.getMid());
        if (secretGroupChat != null) {
            secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
            BiuoDatabase.getInstance().secretGroupChatDao().update(secretGroupChat);
            EventBus.getDefault().post(new MsgReadEvent(groupChatNtf.getG()));
        }
    }

    /**
     * Rewrites the stored nickname on every row of this user. Each row goes through updateRecord
     * with isshow true.
     */
    public static void changeNameByUserId(String userId, String name) {
        List<SecretGroupChat> secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getAllDataByUserId(userId);
        if (secretGroupChats != null && secretGroupChats.size() > 0) {
            for (SecretGroupChat chat : secretGroupChats) {
                chat.setNickName(name);
                updateRecord(chat,true);
            }
        }
    }

    /**
     * Same as changeNameByUserId, but also replaces headUrl on each row.
     */
    public static void changeNameAndUrlByUserId(String userId, String name, String headUrl) {
        List<SecretGroupChat> secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getAllDataByUserId(userId);
        if (secretGroupChats != null && secretGroupChats.size() > 0) {
            for (SecretGroupChat chat : secretGroupChats) {
                chat.setNickName(name);
                chat.setHeadUrl(headUrl);
                updateRecord(chat,true);
            }
        }
    }

    /**
     * Saves a local file path on the row with this mid and posts an update. An unknown mid is
     * ignored.
     */
    public static void setLocalPath(String mid, String path) {
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if (secretGroupChat != null) {
            secretGroupChat.setLocalPath(path);
            updateRecord(secretGroupChat);
        }
    }

    /**
     * Sets the row with this mid to state C_ONESELF, READ and SEND. Image and video rows first
     * post a PictureChangeEvent with the value 2, and audio rows an AudioChangeEvent with 2; then
     * the row is updated. An unknown mid does nothing.
     */
    public static void revokeMessage(String mid, String userId) {
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if (secretGroupChat != null) {
            secretGroupChat.setMsgState(DbDict.MsgState.C_ONESELF.getId());
            secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
            secretGroupChat.setIsSend(DbDict.SendFlag.SEND.getId());
            if(ContentType.CARD_IMG.getType() == secretGroupChat.getMsgType() || ContentType.CARD_VIDEO.getType() == secretGroupChat.getMsgType()){
                EventBus.getDefault().post(new PictureChangeEvent(secretGroupChat.getMsgId(), 2));
            }else if(ContentType.CARD_AUDIO.getType() == secretGroupChat.getMsgType()){
                EventBus.getDefault().post(new AudioChangeEvent(secretGroupChat.getMsgId(),2));
            }
            updateRecord(secretGroupChat,false);


            // Compares the row's sender with the current user. BiuoLatestManager.revokeChange
            // receives this result together with the sender's nickname.
            boolean isSelf = String.valueOf(ImClient.getInstance().getUserId()).equals(secretGroupChat.getUserId());

            BiuoLatestManager.revokeChange(secretGroupChat.getGroupId(), mid, isSelf, secretGroupChat.getNickName());
        }
    }

    /**
     * Marks the row matching mt and group as FAILED and posts the update. Nothing changes when mt
     * is null or no row matches.
     */
    public static void messageSendFailed(Long mt, String targetId) {
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getDataByMtAGid(mt, targetId);
        if (mt != null && secretGroupChat != null) {
            secretGroupChat.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(secretGroupChat);
        }
    }

    /**
     * Runs the DAO's checkAndModify on mt alone. When it reports at least one changed row, the row
     * is reloaded by mt and group and passed through updateRecord, which writes it again and posts
     * the update event.
     */
    public static void checkAndModify(Long mt, String targetId) {
        int count = BiuoDatabase.getInstance().secretGroupChatDao().checkAndModify(mt);
        if (count > 0) {
            SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getDataByMtAGid(mt, targetId);
            updateRecord(secretGroupChat);
        }
    }

    /**
     * Adds a NOT_IN_GROUP notice after the local message identified by mt. The mid is the decimal
     * digits of mt followed by those of the type byte, giving one notice per mt.
     */
    public static void addNoFriendItem(Long mt, String text, String targetId) {
        String mid = "" + mt + ContentType.NOT_IN_GROUP.getType();
        // A notice already stored under that mid means this mt was handled, so the method returns.
        SecretGroupChat secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if (secretGroupChat != null) {
            return;
        }
        secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getDataByMtAGid(mt, targetId);
        // Nothing is added when no row matches mt and group, or when the matched row is itself a
        // notice.
        if (secretGroupChat != null) {
            if (ContentType.NOT_IN_GROUP.getType() == secretGroupChat.getMsgType()) {
                return;
            }

            // The original message is marked FAILED first. The notice is then inserted as a
            // separate row for the same user and group.
            secretGroupChat.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(secretGroupChat);

            SecretGroupChat chat = new SecretGroupChat();
            chat.setUserId(secretGroupChat.getUserId());
            chat.setGroupId(secretGroupChat.getGroupId());
            chat.setMsg(text);
            chat.setMsgType(ContentType.NOT_IN_GROUP.getType());
            chat.setMsgFlag(DateUtils.getCurrentDate());
            chat.setMsgId(mid);
            chat.setIsRead(DbDict.ReadFlag.READ.getId());
            // The notice is stored as SENDING, so the next zhengliDatas page load turns it to
            // FAILED. getLastOneMessage shows NOT_IN_GROUP rows with a fixed text before any
            // send-state label is applied.
            chat.setIsSend(DbDict.SendFlag.SENDING.getId());

            chat.setCreateDate(DateUtils.getCurrentDate());
            chat.setSendDate(DateUtils.getCurrentDate());
            insertRecord(chat);
        }
    }

    /**
     * Inserts a NOT_IN_GROUP notice with the group id as owner, READ and SENDING like the one in
     * addNoFriendItem. This method does no mid lookup first.
     */
    public static void addNotGroup(String groupId, String text) {
        SecretGroupChat secretGroupChat = new SecretGroupChat();
        secretGroupChat.setUserId(groupId);
        secretGroupChat.setGroupId(groupId);
        secretGroupChat.setMsg(text);
        secretGroupChat.setMsgType(ContentType.NOT_IN_GROUP.getType());
        secretGroupChat.setMsgFlag(DateUtils.getCurrentDate());
        secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
        secretGroupChat.setIsSend(DbDict.SendFlag.SENDING.getId());
        secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
        secretGroupChat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(secretGroupChat);
    }

    /**
     * Marks all rows of the group READ in one DAO call, with no event posted.
     */
    public static void changeReadFlag(String targetId) {
      BiuoDatabase.getInstance().secretGroupChatDao().updateAllRead(targetId, DbDict.ReadFlag.READ.getId());

    }

    /**
     * Marks the row with this mid READ directly in the DAO, without an event.
     */
    public static void changeReadForMSgId(String mid) {
        BiuoDatabase.getInstance().secretGroupChatDao().updateMsgIdRead(mid,DbDict.ReadFlag.READ.getId());
    }

    /**
     * Builds the HTML preview for the group's latest row. An existing draft takes precedence and
     * is shown with the draft label. Otherwise the latest row becomes a fixed text for notice
     * types, a red-bag summary, a revoke line, or its decrypted content. Own rows get a send-state
     * label. With no row at all, an empty string is returned.
     */
    public static String getLastOneMessage(String groupId) {
        SecretGroupChat tobesendData = BiuoDatabase.getInstance().secretGroupChatDao().getTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (tobesendData != null) {
            Context context = ImClient.getInstance().getContext();
            // getColor returns an int, so the font color is written as a decimal integer. Unlike
            // the latest-row branch, the draft text is not passed through msgDecrypt.
            String prefix = "<font color=\"" + context.getResources().getColor(R.color.delete_color) + "\">" + context.getString(R.string.draft) + "</font>";
            return prefix + tobesendData.getMsg();
        }

        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getLaseOneData(groupId);
        String prefix = "";
        if (data != null) {
            String msg;
            // Only NORMAL rows show their content. Any other state shows revoke_one_message or
            // revoke_other_message instead.
            if (DbDict.MsgState.NORMAL.getId() == data.getMsgState()) {
                if (ContentType.NOT_IN_GROUP.getType() == data.getMsgType()) {
                    msg = ImClient.getInstance().getContext().getString(R.string.removed_group);
                } else if (ContentType.NEWS.getType() == data.getMsgType()) {
                    msg = ImClient.getInstance().getContext().getString(R.string.message_sys_notify);
                } else if (ContentType.COMPANY_OPTION.getType() == data.getMsgType()) {
                    msg = ImClient.getInstance().getContext().getString(R.string.message_comp_option_notify);
                } else if (ContentType.RECEIVE_RED_BAG_NOT.getType() == data.getMsgType()) {
                    msg =BiuoLatestManager.getReceiveRedNot(data.getMsg(),true);
                } else {
                    // Send-state labels are added only to the current user's own rows: TOBE_SEND
                    // gets the draft label, SENDING and FAILED get their own colored labels, and
                    // SEND gets none.
                    if (data.getUserId().equals(String.valueOf(ImClient.getInstance().getUserId()))) {
                        Context context = ImClient.getInstance().getContext();
                        if (DbDict.SendFlag.TOBE_SEND.getId() == data.getIsSend()) {
                            prefix = "<font color=\"" + context.getResources().getColor(R.color.delete_color) + "\">" + context.getString(R.string.draft) + "</font>";
                        } else if (DbDict.SendFlag.SENDING.getId() == data.getIsSend()) {
                            prefix = "<font color=\"" + context.getResources().getColor(R.color.sending_color) + "\">" + context.getString(R.string.message_sending) + "</font>";
                        } else if (DbDict.SendFlag.FAILED.getId() == data.getIsSend()) {
                            prefix = "<font color=\"" + context.getResources().getColor(R.color.failed_color) + "\">" + context.getString(R.string.message_failed) + "</font>";
                        }
                    }
                    // Decrypts in place so BiuoLatestManager formats readable content by type.
                    data.setMsg(msgDecrypt(data));
                    String msgtmp = BiuoLatestManager.getMessageContent(data.getMsgType(), data.getMsg());
                    msg = prefix + msgtmp;
                }

            } else {
                if (data.getUserId().equals(String.valueOf(ImClient.getInstance().getUserId()))) {
                    msg = ImClient.getInstance().getContext().getString(R.string.revoke_one_message);
                } else {
                    // For other senders, the nickname is filled into the format string.
                    msg = ImClient.getInstance().getContext().getString(R.string.revoke_other_message, data.getNickName());
                }
            }
            // Sender and @-me markers are added for every state, including revoked rows.
            return getWhoAndAitHint(data, msg);
        }
        return prefix;
    }

    /**
     * Prefixes rows from other users with their friend alias and a full-width colon. If the alias
     * lookup or Long.parseLong throws, as for an empty userId, the sender part is left empty.
     * NORMAL TEXT rows that are still UNREAD and list the current user in atArray get an @-me
     * label in ait_color in front. Example: alias "Ann", msg "hi", mentioned gives the label plus
     * "Ann：hi".
     */
    private static String getWhoAndAitHint(SecretGroupChat data, String msg) {
        String sender = "";
        if (!data.getUserId().equals(String.valueOf(ImClient.getInstance().getUserId()))) {
            try {
                sender = FriendService.getFriendAlias(Long.parseLong(data.getUserId()), data.getNickName());
                // The colon is added only to a non-empty alias, so an empty result leaves msg
                // unchanged.
                sender = TextUtils.isEmpty(sender) ? sender : sender + "：";
            } catch (Exception e) {
                sender = "";
            }
        }
        msg = sender + msg;
        if (DbDict.MsgState.NORMAL.getId() == data.getMsgState()) {
            if (ContentType.TEXT.getType() == data.getMsgType()) {
                String txt = "";
                // atArray is parsed as a JSON array of strings, and the current id is compared in
                // string form.
                if (DbDict.ReadFlag.UNREAD.getId() == data.getIsRead() && !TextUtils.isEmpty(data.getAtArray())) {
                    List<String> atUserIds = JSON.parseArray(data.getAtArray(), String.class);
                    if (atUserIds != null && atUserIds.contains(String.valueOf(ImClient.getInstance().getUserId()))) {
                        Context context = ImClient.getInstance().getContext();
                        txt = "<font color=\"" + context.getResources().getColor(R.color.ait_color) + "\">" + context.getString(R.string.message_at_me) + "</font>";
                    }
                }
                msg = txt + msg;
            }
        }
        return msg;
    }

    /**
     * Returns sendDate of the row chosen by getLaseEffectiveData with the TOBE_SEND flag, or null
     * when there is none.
     */
    public static Long getLastSendDate(String groupId) {
        SecretGroupChat tobesendData = BiuoDatabase.getInstance().secretGroupChatDao().getLaseEffectiveData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (tobesendData != null) {
            return tobesendData.getSendDate();
        }
        return null;
    }

    /**
     * Adds a TIPS row for a joined user, only for groups that have an entry in biuoLatestDao and
     * only when getU has a non-empty getN and a non-null getI. The row is stored READ and SEND
     * with no mid, so repeated notifications add repeated rows.
     */
    public static void setJoinGroupNtf(JoinGroupNtf joinGroupNtf) {
        if (!TextUtils.isEmpty(joinGroupNtf.getG())) {
            if (BiuoDatabase.getInstance().biuoLatestDao().getData(joinGroupNtf.getG()) == null) {
                return;
            }
            SimpleUser simpleUser = joinGroupNtf.getU();
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            if (simpleUser != null && !TextUtils.isEmpty(simpleUser.getN()) && simpleUser.getI() != null) {
                spannableString.append("\"");

                String alias = FriendService.getFriendAlias(simpleUser.getI(), simpleUser.getN());
                // The alias is quoted and passed through ASplicingUtils.aIdSplicing with the id,
                // then followed by the join_the_group resource text.
                spannableString.append(ASplicingUtils.aIdSplicing(String.valueOf(simpleUser.getI()), alias));

                spannableString.append("\"" + ImClient.getInstance().getContext().getResources().getString(R.string.join_the_group));

                SecretGroupChat secretGroupChat = new SecretGroupChat();
                secretGroupChat.setUserId(String.valueOf(simpleUser.getI()));
                secretGroupChat.setGroupId(joinGroupNtf.getG());
                // toString keeps only the characters, so any spans on the builder are not stored.
                secretGroupChat.setMsg(spannableString.toString());
                secretGroupChat.setMsgType(ContentType.TIPS.getType());
                secretGroupChat.setMsgFlag(DateUtils.getCurrentDate());
                secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
                secretGroupChat.setIsSend(DbDict.SendFlag.SEND.getId());
                secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
                secretGroupChat.setSendDate(DateUtils.getCurrentDate());
                insertRecord(secretGroupChat);
            }

        }
    }

    /**
     * Stores info as a TIPS row owned by the group id, READ and SEND. The call is skipped when a
     * row with this mid is already stored.
     */
    public static void setGroupVoiceRecord(String groupId, String info, String mid) {
        SecretGroupChat secretGroupChat;
        secretGroupChat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if (secretGroupChat != null) {
            return;
        }
        secretGroupChat = new SecretGroupChat();
        secretGroupChat.setUserId(groupId);
        secretGroupChat.setGroupId(groupId);
        secretGroupChat.setMsg(info);
        secretGroupChat.setMsgType(ContentType.TIPS.getType());
        secretGroupChat.setMsgFlag(DateUtils.getCurrentDate());
        secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
        secretGroupChat.setIsSend(DbDict.SendFlag.SEND.getId());
        secretGroupChat.setCreateDate(DateUtils.getCurrentDate());
        secretGroupChat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(secretGroupChat);

    }

    /**
     * Preview text of the latest row among teamTypes, decrypted and formatted by type, or an empty
     * string when there is none.
     */
    public static String getLastOneTeamMessage(String groupId) {
        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getLaseOneTeamData(groupId, teamTypes);
        if (data == null) {
            return "";
        }
        data.setMsg(msgDecrypt(data));
        return BiuoLatestManager.getMessageContent(data.getMsgType(), data.getMsg());
    }

    /**
     * sendDate of the same latest team row, or null.
     */
    public static Long getLastTeamSendDate(String groupId) {
        SecretGroupChat tobesendData = BiuoDatabase.getInstance().secretGroupChatDao().getLaseOneTeamData(groupId, teamTypes);
        if (tobesendData != null) {
            return tobesendData.getSendDate();
        }
        return null;
    }

    /**
     * Counts UNREAD team-type rows in the group.
     */
    public static int getTeamCountByGroupId(String groupId) {
        return BiuoDatabase.getInstance().secretGroupChatDao().getTeamCountByGroupId(groupId, DbDict.ReadFlag.UNREAD.getId(), teamTypes);
    }

    /**
     * The id passed to the DAO comes from the team_message_id string resource, together with the
     * UNREAD flag and teamTypes.
     */
    public static int getTeamAllUnRCount() {
        String id = ImClient.getInstance().getContext().getString(R.string.team_message_id);
        return BiuoDatabase.getInstance().secretGroupChatDao().getTeamAllCount(DbDict.ReadFlag.UNREAD.getId(), teamTypes, id);
    }

    /**
     * Pages team-type rows: a null or zero mt loads the first page, and other values page by mt.
     * getAnalysisData then marks the rows read.
     */
    public static List<SecretGroupChat> getTeamGroupRecordsPage(String groupId, Long mt) {
        List<SecretGroupChat> secretGroupChats;
        if (mt == null || 0 == mt) {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getTeamDataByIdNull(groupId, teamTypes);
        } else {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getTeamDataByID(groupId, teamTypes, mt);

        }
        return getAnalysisData(secretGroupChats, groupId);
    }

    /**
     * Same paging for the system-message queries, which take no type list.
     */
    public static List<SecretGroupChat> getSysGroupRecordsPage(String groupId, Long mt) {
        List<SecretGroupChat> secretGroupChats;
        if (mt == null || 0 == mt) {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getSysDataByIdNull(groupId);
        } else {
            secretGroupChats = BiuoDatabase.getInstance().secretGroupChatDao().getSysDataByID(groupId, mt);

        }
        return getAnalysisData(secretGroupChats, groupId);
    }

    /**
     * Unlike zhengliDatas, marks every UNREAD row READ and stores that, then decrypts msg in
     * memory only. MsgReadEvent is posted even when the list is null or empty, so listeners are
     * notified after every page load.
     */
    private static List<SecretGroupChat> getAnalysisData(List<SecretGroupChat> secretGroupChats, String groupId) {
        List<SecretGroupChat> datas = new ArrayList<>();
        if (secretGroupChats != null && secretGroupChats.size() > 0) {
            for (SecretGroupChat secretGroupChat : secretGroupChats) {

                if (DbDict.ReadFlag.UNREAD.getId() == secretGroupChat.getIsRead()) {
                    secretGroupChat.setIsRead(DbDict.ReadFlag.READ.getId());
                    BiuoDatabase.getInstance().secretGroupChatDao().update(secretGroupChat);
                }

                secretGroupChat.setMsg(msgDecrypt(secretGroupChat));
                datas.add(secretGroupChat);
            }
        }
        EventBus.getDefault().post(new MsgReadEvent(groupId));
        return datas;
    }

    /**
     * Deletes team-type rows of the group and returns the DAO count.
     */
    public static int deleteTeamMessage(String groupId) {
        return BiuoDatabase.getInstance().secretGroupChatDao().deleteTeamData(groupId, teamTypes);
    }

    /**
     * sendDate of the latest team row across all groups, or null.
     */
    public static Long getTeamLastSendDate() {
        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getTeamLaseEffectiveData(teamTypes);
        if (data != null) {
            return data.getSendDate();
        }
        return null;
    }

    /**
     * Stores or refreshes a join request as a USER_ADD row. The mid is the string form of the team
     * id followed by the update time; for example, id 12 and time 345 give "12345". A request with
     * the same mid has its msg JSON replaced in place, while a new update time creates a new row.
     * msgDecrypt returns USER_ADD msg unchanged, so the JSON reads back as stored.
     */
    public static void userAddTeamApply(UserAddTeam team) {
        String mid=""+team.getUserTeamId()+team.getUpdateDateTime();
        SecretGroupChat chat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if(chat!=null){
            chat.setMsg(JSONObject.toJSONString(team));
            updateRecord(chat);
            return;
        }
        chat = new SecretGroupChat();
        chat.setUserId(String.valueOf(team.getUserId()));
        chat.setHeadUrl(team.getUserHeadUrl());
        chat.setNickName(team.getUserName());
        chat.setMsg(JSONObject.toJSONString(team));
        chat.setMsgType(ContentType.USER_ADD.getType());
        chat.setMsgFlag(team.getUserTeamId());
        chat.setMsgId(mid);
        chat.setGroupId(String.valueOf(team.getGroupId()));
        chat.setMsgState(DbDict.MsgState.NORMAL.getId());
        chat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        chat.setIsSend(DbDict.SendFlag.SEND.getId());
        chat.setCreateDate(DateUtils.getCurrentDate());
        chat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(chat);
    }

    /**
     * Parses the stored USER_ADD JSON, sets isAgree, and writes it back with an update event. An
     * unknown mid or a null parse result changes nothing.
     */
    public static void changeAddTeamApply(String mid, int agree) {
        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if(data!=null){
            UserAddTeam addTeam = JSON.parseObject(data.getMsg(), UserAddTeam.class);
            if(addTeam!=null){
                addTeam.setIsAgree(agree);
                data.setMsg(JSONObject.toJSONString(addTeam));
                updateRecord(data);
            }
        }
    }

    /**
     * Row by mid, with msg still as stored.
     */
    public static SecretGroupChat getSecretGroupChatByMid(String mid) {
        return BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
    }

    /**
     * Deletes each row by mid when it has one, else by msgFlag, the same rule as
     * deleteItemChatMessage. A null list does nothing.
     */
    public static void deleteItems(List<SecretGroupChat> dataBeans) {
        if(dataBeans!=null){
            for(SecretGroupChat chat:dataBeans){
                 if(!TextUtils.isEmpty(chat.getMsgId())){
                     BiuoDatabase.getInstance().secretGroupChatDao().deleteByMid(chat.getMsgId());
                 }else{
                     BiuoDatabase.getInstance().secretGroupChatDao().deleteByMt(chat.getMsgFlag());
                 }
            }
        }
    }

    /**
     * Searches the group's rows by type, filtered by keyword when one is given. The keyword is
     * wrapped in the SQL LIKE form, so "abc" becomes "%abc%". Rows come straight from the DAO, so
     * msg is not decrypted and matching runs on stored content.
     */
    public static List<SecretGroupChat> getSearchRecordDatas(String gourpId,String keyword,List<Byte> contentType) {
        if(contentType== null || contentType.size() == 0){
            contentType = searchRecordTypes;
        }
        List<SecretGroupChat> chats = null;
        if(TextUtils.isEmpty(keyword)){
            chats = BiuoDatabase.getInstance().secretGroupChatDao().getDataByTypes(gourpId,contentType);
        }else{
            keyword = "%" + keyword + "%";
            chats = BiuoDatabase.getInstance().secretGroupChatDao().getDataByKW(gourpId,keyword,contentType);
        }
        return chats;
    }

    /**
     * Updates the red-bag JSON of the row with this mid. Only while the status is "0" is it
     * replaced with message and the row rewritten with an update event. Any other status leaves
     * the row untouched, so the first change is the one kept.
     */
    public static void changeRedBagContent(String mid, String message) {
        if(TextUtils.isEmpty(mid)){
            return;
        }
        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if(data!=null){
            MessageRedBag redBag = JSON.parseObject(data.getMsg(), MessageRedBag.class);
            if(redBag!=null){
                if("0".equals(redBag.getStatus())){
                    redBag.setStatus(message);
                    data.setMsg(JSON.toJSONString(redBag));
                    updateRecord(data);
                }
            }
        }

    }

    /**
     * Same rule as the two-argument form, but value is the row's mid and the parameter named mid
     * becomes the new status, stored along with receiveRedBagAccountStr.
     */
    public static void changeRedBagContent(String value, String mid,String receiveRedBagAccountStr) {
        if(TextUtils.isEmpty(value)){
            return;
        }
        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(value);
        if(data!=null){
            MessageRedBag redBag = JSON.parseObject(data.getMsg(), MessageRedBag.class);
            if(redBag!=null){
                if("0".equals(redBag.getStatus())){
                    redBag.setStatus(mid);
                    redBag.setReceiveRedBagAccountStr(receiveRedBagAccountStr);
                    data.setMsg(JSON.toJSONString(redBag));
                    updateRecord(data);
                }
            }
        }
    }


    /**
     * Records a red-bag notice as a RECEIVE_RED_BAG_NOT row holding the notification JSON, only
     * for groups with an entry in biuoLatestDao. A single getCurrentDate value serves as msgFlag,
     * mid and both dates. The row's userId is empty, so insertRecord plays the sound.
     */
    public static void setReceiveRedBagApplay(RedBagNotNtf ntf) {
        if(TextUtils.isEmpty(ntf.getGroupId())){
            return;
        }
        if(BiuoDatabase.getInstance().biuoLatestDao().getData(ntf.getGroupId())==null){
            return;
        }
        SecretGroupChat chat = new SecretGroupChat();
        long mt = DateUtils.getCurrentDate();
        chat.setUserId("");
        chat.setMsg(JSON.toJSONString(ntf));
        chat.setMsgType(ContentType.RECEIVE_RED_BAG_NOT.getType());
        chat.setMsgFlag(mt);
        chat.setMsgId(String.valueOf(mt));
        chat.setGroupId(ntf.getGroupId());
        chat.setMsgState(DbDict.MsgState.NORMAL.getId());
        chat.setIsRead(DbDict.ReadFlag.READ.getId());
        chat.setIsSend(DbDict.SendFlag.SEND.getId());
        chat.setCreateDate(mt);
        chat.setSendDate(mt);
        chat.setQuoteMsg(null);
        insertRecord(chat);
    }

    public static void setInviteUserNtf(InviteUserAddGroupNtf inviteUserAddGroupNtf) {

    }


    /**
     * Returns readable text for a row. USER_ADD rows hold JSON and are returned as is. Every other
     * type goes through getEncryptMsg with msgFlag, userId and groupId, and the public-key step is
     * attempted only when the send flag is SEND.
     */
    public static String msgDecrypt(SecretGroupChat secretGroupChat){
        if(ContentType.USER_ADD.getType() == secretGroupChat.getMsgType()){
            return secretGroupChat.getMsg();
        }
        return getEncryptMsg(secretGroupChat.getMsg(), secretGroupChat.getMsgFlag(), secretGroupChat.getUserId(), secretGroupChat.getGroupId(), DbDict.SendFlag.SEND.getId() == secretGroupChat.getIsSend());
    }
    /**
     * Two-stage decode. For sent rows, the sender's public key for this group is fetched and RSA
     * public-key decryption is tried; an empty key or any exception leaves contentTemp empty. The
     * RSA result, or the original content when there is none, is then passed to
     * SecureUtil.decrypt. A null result or an exception keeps the previous text, so the best stage
     * reached is returned.
     */
    private static String getEncryptMsg(String content, Long d, String u, String g, boolean isSend) {
        Log.d("groupId", g);
        Log.d("userId", u);
        String contentTemp="";
        try{
            String pubKey="";
            //非发送，不需要公钥解密
            if(isSend){
                // The key is looked up per group and user, so a sender with no stored key for g
                // skips the RSA step.
                pubKey = GroupUserService.getUserPubkey(g, u);
                if(!TextUtils.isEmpty(pubKey)){
                    contentTemp = RSAUtils.publicDecrypt(content, RSAUtils.getPublicKey(pubKey));
                }
            }

        }catch (Exception e){}

        String strs;
        if (!TextUtils.isEmpty(contentTemp)) {
            strs = contentTemp;
        } else {
            strs = content;
        }
        // The key is derived from msgFlag, userId and groupId, so changing any of them on a stored
        // row stops its content from decrypting.
        String aesKey = SecureUtil.createAesKey(d, u, g);
        try {
            String temptStr = SecureUtil.decrypt(aesKey, strs);
            if (temptStr != null) {
                strs = temptStr;
            }
        } catch (Exception e) {
        }

        return strs;
    }

    /**
     * Deletes all rows of one user in one group.
     */
    public static void deleteByGidUid(String gourpId, String userId) {
        BiuoDatabase.getInstance().secretGroupChatDao().deleteByGidUid(gourpId,userId);
    }

    /**
     * Splits one invite notice into a USER_ADD row per invited user. Each row holds a new
     * SecretUserAdd with the shared fields and only that user set through setInviteUser. The mid
     * joins group id, timestamp and invited user id, so a user already stored is skipped while the
     * rest are added. A null notice or null list does nothing.
     */
    public static void auditNotice(SecretUserAdd secretUserAdd) {
        if(secretUserAdd== null || secretUserAdd.getInviteUserList()==null){
            return;
        }
        for(SecretUserAdd.InviteUser user:secretUserAdd.getInviteUserList()){
        String mid = secretUserAdd.getGroupId() + secretUserAdd.getTimeStamp() + user.getUserId();
        SecretGroupChat chat = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if(chat!=null){
            continue;
        }
        chat= new SecretGroupChat();
        chat.setUserId(String.valueOf(secretUserAdd.getInviteUserId()));
        chat.setHeadUrl(secretUserAdd.getInviteHeadUrl());
        // The stored nickname is the inviter's friend alias; the JSON keeps the original
        // getInviteNickName.
        String alias = FriendService.getFriendAlias(secretUserAdd.getInviteUserId(), secretUserAdd.getInviteNickName());
        chat.setNickName(alias);

        SecretUserAdd secretUserAddTmp = new SecretUserAdd();
        secretUserAddTmp.setGroupId(secretUserAdd.getGroupId());
        secretUserAddTmp.setInviteHeadUrl(secretUserAdd.getInviteHeadUrl());
        secretUserAddTmp.setInviteNickName(secretUserAdd.getInviteNickName());
        secretUserAddTmp.setInviteUserId(secretUserAdd.getInviteUserId());
        secretUserAddTmp.setInviteUser(user);
        secretUserAddTmp.setOnline(secretUserAdd.isOnline());
        secretUserAddTmp.setSecurityType(secretUserAdd.getSecurityType());
        secretUserAddTmp.setTimeStamp(secretUserAdd.getTimeStamp());

        chat.setMsg(JSONObject.toJSONString(secretUserAddTmp));
        chat.setMsgType(ContentType.USER_ADD.getType());
        chat.setMsgFlag(secretUserAddTmp.getTimeStamp()+user.getUserId());
        chat.setMsgId(mid);
        chat.setGroupId(secretUserAddTmp.getGroupId());
        chat.setMsgState(DbDict.MsgState.NORMAL.getId());
        chat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        chat.setIsSend(DbDict.SendFlag.SEND.getId());
        chat.setCreateDate(DateUtils.getCurrentDate());
        chat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(chat);
        }
    }

    /**
     * Same as changeAddTeamApply, but parses the row as SecretUserAdd and sets isAgree to
     * auditType.
     */
    public static void changeAddStatus(String mid,int auditType){
        SecretGroupChat data = BiuoDatabase.getInstance().secretGroupChatDao().getRecordByMid(mid);
        if(data!=null){
            SecretUserAdd addTeam = JSON.parseObject(data.getMsg(), SecretUserAdd.class);
            if(addTeam!=null){
                addTeam.setIsAgree(auditType);
                data.setMsg(JSONObject.toJSONString(addTeam));
                updateRecord(data);
            }
        }
    }

    /**
     * Passes del to updateReadDateByMsgId for the row with this mid, directly in the DAO and
     * without an event.
     */
    public static void changeReadDate(String mid, long del) {
        BiuoDatabase.getInstance().secretGroupChatDao().updateReadDateByMsgId(mid,del);
    }

    /**
     * Row fetched through getDataByMid rather than the getRecordByMid used elsewhere. msg is
     * returned as stored.
     */
    public static SecretGroupChat getSecreChatByMsgId(String msgId) {
        return BiuoDatabase.getInstance().secretGroupChatDao().getDataByMid(msgId);
    }
}
