/*
 * Keeps one conversation-list row per chat in step with incoming events: each set, add or change
 * method works out the chat id, type, display name, avatar and preview, and saveMessage either
 * inserts a new row or overwrites only the preview fields of the existing one. Previews are read
 * back from the message stores (P2pChatManager, DbGroupChatManager, SubscriptChatService,
 * DbOutSidePushManager), so a message must already be stored before these methods run. On the read
 * side, unread counts are recomputed per row from those same stores. Every call runs synchronously
 * on the BiuoDatabase singleton, so ImClient must be able to supply its context.
 */
package com.quatano.sdk.db.business;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quatano.R;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.ChangeGroupNameNtf;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.bs.InviteUserAddGroupNtf;
import com.quatano.sdk.common.bs.JoinGroupResp;
import com.quatano.sdk.common.bs.OutSidePush;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.bs.RedBagNotNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.push.FriendApplayNty;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.entity.SimpleUser;
import com.quatano.sdk.entity.UserAddTeam;
import com.quatano.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 普通会话列表（biuo_latest），每个会话一行；密聊的对应类是 SecretLatestService。
 * 写入数据库的新增、修改都会在 EventBus 上发出该行，insert 标记区分新增与修改。
 * 预览文字取各消息管理者的最后一条消息；团队消息、应用消息各合成一行。
 */
public class BiuoLatestManager {

    /**
     * The unread value of each row is filled in by getMessageEntitys on every call.
     */
    public static List<BiuoLatest> getAllMessageEntity() {
        return getMessageEntitys(BiuoDatabase.getInstance().biuoLatestDao().getAll());
    }

    /**
     * name 为空时返回全部，否则按名称模糊匹配
     */
    public static List<BiuoLatest> getAllMessageEntityByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return getAllMessageEntity();
        }
        // The name is wrapped in % for a LIKE match, so any % or _ typed by the user also acts as
        // a wildcard.
        return getMessageEntitys(BiuoDatabase.getInstance().biuoLatestDao().getAllByName("%" + name + "%"));
    }

    /**
     * Sets unread on the DAO's own row objects and copies them into a new list; a null list from
     * the DAO yields an empty list rather than null.
     */
    private static List<BiuoLatest> getMessageEntitys(List<BiuoLatest> list) {
        List<BiuoLatest> result = new ArrayList<>();
        if (list != null) {
            String myUserId = String.valueOf(ImClient.getInstance().getUserId());
            for (BiuoLatest biuoLatest : list) {
                biuoLatest.setUnread(getCountById(myUserId, biuoLatest.getChatId(), biuoLatest.getType()));
                result.add(biuoLatest);
            }
        }
        return result;
    }

    /**
     * 会话未读数，按会话类型取对应的消息表
     */
    public static int getCountById(String myUserId, String chatId, String type) {
        // Only the private, group and official-account types count per chat id; the enterprise and
        // application rows ignore chatId and return the totals across all teams or apps, and any
        // other type, including null, counts as 0.
        if (DbDict.ChatType.PRIVATEC.getId().equals(type)) {
            return P2pChatManager.getCountByChatId(chatId);
        } else if (DbDict.ChatType.GROUPC.getId().equals(type)) {
            return DbGroupChatManager.getCountByGroupId(chatId, myUserId);
        } else if (DbDict.ChatType.SUBSCRIPT.getId().equals(type)) {
            return SubscriptChatService.getCountByChatId(chatId);
        } else if (DbDict.ChatType.ENTERPRISE.getId().equals(type)) {
            return TeamMessageService.getAllUnReadCount();
        } else if (DbDict.ChatType.APPLY.getId().equals(type)) {
            return AppMessageService.getAllCount();
        }
        return 0;
    }

    /**
     * 全部会话的未读数之和
     */
    public static int getMessageAllCount(String myUserId) {
        // Adds the per-row counts from getCountById, so the single enterprise or application row
        // contributes its whole total once.
        int count = 0;
        for (BiuoLatest biuoLatest : BiuoDatabase.getInstance().biuoLatestDao().getAll()) {
            count += getCountById(myUserId, biuoLatest.getChatId(), biuoLatest.getType());
        }
        return count;
    }

    /**
     * 私聊：会话为对方，自己消息的回执也更新（对方取 to）
     */
    public static void setPrivateMessage(P2PChatNtf p2PChatNtf, String userId) {
        // Only the first item is read, so the notification must carry at least one item; userId
        // must be non-null because it is the receiver of equals.
        if (p2PChatNtf == null || p2PChatNtf.getFrom() == null) {
            return;
        }
        P2PChatNtf.ChatItem item = p2PChatNtf.getItems()[0];
        boolean isSelf = userId.equals(String.valueOf(p2PChatNtf.getFrom().getI()));
        // Example: with userId "7" and a sender whose id is 7, isSelf is true, so the chat id
        // comes from the item's touid and the name and avatar from getTo(); otherwise all three
        // come from the sender.
        Long otherId = isSelf ? item.getTouid() : p2PChatNtf.getFrom().getI();
        SimpleUser other = isSelf ? p2PChatNtf.getTo() : p2PChatNtf.getFrom();
        String chatId = String.valueOf(otherId);
        // The second argument to getFriendAlias is the other user's name, or the chat id itself
        // when no user object came with the message.
        String name = FriendService.getFriendAlias(otherId, other != null ? other.getN() : chatId);
        // The name and avatar passed here are only written when the row is new; saveMessage keeps
        // the stored ones for an existing row.
        saveMessage(chatId, DbDict.ChatType.PRIVATEC.getId(), name, other != null ? other.getA() : null,
                P2pChatManager.getLastOneMessage(chatId), item.getMid(), item.getCt(), item.getT());
    }

    /**
     * 官方号消息
     */
    public static void setSubscriptMessage(P2PChatNtf p2PChatNtf, String userId) {
        if (p2PChatNtf == null || p2PChatNtf.getFrom() == null) {
            return;
        }
        P2PChatNtf.ChatItem item = p2PChatNtf.getItems()[0];
        boolean isSelf = userId.equals(String.valueOf(p2PChatNtf.getFrom().getI()));
        SimpleUser other = isSelf ? p2PChatNtf.getTo() : p2PChatNtf.getFrom();
        // Same self-or-other rule as setPrivateMessage, but the row type is SUBSCRIPT, the preview
        // comes from SubscriptChatService and the name skips the friend-alias lookup.
        String chatId = String.valueOf(isSelf ? item.getTouid() : p2PChatNtf.getFrom().getI());
        saveMessage(chatId, DbDict.ChatType.SUBSCRIPT.getId(), other != null ? other.getN() : chatId, other != null ? other.getA() : null,
                SubscriptChatService.getLastOneMessage(chatId), item.getMid(), item.getCt(), item.getT());
    }

    /**
     * 群聊（内容已解密）。自己发的普通消息只更新已有会话的消息id和时间，其余新增或更新；
     * 新会话的名称暂用群ID
     */
    public static void setGroupMessage(GroupChatNtf groupChatNtf, String userId) {
        if (groupChatNtf == null) {
            return;
        }
        String groupId = groupChatNtf.getG();
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(groupId);
        // The self-sent branch applies only when the content type is none of NOTI, VOTE, ACTIVITY
        // or REDBAG; for those four the check stops before getF(), otherwise getF() must be
        // non-null. Example: a TEXT message sent by the current user with no row yet changes
        // nothing, while the same message with a row refreshes preview, msgId and sendDate but
        // keeps the stored msgType.
        if (ContentType.NOTI.getType() != groupChatNtf.getCt() && ContentType.VOTE.getType() != groupChatNtf.getCt() && ContentType.ACTIVITY.getType() != groupChatNtf.getCt() && ContentType.REDBAG.getType() != groupChatNtf.getCt()
                && userId.equals(String.valueOf(groupChatNtf.getF().getI()))) {
            if (latest != null) {
                latest.setMsg(DbGroupChatManager.getLastOneMessage(groupId));
                latest.setMsgId(groupChatNtf.getMid());
                latest.setSendDate(groupChatNtf.getT());
                updateNew(latest);
            }
            return;
        }
        // The group id doubles as the name of a new row; since saveMessage never renames, the real
        // name arrives only through changeMessageName or changeNickName.
        saveMessage(groupId, DbDict.ChatType.GROUPC.getId(), groupId, null,
                DbGroupChatManager.getLastOneMessage(groupId), groupChatNtf.getMid(), groupChatNtf.getCt(), groupChatNtf.getT());
    }

    /**
     * 邀请入群提示
     */
    public static void setJoinGroupNtf(InviteUserAddGroupNtf inviteUserAddGroupNtf) {
        String groupId = inviteUserAddGroupNtf.getG();
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // An empty group id is rejected before any database access; the row gets no msgId and the
        // current time.
        saveMessage(groupId, DbDict.ChatType.GROUPC.getId(), groupId, null,
                DbGroupChatManager.getLastOneMessage(groupId), null, ContentType.TIPS.getType(), DateUtils.getCurrentDate());
    }

    /**
     * 入群成功：会话不存在时新增，已存在则不变
     */
    public static Long insert(JoinGroupResp joinGroupResp) {
        // Returns null without writing when the group id is empty, the group info is missing or a
        // row for that group already exists; otherwise returns the new row id.
        JoinGroupResp.Gi group = joinGroupResp.getGi();
        if (TextUtils.isEmpty(joinGroupResp.getG()) || group == null) {
            return null;
        }
        if (BiuoDatabase.getInstance().biuoLatestDao().getData(joinGroupResp.getG()) != null) {
            return null;
        }
        BiuoLatest latest = new BiuoLatest();
        latest.setChatId(joinGroupResp.getG());
        latest.setType(DbDict.ChatType.GROUPC.getId());
        latest.setName(group.getName());
        latest.setHeadUrls(group.getGroupAvatarUrl());
        // The group remark becomes the first preview and the group's numeric id is stored as the
        // msgId.
        latest.setMsg(group.getRemark());
        latest.setMsgId(String.valueOf(group.getId()));
        latest.setMsgType((byte) -1);
        latest.setCreateDate(joinGroupResp.getT());
        latest.setSendDate(joinGroupResp.getT());
        return insertNew(latest);
    }

    /**
     * 系统通知会话（群聊类型，会话ID为 system_notification_id）
     */
    public static void setSysGroupMessage(Byte ct, String chatId, String name) {
        // Stored with the group type, so getCountById counts this row's unread through
        // DbGroupChatManager using chatId as the group id.
        saveMessage(chatId, DbDict.ChatType.GROUPC.getId(), name, null,
                DbGroupChatManager.getLastOneMessage(chatId), null, ct, DateUtils.getCurrentDate());
    }

    /**
     * 团队系统消息：更新该团队的团队消息，并更新团队消息会话
     */
    public static void setSysMessage(String groupId, String teamName, String teamLogo, String sysId) {
        // Both team-message updates finish before the shared session row is written, so the
        // EventBus post for the row comes after them.
        TeamMessageService.iOuTeamMessage(groupId);
        TeamMessageService.changeTeamMessage(groupId, teamName, teamLogo);
        setTeamMessage(groupId, sysId, null);
    }

    /**
     * 用户申请加入团队
     */
    public static void setUserAddTeamApply(UserAddTeam userAddTeam) {
        String groupId = String.valueOf(userAddTeam.getGroupId());
        TeamMessageService.iOuTeamMessage(groupId);
        // The msgId is the team membership id followed directly by the update time, with no
        // separator; userTeamId 12 and updateDateTime 345 give "12345".
        setTeamMessage(groupId, userAddTeam.getUserTeamId() + "" + userAddTeam.getUpdateDateTime(), ContentType.USER_ADD.getType());
    }

    private static void setTeamMessage(String groupId, String msgId, Byte msgType) {
        // Every team shares this one row, keyed by the team_message_id string resource and named
        // after the ENTERPRISE type; only the preview changes from team to team.
        String chatId = ImClient.getInstance().getContext().getString(R.string.team_message_id);
        saveMessage(chatId, DbDict.ChatType.ENTERPRISE.getId(), DbDict.ChatType.ENTERPRISE.getName(), null,
                DbGroupChatManager.getLastOneTeamMessage(groupId), msgId, msgType, DateUtils.getCurrentDate());
    }

    /**
     * 第三方应用推送：更新该应用的应用消息，并更新应用消息会话
     */
    public static void setOutSidePushMessage(OutSidePush outSidePush) {
        if (outSidePush == null) {
            return;
        }
        AppMessageService.setOutSidePushMessage(outSidePush);
        // The APPLY id serves as both chat id and type, so all applications share one row, and the
        // preview comes from the last message of the app in this push.
        saveMessage(DbDict.ChatType.APPLY.getId(), DbDict.ChatType.APPLY.getId(), DbDict.ChatType.APPLY.getName(), outSidePush.getAppIcon(),
                DbOutSidePushManager.getLastOneMessage(outSidePush.getAppId()), String.valueOf(outSidePush.getId()), outSidePush.getContentType(), outSidePush.getCreateTime());
    }

    /**
     * 好友申请通过提示，会话为对方
     */
    public static void addFriendApplay(FriendApplayNty nty) {
        // Example: when the current user's id equals nty's userId, the row is for toUserId under
        // toUserNickName; otherwise it is for userId under nickName.
        boolean isMySiledReceive = ImClient.getInstance().getUserId().equals(nty.getUserId());
        Long otherId = isMySiledReceive ? nty.getToUserId() : nty.getUserId();
        String name = isMySiledReceive ? nty.getToUserNickName() : nty.getNickName();
        String chatId = String.valueOf(otherId);
        // Stored with no msgId, TEXT type and the current time, so a later revokeChange never
        // matches this preview.
        saveMessage(chatId, DbDict.ChatType.PRIVATEC.getId(), FriendService.getFriendAlias(otherId, name), null,
                P2pChatManager.getLastOneMessage(chatId), null, ContentType.TEXT.getType(), DateUtils.getCurrentDate());
    }

    /**
     * 语音、视频通话记录
     */
    public static void setVoiceOVideoMessage(String chatId, String nickName, String headUrl, String mid) {
        // The chat id comes from the caller as a string, and nickName and headUrl are kept only if
        // the row is created here.
        saveMessage(chatId, DbDict.ChatType.PRIVATEC.getId(), nickName, headUrl,
                P2pChatManager.getLastOneMessage(chatId), mid, ContentType.TIPS.getType(), DateUtils.getCurrentDate());
    }

    /**
     * 群语音通话提示
     */
    public static void setGroupVoiceMessage(String groupId, String mid) {
        // Like setJoinGroupNtf but with a caller-given message id, which revokeChange can later
        // match.
        saveMessage(groupId, DbDict.ChatType.GROUPC.getId(), groupId, null,
                DbGroupChatManager.getLastOneMessage(groupId), mid, ContentType.TIPS.getType(), DateUtils.getCurrentDate());
    }

    public static void changeMessageName(ChangeGroupNameNtf changeGroupNameNtf) {
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(changeGroupNameNtf.getG());
        // A missing row stays missing: renames never create a session and post no event.
        if (latest != null) {
            latest.setName(changeGroupNameNtf.getC());
            updateNew(latest);
        }
    }

    public static void changeNickName(String chatId, String name) {
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
        if (latest != null) {
            latest.setName(name);
            updateNew(latest);
        }
    }

    public static void changeNickNameAndUrl(String chatId, String name, String headUrl) {
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
        // Also replaces the avatar; as with the other change methods, nothing happens without an
        // existing row.
        if (latest != null) {
            latest.setName(name);
            latest.setHeadUrls(headUrl);
            updateNew(latest);
        }
    }

    /**
     * 用会话的最后一条消息刷新预览
     */
    public static void changLastOneMsg(String chatId, boolean isGroup) {
        // Only the preview text is recomputed; msgId and sendDate keep their old values.
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
        if (latest != null) {
            latest.setMsg(isGroup ? DbGroupChatManager.getLastOneMessage(chatId) : P2pChatManager.getLastOneMessage(chatId));
            updateNew(latest);
        }
    }

    /**
     * 群聊记录清空后，会话保留、预览清空
     */
    public static void clearGroupMessage(String groupId) {
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(groupId);
        if (latest != null) {
            // msgId stays as it was, so a later revoke of that message still rewrites the now
            // empty preview.
            latest.setMsg("");
            updateNew(latest);
        }
    }

    /**
     * 撤回的是预览中的那条消息时改写预览：自己撤回，或某人（nickName，空则会话名）撤回
     */
    public static void revokeChange(String chatId, String mid, boolean isSelf, String nickName) {
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
        // A null mid, or one that differs from the stored msgId, leaves the row alone. Example:
        // row msgId "m1" and a revoke of "m1" by someone else with an empty nickName give
        // revoke_other_message formatted with the row's own name.
        if (latest != null && mid != null && mid.equals(latest.getMsgId())) {
            Context context = ImClient.getInstance().getContext();
            latest.setMsg(isSelf ? context.getString(R.string.revoke_one_message)
                    : context.getString(R.string.revoke_other_message, TextUtils.isEmpty(nickName) ? latest.getName() : nickName));
            updateNew(latest);
        }
    }

    /**
     * 与密聊会话列表相同的预览文字
     */
    public static String getMessageContent(Byte ct, String c) {
        // Delegates so both conversation lists render each message type the same way.
        return SecretLatestService.getMessageContent(ct, c);
    }

    /**
     * 红包领取提示：自己发的红包为"某人领取了你的红包"，否则为"你领取了某人的红包"
     */
    public static String getReceiveRedNot(String json, boolean isGroup) {
        // A null parse result yields an empty string; otherwise the text depends on whether the
        // current user sent the red packet.
        RedBagNotNtf redBagNotNtf = JSON.parseObject(json, RedBagNotNtf.class);
        if (redBagNotNtf == null) {
            return "";
        }
        Context context = ImClient.getInstance().getContext();
        // Example: current user 5, sendUserId 5 and receiveUserId 9 give red_bag_received_by with
        // the name for 9; any other sender gives red_bag_received_from with the sender's name.
        if (ImClient.getInstance().getUserId().equals(redBagNotNtf.getSendUserId())) {
            return context.getString(R.string.red_bag_received_by, getUserName(redBagNotNtf.getReceiveUserId()));
        }
        return context.getString(R.string.red_bag_received_from, getUserName(redBagNotNtf.getSendUserId()));
    }

    private static String getUserName(Long userId) {
        // Looks up the row whose chat id is the user id, as private rows are keyed, and passes its
        // name, or the id as text when there is none, to getFriendAlias.
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(String.valueOf(userId));
        return FriendService.getFriendAlias(userId, latest != null ? latest.getName() : String.valueOf(userId));
    }

    /**
     * 新增或更新一行；更新时保留原有名称、头像
     */
    private static void saveMessage(String chatId, String type, String name, String headUrl, String msg, String msgId, Byte msgType, Long sendDate) {
        // On update only msg, msgId, msgType and sendDate change; type, name, headUrls and
        // createDate keep their first values. Example: a second private message for chat "9"
        // rewrites the preview but keeps the name stored by the first.
        BiuoLatest latest = BiuoDatabase.getInstance().biuoLatestDao().getData(chatId);
        if (latest == null) {
            latest = new BiuoLatest();
            latest.setChatId(chatId);
            latest.setType(type);
            latest.setName(name);
            latest.setHeadUrls(headUrl);
            latest.setMsg(msg);
            latest.setMsgId(msgId);
            latest.setMsgType(msgType);
            latest.setCreateDate(sendDate);
            latest.setSendDate(sendDate);
            insertNew(latest);
        } else {
            latest.setMsg(msg);
            latest.setMsgId(msgId);
            latest.setMsgType(msgType);
            latest.setSendDate(sendDate);
            updateNew(latest);
        }
    }

    private static Long insertNew(BiuoLatest latest) {
        // When the DAO returns null no id is set and no event is posted; otherwise the posted row
        // carries its new id and insert set to true.
        Long id = BiuoDatabase.getInstance().biuoLatestDao().insert(latest);
        if (id != null) {
            latest.setId(id);
            latest.setInsert(true);
            EventBus.getDefault().post(latest);
        }
        return id;
    }

    private static int updateNew(BiuoLatest latest) {
        // A count of 0 means no stored row matched the object's key, and then nothing is posted.
        int count = BiuoDatabase.getInstance().biuoLatestDao().update(latest);
        if (count != 0) {
            latest.setInsert(false);
            EventBus.getDefault().post(latest);
        }
        return count;
    }
}
