/*
 * Stores group chat messages in the local database through `BiuoDatabase`'s `groupChatDao` and
 * uses EventBus to keep listeners in step. Sent messages, received notifications, one draft row
 * per group, system and tip rows, and team-page records all become `GroupChat` rows. Most writes
 * go through `insertRecord` or `updateRecord`. These post a `GroupChatEvent` unless the row is a
 * draft (`TOBE_SEND`). A sent message is first stored as `SENDING` and keyed by its `msgFlag`.
 * `setGroupReceiveRecord` later finds it by `msgFlag` and group and changes it to `SEND`, and the
 * failure paths change it to `FAILED`. Encrypted text is decrypted with an AES key built from
 * `msgFlag`, sender id and group id, and the preview methods build HTML-tagged summary strings for
 * the conversation list.
 */
package com.quatano.sdk.db.business;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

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
import com.quatano.sdk.db.model.GroupChat;
import com.quatano.sdk.db.model.GroupUser;
import com.quatano.sdk.entity.MessageRedBag;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.sdk.entity.UserAddTeam;
import com.quatano.utils.ASplicingUtils;
import com.quatano.utils.DateUtils;
import com.quatano.utils.SecureUtil;
import com.quatano.utils.SystemTools;
import com.briviro.commons.event.PictureChangeEvent;
import com.briviro.commons.utils.SoundPlay;
import com.briviro.zeyt.event.GroupChatEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DbGroupChatManager {

    public static List<GroupChat> getGroupRecords(String groupId) {
        // Draft rows are excluded by passing `TOBE_SEND` to the query. `zhengliDatas` may write
        // status changes back before the list is returned, and `MsgReadEvent` is posted even when
        // the group has no rows.
        List<GroupChat> list = zhengliDatas(BiuoDatabase.getInstance().groupChatDao().getAllData(groupId, DbDict.SendFlag.TOBE_SEND.getId()));
        EventBus.getDefault().post(new MsgReadEvent(groupId));
        return list;
    }

    /**
     * 群聊分页接口
     */
    public static List<GroupChat> getGroupRecordsPage(String groupId, Long id) {
        // A null or zero `id` means the first page, read with `getDataByIdNull`. Any other value
        // is passed to `getDataByID` as the paging cursor. Either result is normalised by
        // `zhengliDatas`, so rows read here also become read.
        List<GroupChat> list = zhengliDatas(id != null && 0 != id ?
                BiuoDatabase.getInstance().groupChatDao().getDataByID(groupId, DbDict.SendFlag.TOBE_SEND.getId(), id) : BiuoDatabase.getInstance().groupChatDao().getDataByIdNull(groupId, DbDict.SendFlag.TOBE_SEND.getId()));
        EventBus.getDefault().post(new MsgReadEvent(groupId));
        return list;
    }

    public static List<GroupChat> getLoadMoreDataByID(String groupId, Long id) {
        // Uses the same null-or-zero cursor rule as `getGroupRecordsPage`, but posts no
        // `MsgReadEvent`, although `zhengliDatas` still marks unread rows read in the database.
        return zhengliDatas(id != null && 0 != id ?
                BiuoDatabase.getInstance().groupChatDao().getLoadMoreDataByID(groupId, DbDict.SendFlag.TOBE_SEND.getId(), id) : BiuoDatabase.getInstance().groupChatDao().getDataByIdNull(groupId, DbDict.SendFlag.TOBE_SEND.getId()));
    }

    public static List<GroupChat> getSearchDataByID(String groupId, Long id) {
        // Unlike the paging methods, returns null rather than the first page when `id` is null or
        // zero. Callers must handle a null list.
        return id != null && 0 != id ? zhengliDatas(BiuoDatabase.getInstance().groupChatDao().getSearchDataByID(groupId, DbDict.SendFlag.TOBE_SEND.getId(), id)) : null;
    }

    /**
     * 整理数据库数据-出去是发送中的、未读的，并且处理加密字段
     */
    private static List<GroupChat> zhengliDatas(List<GroupChat> existDatas) {
        // A fresh list is always returned, so a null or empty DAO result gives an empty list,
        // never null.
        List<GroupChat> datas = new ArrayList<>();
        if (existDatas != null && existDatas.size() > 0) {

            for (GroupChat data : existDatas) {

                // A row still marked `SENDING` when it is loaded is changed to `FAILED` and
                // written back. Because of the else-if, such a row's read flag is left as it is in
                // this pass. Otherwise an unread row is marked read and saved. These direct DAO
                // updates post no `GroupChatEvent`.
                if (DbDict.SendFlag.SENDING.getId() == data.getIsSend()) {
                    data.setIsSend(DbDict.SendFlag.FAILED.getId());
                    BiuoDatabase.getInstance().groupChatDao().update(data);
                } else if (DbDict.ReadFlag.UNREAD.getId() == data.getIsRead()) {
                    data.setIsRead(DbDict.ReadFlag.READ.getId());
                    BiuoDatabase.getInstance().groupChatDao().update(data);
                }
                // Decryption happens after the write-back above, so the database keeps the stored
                // text and only the returned object carries plain text. If decryption returns null
                // or throws, the stored text is returned unchanged.
                if (data.getEncrypt()) {
                    // The key depends on `msgFlag`, `userId` and `groupId`. All three must equal
                    // the values used when the text was encrypted, or decryption fails and the
                    // stored text is kept.
                    String key = SecureUtil.createAesKey(data.getMsgFlag(), data.getUserId(), data.getGroupId());
                    try {
                        String cryptoMsg = SecureUtil.decrypt(key, data.getMsg());
                        if (cryptoMsg != null) {
                            data.setMsg(cryptoMsg);
                        }
                    } catch (Exception e) {
                    }
                }
                datas.add(data);
            }
        }
        return datas;
    }

    public static void setSendGroupRecord(long userId, String groupId, String msg, byte msgType, Long readFlag) {
        // Convenience form for a send with no quoted message and no @ list.
        setSendGroupRecord(userId, groupId , msg, msgType,  readFlag,  null,  null);
    }

    /**
     * 发送消息 SENDING
     */
    public static void setSendGroupRecord(long userId, String groupId, String msg, byte msgType, Long readFlag, String quoteMeg,  List<String> at) {

        // Builds the outgoing row in `SENDING` state. Its `msgFlag` (taken from the `readFlag`
        // argument) is what `setGroupReceiveRecord`, `messageSendFailed` and `addNoFriendItem`
        // later use, with the group id, to find this row again.
        GroupChat groupChat = new GroupChat();
        groupChat.setUserId(String.valueOf(userId));
        groupChat.setGroupId(groupId);
        groupChat.setMsg(msg);
        groupChat.setMsgType(msgType);
        groupChat.setMsgFlag(readFlag);
        groupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        groupChat.setIsSend(DbDict.SendFlag.SENDING.getId());
        groupChat.setCreateDate(DateUtils.getCurrentDate());
        groupChat.setSendDate(DateUtils.getCurrentDate());
        // A null quote leaves the column unset rather than storing an empty string.
        if (quoteMeg != null) {
            // 回复的消息
            groupChat.setQuoteMsg(quoteMeg);
        }
        // An empty @ list is not stored. A non-empty one is saved as a JSON array string such as
        // `["12","34"]`, which `getWhoAndAitHint` and `getUnReadAitData` parse back and search for
        // the current user's id.
        if (at != null && at.size() > 0) {
            groupChat.setAtArray(JSON.toJSONString(at));
        }
        // `insertRecord` posts an add event and plays the sound only when `userId` differs from
        // `ImClient`'s current user id.
        insertRecord(groupChat);
    }

    /**
     * 存储待发送消息内容
     */
    public static void setTobeSendGroupRecord(String userId, String groupId, String msg, byte type, String quoteMsg) {
        // 全部都为空的时候，删除这条数据
        if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(quoteMsg)) {
            // When both the text and the quote are empty, the group's draft is removed instead of
            // saving an empty one.
            BiuoDatabase.getInstance().groupChatDao().deleteTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
            return;
        }
        // A null message is stored as "" so the draft row never holds null text once a quote keeps
        // it alive.
        msg = TextUtils.isEmpty(msg) ? "" : msg;
        // There is at most one draft per group in this flow: it is looked up by group and
        // `TOBE_SEND` and either created or overwritten.
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (data == null) {
            GroupChat groupChat = new GroupChat();
            groupChat.setUserId(userId);
            groupChat.setGroupId(groupId);
            groupChat.setMsg(msg);
            groupChat.setEncrypt(false);
            groupChat.setMsgType(type);
            // A new draft gets a fresh snowflake id as its `msgFlag` and is marked read so it
            // never counts as unread. Because it is `TOBE_SEND`, `insertRecord` posts no event and
            // plays no sound.
            groupChat.setMsgFlag(SystemTools.getSnowflakeID());
            groupChat.setMsgState(DbDict.MsgState.NORMAL.getId());
            groupChat.setIsRead(DbDict.ReadFlag.READ.getId());
            groupChat.setIsSend(DbDict.SendFlag.TOBE_SEND.getId());
            groupChat.setCreateDate(DateUtils.getCurrentDate());
            groupChat.setSendDate(DateUtils.getCurrentDate());
            groupChat.setQuoteMsg(quoteMsg);
            insertRecord(groupChat);
        } else {
            // Updating an existing draft refreshes its text, quote and both dates. The `msgFlag`
            // and type from the first save are kept.
            data.setMsg(msg);
            data.setEncrypt(false);
            data.setCreateDate(DateUtils.getCurrentDate());
            data.setSendDate(DateUtils.getCurrentDate());
            data.setQuoteMsg(quoteMsg);
            updateRecord(data);
        }
    }

    /**
     * 获取待发送的消息内容
     */
    public static String getBeSendContent(String groupId) {
        // Returns "" when the group has no draft.
        String content = "";
        GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (groupChat != null) {
            content = groupChat.getMsg();
        }
        return content;
    }

    /**
     * 获取待发送的数据item
     */
    public static GroupChat getBeSenditem(String groupId) {
        // Returns null when the group has no draft.
        return BiuoDatabase.getInstance().groupChatDao().getTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
    }


    /**
     * 删除待发送的quote
     */
    public static void deleteBeSendQuote(String groupId) {
        // Only the quote is cleared. The draft row stays even if its text is empty, unlike
        // `setTobeSendGroupRecord`, which deletes a draft once both parts are empty.
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (data != null) {
            data.setEncrypt(false);
            data.setCreateDate(DateUtils.getCurrentDate());
            data.setSendDate(DateUtils.getCurrentDate());
            data.setQuoteMsg(null);
            updateRecord(data);
        }
    }

    /**
     * 接收sdk消息保存数据  SEND
     */
    public static void setGroupReceiveRecord(String userId, GroupChatNtf notify) {
        // 已存在该消息则不再处理
        GroupChat dataInit = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(notify.getMid());
        // Duplicate delivery is ignored by server message id, so repeated notifications never
        // create a second row.
        if(dataInit!=null){
            return;
        }
        // 解密消息
        SimpleUser f = notify.getF();
        // Decrypts using the notification's `getMt`, the sender's `getI` as a string and `getG`,
        // matching `createAesKey`'s argument order. If decryption fails, the raw content is kept.
        String msg = getEncryptMsg(notify.getC(), notify.getMt(), String.valueOf(f.getI()), notify.getG());

        // 判断是否收到自己消息
        if (userId.equals(String.valueOf(f.getI()))) {
            GroupChat data = BiuoDatabase.getInstance().groupChatDao().getDataByMtAGid(notify.getMt(), notify.getG());
            if (data != null) {
                // For an image, the locally stored message text is split on "&" and its first part
                // is kept as the local path. For example "a&b" gives "a". For a video, the whole
                // old text becomes the local path. This must run before `setMsg` replaces the
                // text.
                if (ContentType.CARD_IMG.getType() == data.getMsgType()) {
                    String[] arr = data.getMsg().split("&");
                    if (arr.length > 0) {
                        data.setLocalPath(arr[0]);
                    }
                } else if (ContentType.CARD_VIDEO.getType() == data.getMsgType()) {
                    data.setLocalPath(data.getMsg());
                }
                // The echoed row is stored as plain text (encrypt false) with the server id and
                // state. `updateRecord` posts an update event, not an insert, so the existing
                // bubble changes in place.
                data.setIsRead(DbDict.ReadFlag.UNREAD.getId());
                data.setIsSend(DbDict.SendFlag.SEND.getId());
                data.setMsg(msg);
                data.setEncrypt(false);
                data.setMsgId(notify.getMid());
                data.setMsgState(notify.getMsgState());
                updateRecord(data, false);
                return;
            }
        }

        // 不在群里的消息处理
        if (ContentType.NOT_IN_GROUP.getType() == notify.getCt()) {
            setFailed(userId, notify.getG());
        }

        // Reached for messages from others, and for the user's own messages when no matching local
        // row exists. Both timestamps come from the notification's `getT`, not from the device
        // clock.
        GroupChat groupChat = new GroupChat();
        groupChat.setUserId(String.valueOf(f.getI()));
        groupChat.setHeadUrl(f.getA());
        groupChat.setNickName(f.getN());
        groupChat.setMsg(msg);
        groupChat.setEncrypt(false);
        groupChat.setMsgType(notify.getCt());
        groupChat.setMsgFlag(notify.getMt());
        groupChat.setMsgId(notify.getMid());
        groupChat.setGroupId(notify.getG());
        groupChat.setMsgState(notify.getMsgState());
        groupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        groupChat.setIsSend(DbDict.SendFlag.SEND.getId());
        groupChat.setCreateDate(notify.getT());
        groupChat.setSendDate(notify.getT());
        groupChat.setQuoteMsg(notify.getQuoteMsg());
        // The @ list is copied as JSON only when present, which keeps `getAtArray` empty for
        // messages with no mentions.
        if (notify.getAt() != null) {
            groupChat.setAtArray(JSON.toJSONString(notify.getAt()));
        }
        insertRecord(groupChat);
    }

    /**
     * Returns the decrypted text, or the input unchanged when decryption returns null or throws,
     * so callers always get a displayable string.
     */
    private static String getEncryptMsg(String msg, Long msgFlag, String userId, String groupId) {
        String key = SecureUtil.createAesKey(msgFlag, userId, groupId);
        try {
            String cryptoMsg = SecureUtil.decrypt(key, msg);
            if (cryptoMsg != null) {
                msg = cryptoMsg;
            }
        } catch (Exception e) {
        }
        return msg;
    }

    /**
     * 存入系统消息
     */
    public static void setSysGroupRecord(Byte msgType, String id, String nickName, String mid, String msg) {
        // Idempotent by `mid`: a second call with the same id does nothing.
        GroupChat existing = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(mid);
        if (existing != null) {
            return;
        }
        GroupChat groupChat = new GroupChat();
        // System rows use the same id for both `userId` and `groupId` and get a fresh snowflake
        // `msgFlag`, since they have no sender-side flag.
        groupChat.setUserId(id);
        groupChat.setHeadUrl("");
        groupChat.setNickName(nickName);
        groupChat.setMsg(msg);
        groupChat.setEncrypt(false);
        groupChat.setMsgType(msgType);
        groupChat.setMsgFlag(SystemTools.getSnowflakeID());
        groupChat.setMsgId(mid);
        groupChat.setGroupId(id);
        groupChat.setMsgState(DbDict.MsgState.NORMAL.getId());
        groupChat.setIsRead(DbDict.ReadFlag.UNREAD.getId());
        groupChat.setIsSend(DbDict.SendFlag.SEND.getId());
        groupChat.setCreateDate(DateUtils.getCurrentDate());
        groupChat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(groupChat);
    }

    private static void setFailed(String userId, String groupId) {
        // Each row is saved with `updateRecord`, so one update event is posted per failed message.
        List<GroupChat> datas = BiuoDatabase.getInstance().groupChatDao().getSendingData(userId, groupId, DbDict.SendFlag.SENDING.getId());
        if (datas != null) {
            for (GroupChat data : datas) {
                data.setIsSend(DbDict.SendFlag.FAILED.getId());
                updateRecord(data);
            }
        }
    }

    private static void insertRecord(GroupChat groupChat) {
        // The DAO's returned row id is copied onto the object before the event is posted, so
        // listeners see the stored id. A null id means no event and no sound.
        Long id = BiuoDatabase.getInstance().groupChatDao().insert(groupChat);
        // Draft rows are inserted silently. Every other row posts an add event.
        if (id != null && DbDict.SendFlag.TOBE_SEND.getId() != groupChat.getIsSend()) {
            groupChat.setId(id);
            eventGroupPost(groupChat, false, false);

            // The sound plays for any row whose `userId` differs from the current user id as a
            // string. This includes tip rows that store the group id as `userId` and red-bag
            // notices that store "".
            if(!String.valueOf(ImClient.getInstance().getUserId()).equals(groupChat.getUserId())){
                SoundPlay.getInstance().play();
            }
        }
    }

    private static void updateRecord(GroupChat groupChat) {
        updateRecord(groupChat, false);
    }

    private static void updateRecord(GroupChat groupChat, boolean nameAndUrlChange) {
        // `n` is the number of rows changed. If nothing changed, or the row is a draft, no event
        // is posted.
        int n = BiuoDatabase.getInstance().groupChatDao().update(groupChat);
        if (n != 0 && DbDict.SendFlag.TOBE_SEND.getId() != groupChat.getIsSend()) {
            eventGroupPost(groupChat, true, nameAndUrlChange);
        }
    }

    private static void eventGroupPost(GroupChat groupChat, boolean update, boolean usernameAndUrlChange) {
        // Decrypts into the same object that was just saved, so callers holding that object
        // afterwards see plain text. If the result is empty, the original text is kept.
        if (groupChat.getEncrypt()) {
            String key = SecureUtil.createAesKey(groupChat.getMsgFlag(), groupChat.getUserId(), groupChat.getGroupId());
            String cryptoMsg = SecureUtil.decrypt(key, groupChat.getMsg());
            if (!TextUtils.isEmpty(cryptoMsg)) {
                groupChat.setMsg(cryptoMsg);
            }
        }
        // The two flags tell listeners whether this is an update of an existing row and whether
        // only name or avatar changed.
        EventBus.getDefault().post(new GroupChatEvent(groupChat, update, usernameAndUrlChange)); //发送添加消息
    }

    /**
     * 删除消息
     */
    public static void deleteByCroupId(String groupId) {
        // Removes the group's rows, then asks `BiuoLatestManager` to clear the group's
        // conversation-list entry.
        BiuoDatabase.getInstance().groupChatDao().deleteByCroupId(groupId);
        BiuoLatestManager.clearGroupMessage(groupId);
    }

    public static int deleteItemChatMessage(Long msgFlag, String msgId) {
        int deleteCount = -1;
        // Rows without a server id can only be deleted by `msgFlag`. Otherwise the server id is
        // used. The DAO's delete count is returned.
        if (TextUtils.isEmpty(msgId)) { // 服务器未返回msgId的可以按照标识删除
            deleteCount = BiuoDatabase.getInstance().groupChatDao().deleteByMt(msgFlag);
        } else {
            deleteCount = BiuoDatabase.getInstance().groupChatDao().deleteByMid(msgId);
        }
        return deleteCount;
    }

    /**
     * 单个群未读消息
     */
    public static int getCountByGroupId(String groupId, String userId) {
        // Note the argument order: the DAO takes `userId` before `groupId`.
        return BiuoDatabase.getInstance().groupChatDao().getCountByGroupId(userId, groupId, DbDict.ReadFlag.UNREAD.getId());
    }

    public static int getAllCount(String userId) {
        return BiuoDatabase.getInstance().groupChatDao().getAllCount(userId, DbDict.ReadFlag.UNREAD.getId());
    }

    public static void changeMessageRead(GroupChatNtf notify) {
        // Marks one message read by server id and refreshes unread badges through `MsgReadEvent`,
        // without posting a `GroupChatEvent`. An unknown id does nothing.
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(notify.getMid());
        if (data != null) {
            data.setIsRead(DbDict.ReadFlag.READ.getId());
            BiuoDatabase.getInstance().groupChatDao().update(data);
            EventBus.getDefault().post(new MsgReadEvent(notify.getG()));
        }
    }

    /**
     * 仅仅刷新昵称即可
     */
    public static void changeNameByUserId(String userId, String nickName) {
        // Every row ever stored for this user is updated one by one, each posting an event flagged
        // as a name or avatar change. The cost grows with the user's message count.
        List<GroupChat> datas = BiuoDatabase.getInstance().groupChatDao().getAllDataByUserId(userId);
        if (datas != null && datas.size() > 0) {
            for (GroupChat data : datas) {
                data.setNickName(nickName);
                updateRecord(data, true);
            }
        }
    }

    /**
     * 修改头像和昵称都在
     */
    public static void changeNameAndUrlByUserId(String userId, String nickName, String headUrl) {
        List<GroupChat> list = BiuoDatabase.getInstance().groupChatDao().getAllDataByUserId(userId);
        if (list != null && list.size() > 0) {
            for (GroupChat data : list) {
                data.setNickName(nickName);
                data.setHeadUrl(headUrl);
                updateRecord(data, true);
            }
        }
    }

    /**
     * 设置本地存储文件路径
     */
    public static void setLocalPath(String mid, String localPath) {
        // Records where a downloaded file lives. An unknown `mid` is ignored.
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(mid);
        if (data != null) {
            data.setLocalPath(localPath);
            updateRecord(data);
        }
    }

    /**
     * 撤回消息
     */
    public static void revokeMessage(String msgId, String userId) {
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(msgId);
        if (data != null) {
            // A revoked row is forced to read and sent so it no longer counts as unread or shows a
            // pending or failed state.
            data.setMsgState(DbDict.MsgState.C_ONESELF.getId());
            data.setIsRead(DbDict.ReadFlag.READ.getId());
            data.setIsSend(DbDict.SendFlag.SEND.getId());
            // Media change events are posted before the row is saved, so listeners receive them
            // while the database still holds the old state. The value 2 is passed through
            // unchanged.
            if (ContentType.CARD_IMG.getType() == data.getMsgType()
                    || ContentType.CARD_VIDEO.getType() == data.getMsgType()) {
                // 为了撤回处理图片视频更新本地路径和已撤回消息的样式更新
                EventBus.getDefault().post(new PictureChangeEvent(data.getMsgId(), 2));
            }else if (ContentType.CARD_AUDIO.getType() == data.getMsgType()) {
                EventBus.getDefault().post(new AudioChangeEvent(data.getMsgId(), 2));
            }
            updateRecord(data);
            // Whether the revoked message was the current user's is passed on so the conversation
            // list can choose its own-versus-other revoke text.
            boolean isOwnSelf = String.valueOf(ImClient.getInstance().getUserId()).equals(data.getUserId());
            BiuoLatestManager.revokeChange(data.getGroupId(), msgId, isOwnSelf, isOwnSelf ? data.getNickName() : data.getNickName());
        }
    }

    /**
     * 发送失败无措变更
     */
    public static void messageSendFailed(Long msgFlag , String groupId){
        // Finds the outgoing row by `msgFlag` and group. A missing row is ignored.
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getDataByMtAGid(msgFlag , groupId);
        if(data != null){
            data.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(data);
        }
    }


    /**
     * 重发消息-修改标识
     */
    public static void checkAndModify(Long msgFlag, String groupId) {
        // The DAO call changes the row's send flag by `msgFlag` and returns the number of rows
        // changed. Only when it is positive is the row reloaded by `msgFlag` and group and an
        // update event posted.
        int id = BiuoDatabase.getInstance().groupChatDao().checkAndModify(msgFlag);
        if (id > 0) {
            GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getDataByMtAGid(msgFlag , groupId);
            updateRecord(groupChat);
        }
    }

    /**
     * 发送的消息因不在群里失败时，标记失败并增加提示
     */
    public static void addNoFriendItem(Long msgFlag, String message, String groupId) {
        // The tip's message id is the decimal `msgFlag` followed by the `NOT_IN_GROUP` type value.
        // For example, `msgFlag` 42 gives "42" followed by that type's digits, so each failed
        // message gets at most one tip.
        String id = msgFlag + "" + ContentType.NOT_IN_GROUP.getType();
        GroupChat existing = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(id);
        if (existing != null) {
            return;
        }

        // 1、将发送中  变更为 消息失败
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getDataByMtAGid(msgFlag, groupId);
        if (data != null) {
            // Stops when the row found is itself a not-in-group tip, so a tip never causes another
            // tip.
            if (ContentType.NOT_IN_GROUP.getType() == data.getMsgType()) {
                return;
            }
            data.setIsSend(DbDict.SendFlag.FAILED.getId());
            updateRecord(data);
            // 2、增加不在群里的窗口提示
            GroupChat groupChat = new GroupChat();
            groupChat.setUserId(data.getUserId());
            groupChat.setGroupId(data.getGroupId());
            groupChat.setMsg(message);
            groupChat.setEncrypt(false);
            groupChat.setMsgType(ContentType.NOT_IN_GROUP.getType());
            groupChat.setMsgFlag(DateUtils.getCurrentDate());
            groupChat.setMsgId(id);
            groupChat.setIsRead(DbDict.ReadFlag.READ.getId());
            groupChat.setIsSend(DbDict.SendFlag.SENDING.getId());
            groupChat.setCreateDate(DateUtils.getCurrentDate());
            groupChat.setSendDate(DateUtils.getCurrentDate());
            insertRecord(groupChat);
        }
    }

    public static void addNotGroup(String groupId, String notGroup) {
        // Unlike `addNoFriendItem`, this sets no message id and does no duplicate check, so each
        // call adds another tip row. The group id also serves as the `userId`.
        GroupChat groupChat = new GroupChat();
        groupChat.setUserId(groupId);
        groupChat.setGroupId(groupId);
        groupChat.setMsg(notGroup);
        groupChat.setEncrypt(false);
        groupChat.setMsgType(ContentType.NOT_IN_GROUP.getType());
        groupChat.setMsgFlag(DateUtils.getCurrentDate());
        groupChat.setIsRead(DbDict.ReadFlag.READ.getId());
        groupChat.setIsSend(DbDict.SendFlag.SENDING.getId());
        groupChat.setCreateDate(DateUtils.getCurrentDate());
        groupChat.setSendDate(DateUtils.getCurrentDate());
        insertRecord(groupChat);
    }

    /**
     * 对应的群清除未读消息
     */
    public static void changeReadFlag(String groupId) {
        // Bulk-marks the whole group read in one DAO call. Only `MsgReadEvent` is posted, with no
        // per-row `GroupChatEvent`.
        BiuoDatabase.getInstance().groupChatDao().updateAllRead(groupId, DbDict.ReadFlag.READ.getId());
        EventBus.getDefault().post(new MsgReadEvent(groupId));
    }

    /**
     * 获取群聊消息页面最后一条数据-此方法具备草稿的遍历方法
     */
    public static String getLastOneMessage(String groupId) {
        // 判断有没有@我的消息，则优先显示
        String tip = getUnReadAitData(groupId);
        // Priority order for the list preview: an unread message that @-mentions the current user,
        // then the draft, then the latest stored row.
        if (!TextUtils.isEmpty(tip)) {
            return tip;
        }
        // 判断是否有草稿内容
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getTobeSendData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (data != null) {
            Context context = ImClient.getInstance().getContext();
            // `getColor` returns a packed ARGB int, and `String.valueOf` writes it as signed
            // decimal. For example, opaque red 0xFFFF0000 becomes "-65536" inside the font tag.
            String color = String.valueOf(context.getResources().getColor(R.color.delete_color));
            // Draft text is appended raw after the coloured draft label, with no sender name or @
            // tag.
            return "<font color=\"" + color + "\">" + context.getString(R.string.draft) + "</font>" + data.getMsg();
        }

        GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getLaseOneData(groupId);
        String lastMessage = "";
        if (groupChat != null) {
            // Rows in any state other than `NORMAL` are shown as revoke text. Normal rows get a
            // fixed label for special types or a content summary otherwise.
            if (DbDict.MsgState.NORMAL.getId() == groupChat.getMsgState()) {
                if (ContentType.NOT_IN_GROUP.getType() == groupChat.getMsgType()) { // 退出群
                    lastMessage = ImClient.getInstance().getContext().getString(R.string.removed_group);
                } else if (ContentType.NEWS.getType() == groupChat.getMsgType()) { // 系统消息
                    lastMessage = ImClient.getInstance().getContext().getString(R.string.message_sys_notify);
                } else if (ContentType.COMPANY_OPTION.getType() == groupChat.getMsgType()) { // 公司 操作
                    lastMessage = ImClient.getInstance().getContext().getString(R.string.message_comp_option_notify);
                } else if(ContentType.RECEIVE_RED_BAG_NOT.getType() == groupChat.getMsgType()){
                    lastMessage = BiuoLatestManager.getReceiveRedNot(groupChat.getMsg() , true);
                }
                else {
                    // Only the current user's rows get a coloured draft, sending or failed prefix.
                    // Sent rows and other users' rows get none.
                    String prefix = "";
                    if (groupChat.getUserId().equals(String.valueOf(ImClient.getInstance().getUserId()))) {
                        Context context = ImClient.getInstance().getContext();
                        if (DbDict.SendFlag.TOBE_SEND.getId() == groupChat.getIsSend()) {
                            String color = String.valueOf(context.getResources().getColor(R.color.delete_color));
                            prefix = "<font color=\"" + color + "\">" + context.getString(R.string.draft) + "</font>";
                        } else if (DbDict.SendFlag.SENDING.getId() == groupChat.getIsSend()) {
                            String color = String.valueOf(context.getResources().getColor(R.color.sending_color));
                            prefix = "<font color=\"" + color + "\">" + context.getString(R.string.message_sending) + "</font>";
                        } else if (DbDict.SendFlag.FAILED.getId() == groupChat.getIsSend()) {
                            String color = String.valueOf(context.getResources().getColor(R.color.failed_color));
                            prefix = "<font color=\"" + color + "\">" + context.getString(R.string.message_failed) + "</font>";
                        }
                    }
                    // Encrypted text is decrypted in memory before summarising. An empty result
                    // leaves the stored text in place.
                    if (groupChat.getEncrypt()) {
                        String key = SecureUtil.createAesKey(groupChat.getMsgFlag(), groupChat.getUserId(), groupChat.getGroupId());
                        String cryptoMsg = SecureUtil.decrypt(key, groupChat.getMsg());
                        if (!TextUtils.isEmpty(cryptoMsg)) {
                            groupChat.setMsg(cryptoMsg);
                        }
                    }
                    lastMessage = prefix + BiuoLatestManager.getMessageContent(groupChat.getMsgType(), groupChat.getMsg());
                }
            } else {
                // 撤回提示
                lastMessage = groupChat.getUserId().equals(String.valueOf(ImClient.getInstance().getUserId())) ?
                        ImClient.getInstance().getContext().getString(R.string.revoke_one_message) : ImClient.getInstance().getContext().getString(R.string.revoke_other_message, groupChat.getNickName());
            }
            // Every path that found a row, revoke text included, gets the sender name and any @
            // tag added.
            lastMessage = getWhoAndAitHint(groupChat, lastMessage);
        }
        return lastMessage;
    }

    private static String getWhoAndAitHint(GroupChat groupChat, String lastMessage) {
        // 获取最后一条消息的发送人
        String whoSend = "";
        // Only other users' messages get a "name：" prefix. The alias lookup needs a numeric id, so
        // a non-numeric `userId`, such as "" on red-bag notices, throws NumberFormatException,
        // which is caught and leaves no name.
        if (!groupChat.getUserId().equals(String.valueOf(ImClient.getInstance().getUserId()))) {
            try {
                whoSend = FriendService.getFriendAlias(Long.parseLong(groupChat.getUserId()), groupChat.getNickName());
                if (!TextUtils.isEmpty(whoSend)) {
                    whoSend = whoSend + "：";
                }
            } catch (Exception e) {
            }
        }

        // Result so far is the name plus the message, e.g. "Ann：hello". The @ tag, if any, goes
        // before this.
        whoSend += lastMessage;
        // s判断是否@我的消息-优先级降级
        if (DbDict.MsgState.NORMAL.getId() == groupChat.getMsgState() && ContentType.TEXT.getType() == groupChat.getMsgType()) {
            // 如果已读消息也有@标识，则不再提示
            String prefix = "";
            // The @ tag is added only for normal, unread text messages whose stored @ list
            // contains the current user's id. A read message with the same list gets no tag.
            if (DbDict.ReadFlag.UNREAD.getId() == groupChat.getIsRead()) {
                if (!TextUtils.isEmpty(groupChat.getAtArray())) {
                    List<String> aitList = JSON.parseArray(groupChat.getAtArray(), String.class);
                    if (aitList != null && aitList.contains(String.valueOf(ImClient.getInstance().getUserId()))) {
                        Context context = ImClient.getInstance().getContext();
                        String color = String.valueOf(context.getResources().getColor(R.color.ait_color));
                        prefix = "<font color=\"" + color + "\">" + context.getString(R.string.message_at_me) + "</font>";
                    }
                }
            }
            whoSend = prefix + whoSend;
        }
        return whoSend;
    }

    /**
     * 获取是否有@我的消息
     */
    private static String getUnReadAitData(String groupId) {
        // Checks the single row the DAO returns for this group and unread flag. The method returns
        // null when there is none, when it has no @ list or when the list does not include the
        // current user.
        GroupChat data = BiuoDatabase.getInstance().groupChatDao().getUnReadAitData(groupId, DbDict.ReadFlag.UNREAD.getId());
        if (data != null && !TextUtils.isEmpty(data.getAtArray())) {
            List<String> aitList = JSON.parseArray(data.getAtArray(), String.class);
            if (aitList != null && aitList.contains(String.valueOf(ImClient.getInstance().getUserId()))) {
                // Encrypted rows are decrypted through `getEncryptMsg`, which falls back to the
                // stored text on failure.
                String msg = data.getEncrypt() ? getEncryptMsg(data.getMsg(), data.getMsgFlag(), data.getUserId(), data.getGroupId()) : data.getMsg();
                return getWhoAndAitHint(data, msg);
            }
        }
        return null;
    }

    /**
     * 获取群聊消息页面最后一条数据的更新时间-此方法不涉及草稿的遍历方法
     */
    public static Long getLastSendDate(String groupId) {
        // Drafts are excluded, so typing a draft does not move the conversation's timestamp.
        // Returns null when no other row exists.
        GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getLaseEffectiveData(groupId, DbDict.SendFlag.TOBE_SEND.getId());
        if (groupChat != null) {
            return groupChat.getSendDate();
        }
        return null;
    }

    /**
     * 强制插起效果的通知
     */
    public static void setJoinGroupNtf(JoinGroupNtf notify) {
        // Join notices are stored only when the notice has a non-empty `getG` and that value
        // already has an entry in `biuoLatestDao`. Otherwise the notice is dropped.
        if (TextUtils.isEmpty(notify.getG())) {
            return;
        }
        // 查询该群是否在会话列表上,没有不进行存储。
        if (BiuoDatabase.getInstance().biuoLatestDao().getData(notify.getG()) == null) {
            return;
        }
        //构建文字索引
        SimpleUser user = notify.getU();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Nothing is stored unless the notice has a user with a non-null `getI` and a non-empty
        // `getN`.
        if (user != null && !TextUtils.isEmpty(user.getN()) && user.getI() != null) {
            builder.append("\"");
            String name = FriendService.getFriendAlias(user.getI(), user.getN());
            builder.append(ASplicingUtils.aIdSplicing(String.valueOf(user.getI()), name));
            builder.append("\"" + ImClient.getInstance().getContext().getResources().getString(R.string.join_the_group));
            GroupChat info = new GroupChat();
            info.setUserId(String.valueOf(user.getI()));
            info.setGroupId(notify.getG());
            // Only the builder's `toString()` is saved, so the stored tip is plain text.
            info.setMsg(builder.toString());
            info.setEncrypt(false);
            info.setMsgType(ContentType.TIPS.getType());
            // The current time serves as `msgFlag`, and no message id is set, so this tip has no
            // duplicate check.
            info.setMsgFlag(DateUtils.getCurrentDate());
            info.setIsRead(DbDict.ReadFlag.READ.getId());
            info.setIsSend(DbDict.SendFlag.SEND.getId());
            info.setCreateDate(DateUtils.getCurrentDate());
            info.setSendDate(DateUtils.getCurrentDate());
            insertRecord(info);
        }
    }

    public static void setGroupVoiceRecord(String groupId, String contents, String mid) {
        // Returns early when a row with this `mid` already exists.
        GroupChat obj = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(mid);
        if (obj != null) {
            return;
        }
        GroupChat info = new GroupChat();
        // The group id is stored as the `userId` too, so this tip is treated as not sent by the
        // current user.
        info.setUserId(groupId);
        info.setGroupId(groupId);
        info.setMsg(contents);
        info.setEncrypt(false);
        info.setMsgType(ContentType.TIPS.getType());
        info.setMsgFlag(DateUtils.getCurrentDate());
        info.setIsRead(DbDict.ReadFlag.READ.getId());
        info.setIsSend(DbDict.SendFlag.SEND.getId());
        info.setCreateDate(DateUtils.getCurrentDate());
        info.setSendDate(DateUtils.getCurrentDate());
        insertRecord(info);
    }

    /**
     * 拉取人进群的通知
     */
    public static void setInviteUserNtf(InviteUserAddGroupNtf notify) {
        List<GroupUser> users = notify.getU();
        if (users == null || users.size() == 0) {
            return;
        }
        //构建文字索引
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text starts with the "you" string when the current user invited, and otherwise with
        // the inviter's quoted alias followed by the join string.
        if (ImClient.getInstance().getUserId().equals(notify.getAduid())) {
            builder.append(ImClient.getInstance().getContext().getResources().getString(R.string.you_join_group) + "\"");
        } else {
            String friendName = FriendService.getFriendAlias(notify.getAduid(), notify.getAdnn());
            builder.append("\"" + ASplicingUtils.aIdSplicing(String.valueOf(notify.getAduid()), friendName) + "\"" + ImClient.getInstance().getContext().getResources().getString(R.string.join) + "\"");
        }

        // Names are joined with "、". For invitees A and B this gives "A、B" before the closing
        // quote. `Long.valueOf` throws on a non-numeric invitee id, which ends the method before
        // anything is stored.
        for (int i = 0; i < users.size(); i++) {
            GroupUser user = users.get(i);
            if (i == 0) {
                String friendName = FriendService.getFriendAlias(Long.valueOf(user.getUserId()), user.getNickName());
                builder.append(ASplicingUtils.aIdSplicing(user.getUserId(), friendName));
            } else {
                String friendName = FriendService.getFriendAlias(Long.valueOf(user.getUserId()), user.getNickName());
                builder.append("、" + ASplicingUtils.aIdSplicing(user.getUserId(), friendName));
            }
        }
        builder.append("\"" + ImClient.getInstance().getContext().getResources().getString(R.string.join_the_group));
        GroupChat info = new GroupChat();
        // The inviter is recorded as the sender, so the sound in `insertRecord` is skipped when
        // the current user invited.
        info.setUserId(String.valueOf(notify.getAduid()));
        info.setGroupId(notify.getG());
        info.setMsg(builder.toString());
        info.setEncrypt(false);
        info.setMsgType(ContentType.TIPS.getType());
        info.setMsgFlag(DateUtils.getCurrentDate());
        info.setIsRead(DbDict.ReadFlag.READ.getId());
        info.setIsSend(DbDict.SendFlag.SEND.getId());
        info.setCreateDate(DateUtils.getCurrentDate());
        info.setSendDate(DateUtils.getCurrentDate());
        insertRecord(info);
    }

    /**
     * The message types that make up the team page. Every team query below passes this array so
     * those pages see only these types.
     */
    private static final Byte[] teamTypes = {ContentType.NOTI.getType(), ContentType.VOTE.getType(),
            ContentType.ACTIVITY.getType(), ContentType.USER_ADD.getType(),
            ContentType.SYS_CALENDAR.getType(), ContentType.SYS_CLOCK_IN.getType(),
            ContentType.SYS_AGENCY.getType()};

    // 获取小组页面最后一条数据，仅加密消息有内容
    public static String getLastOneTeamMessage(String groupId) {
        // The preview is non-empty only when the latest team row is encrypted. Unencrypted rows
        // give "", while their send date is still returned by `getLastTeamSendDate`.
        GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getLaseOneTeamData(groupId, teamTypes);
        String lastMessage = "";
        if (groupChat != null && groupChat.getEncrypt()) {
            String key = SecureUtil.createAesKey(groupChat.getMsgFlag(), groupChat.getUserId(), groupChat.getGroupId());
            String cryptoMsg = SecureUtil.decrypt(key, groupChat.getMsg());
            if (!TextUtils.isEmpty(cryptoMsg)) {
                groupChat.setMsg(cryptoMsg);
            }
            lastMessage = BiuoLatestManager.getMessageContent(groupChat.getMsgType(), groupChat.getMsg());
        }
        return lastMessage;
    }

    // 获取小组页面最后一条数据的更新时间
    public static Long getLastTeamSendDate(String groupId) {
        GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getLaseOneTeamData(groupId, teamTypes);
        if (groupChat != null) {
            return groupChat.getSendDate();
        } else {
            return null;
        }
    }

    // 小组页面未读消息
    public static int getTeamCountByGroupId(String groupId) {
        return BiuoDatabase.getInstance().groupChatDao()
                .getTeamCountByGroupId(groupId, DbDict.ReadFlag.UNREAD.getId(), teamTypes);
    }

    // 小组页面所有未读消息
    public static int getTeamAllUnRCount() {
        // The string resource value is passed to the count query as a message id argument together
        // with the unread flag and the team types.
        String noDeleteMsgId = ImClient.getInstance().getContext().getString(R.string.team_message_id);
        return BiuoDatabase.getInstance().groupChatDao().getTeamAllCount(DbDict.ReadFlag.UNREAD.getId()
                , teamTypes, noDeleteMsgId);
    }

    /**
     * 小组聊天分页接口
     */
    public static List<GroupChat> getTeamGroupRecordsPage(String groupId, Long id) {
        // Uses the same null-or-zero cursor rule as the group paging methods, limited to the team
        // types.
        List<GroupChat> datas = id != null && 0 != id ?
                BiuoDatabase.getInstance().groupChatDao().getTeamDataByID(groupId, teamTypes, id) :
                BiuoDatabase.getInstance().groupChatDao().getTeamDataByIdNull(groupId, teamTypes);
        return getAnalysisData(datas, groupId);
    }

    public static List<GroupChat> getSysGroupRecordsPage(String groupId, Long id) {
        // Same cursor rule, using the DAO's system-record queries.
        List<GroupChat> datas = id != null && 0 != id ?
                BiuoDatabase.getInstance().groupChatDao().getSysDataByID(groupId, id) :
                BiuoDatabase.getInstance().groupChatDao().getSysDataByIdNull(groupId);
        return getAnalysisData(datas, groupId);
    }

    /**
     * Works like `zhengliDatas` but skips the `SENDING` to `FAILED` change. It posts
     * `MsgReadEvent` even when the list is empty.
     */
    private static List<GroupChat> getAnalysisData(List<GroupChat> existDatas, String groupId) {
        List<GroupChat> datas = new ArrayList<>();
        if (existDatas != null && existDatas.size() > 0) {

            for (GroupChat data : existDatas) {
                if (DbDict.ReadFlag.UNREAD.getId() == data.getIsRead()) {
                    data.setIsRead(DbDict.ReadFlag.READ.getId());
                    // Read flags are saved before decryption, so the stored text stays as it was.
                    BiuoDatabase.getInstance().groupChatDao().update(data);
                }
                if (data.getEncrypt()) {
                    String key = SecureUtil.createAesKey(data.getMsgFlag(), data.getUserId(), data.getGroupId());
                    try {
                        String cryptoMsg = SecureUtil.decrypt(key, data.getMsg());
                        if (cryptoMsg != null) {
                            data.setMsg(cryptoMsg);
                        }
                    } catch (Exception e) {
                    }
                }
                datas.add(data);
            }
        }
        EventBus.getDefault().post(new MsgReadEvent(groupId));
        return datas;
    }

    public static int deleteTeamMessage(String groupId) {
        // Returns the DAO's delete count for the group's team-type rows.
        return BiuoDatabase.getInstance().groupChatDao().deleteTeamData(groupId, teamTypes);
    }

    /**
     * 获取小组页面最后一条数据的更新时间-此方法不涉及草稿的遍历方法
     */
    public static Long getTeamLastSendDate() {
        // Searches team rows across all groups and returns the send date of the row the DAO picks,
        // or null when there is none.
        GroupChat groupChat = BiuoDatabase.getInstance().groupChatDao().getTeamLaseEffectiveData(teamTypes);
        if (groupChat != null) {
            return groupChat.getSendDate();
        }
        return null;
    }

    /**
     * 用户加入小组申请的消息
     */
    public static void userAddTeamApply(UserAddTeam teamApply) {
        // 用ID、申请时间来确定一条数据，这样保证不会重复
        String msgId = teamApply.getUserTeamId() + "" + teamApply.getUpdateDateTime();
        // Upserts one row per application: the id joins the team id and the update time, e.g. 15
        // and 1000 give "151000". An existing row only has its JSON text replaced.
        GroupChat obj = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(msgId);
        if(obj != null){
            obj.setMsg(JSONObject.toJSONString(teamApply));
            updateRecord(obj);
        } else {
            GroupChat info = new GroupChat();
            info.setUserId(String.valueOf(teamApply.getUserId()));
            info.setHeadUrl(teamApply.getUserHeadUrl());
            info.setNickName(teamApply.getUserName());
            info.setMsg(JSONObject.toJSONString(teamApply));
            info.setEncrypt(false);
            info.setMsgType(ContentType.USER_ADD.getType());
            // New rows are stored unread so they raise the team unread count, with `userTeamId` as
            // the `msgFlag`.
            info.setMsgFlag(teamApply.getUserTeamId());
            info.setMsgId(msgId);
            info.setGroupId(String.valueOf(teamApply.getGroupId()));
            info.setMsgState(DbDict.MsgState.NORMAL.getId());
            info.setIsRead(DbDict.ReadFlag.UNREAD.getId());
            info.setIsSend(DbDict.SendFlag.SEND.getId());
            info.setCreateDate(DateUtils.getCurrentDate());
            info.setSendDate(DateUtils.getCurrentDate());
            insertRecord(info);
        }
    }

    /**
     * 用户加入小组申请已经处理
     */
    public static void changeAddTeamApply(String msgId , int status){
        GroupChat obj = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(msgId);
        if(obj != null){
            String msg = obj.getMsg();
            // Only the `isAgree` field changes: the stored JSON is parsed, updated and written
            // back. An unknown id or an unparsable body does nothing.
            UserAddTeam userAddTeam = JSON.parseObject(msg , UserAddTeam.class);
            if(userAddTeam != null){
                userAddTeam.setIsAgree(status);
                obj.setMsg(JSONObject.toJSONString(userAddTeam));
                updateRecord(obj);
            }
        }
    }

    public static GroupChat getGroupChatByMid(String mid){
        // Returns null when no row has this server id.
        return BiuoDatabase.getInstance().groupChatDao().getRecordByMid(mid);
    }

    public static void deleteItems(List<GroupChat> groupChats){
        // Uses the same rule as `deleteItemChatMessage`: server id when present, else `msgFlag`. A
        // null list is ignored, and no events are posted.
        if(groupChats != null){
            for(GroupChat g : groupChats){
                if(!TextUtils.isEmpty(g.getMsgId())){
                    BiuoDatabase.getInstance().groupChatDao().deleteByMid(g.getMsgId());
                } else {
                    BiuoDatabase.getInstance().groupChatDao().deleteByMt(g.getMsgFlag());
                }
            }
        }
    }

    /**
     * Types searched when the caller gives no kinds. `Arrays.asList` returns a fixed-size list, so
     * it must not be added to or removed from.
     */
    private static final List<Byte> searchRecordTypes = Arrays.asList(ContentType.FILE.getType()
            , ContentType.TEXT.getType(),ContentType.LOCATION.getType() ,ContentType.NOTI.getType()
            ,ContentType.VOTE.getType(),ContentType.ACTIVITY.getType() ,ContentType.CARD_IMG.getType()
            ,ContentType.CARD_VIDEO.getType() ,ContentType.CARD_AUDIO.getType() ,ContentType.FILE.getType()
            );
    /**
     * 搜索聊天记录
     */
    public static List<GroupChat> getSearchRecordDatas(String groupId, String keyword , List<Byte> kinds){
        List<GroupChat> list = null;
        // A null or empty kinds list falls back to the default types.
        if(kinds == null || kinds.size() == 0){
            kinds = searchRecordTypes;
        }
        if(TextUtils.isEmpty(keyword)){
            list = BiuoDatabase.getInstance().groupChatDao().getDataByTypes(groupId , kinds);
        } else {
            // The keyword is wrapped in % on both sides before being sent to the DAO, e.g. "abc"
            // becomes "%abc%". An empty keyword means a type-only listing.
            keyword = "%"+keyword+"%";
            list = BiuoDatabase.getInstance().groupChatDao().getDataByKW(groupId , keyword , kinds);
        }
        return list;
    }

    /**
     * 领取红包变更消息
     */
    public static void changeRedBagContent(String msgId , String bagStatus){
        if(TextUtils.isEmpty(msgId)){
            return;
        }
        GroupChat obj = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(msgId);
        if(obj != null){
            String msg = obj.getMsg();
            MessageRedBag redBag = JSON.parseObject(msg , MessageRedBag.class);
            // The status changes only while the stored status is "0", so the first status change
            // wins and later calls for the same message do nothing.
            if(redBag != null && "0".equals(redBag.getStatus())){
                redBag.setStatus(bagStatus);
                obj.setMsg(JSON.toJSONString(redBag));
                updateRecord(obj);
            }
        }
    }

    /**
     * 领取红包变更消息
     */
    public static void changeRedBagContent(String msgId , String bagStatus, String receiveRedBagAccountStr){
        if(TextUtils.isEmpty(msgId)){
            return;
        }
        GroupChat obj = BiuoDatabase.getInstance().groupChatDao().getRecordByMid(msgId);
        if(obj != null){
            String msg = obj.getMsg();
            MessageRedBag redBag = JSON.parseObject(msg , MessageRedBag.class);
            // Same "0"-only rule as the two-argument form, and it also stores the receiving
            // account text.
            if(redBag != null && "0".equals(redBag.getStatus())){
                redBag.setStatus(bagStatus);
                redBag.setReceiveRedBagAccountStr(receiveRedBagAccountStr);
                obj.setMsg(JSON.toJSONString(redBag));
                updateRecord(obj);
            }
        }
    }

    public static void setReceiveRedBagApplay(RedBagNotNtf notify) {
        // Like join notices, red-bag notices are kept only for groups that already have an entry
        // in `biuoLatestDao`.
        if(TextUtils.isEmpty(notify.getGroupId())){
            return;
        }
        // 查询该群是否在会话列表上,没有不进行存储。
        if (BiuoDatabase.getInstance().biuoLatestDao().getData(notify.getGroupId()) == null) {
            return;
        }
        GroupChat info = new GroupChat();
        // One timestamp is used as `msgFlag`, message id and both dates, so the row's id and
        // ordering come from the same value.
        long currentDate = DateUtils.getCurrentDate();
        // The empty `userId` never matches the current user, so `insertRecord` plays the sound,
        // and the preview's alias lookup cannot parse it, leaving no sender name.
        info.setUserId("");
        info.setMsg(JSON.toJSONString(notify));
        info.setEncrypt(false);
        info.setMsgType(ContentType.RECEIVE_RED_BAG_NOT.getType());
        info.setMsgFlag(currentDate);
        info.setMsgId(String.valueOf(currentDate));
        info.setGroupId(notify.getGroupId());
        info.setMsgState(DbDict.MsgState.NORMAL.getId());
        info.setIsRead(DbDict.ReadFlag.READ.getId());
        info.setIsSend(DbDict.SendFlag.SEND.getId());
        info.setCreateDate(currentDate);
        info.setSendDate(currentDate);
        info.setQuoteMsg(null);
        insertRecord(info);
    }
}
