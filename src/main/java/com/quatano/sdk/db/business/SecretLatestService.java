/*
 * Keeps one summary row per secret or security-typed conversation, holding the latest preview
 * text, peer or group name, avatar, message id and type, timestamps, security type and pinned
 * flag. Incoming and outgoing private and group messages create a row when none exists and refresh
 * it otherwise. Every insert goes through insertNew and every update through updateNew; these post
 * the changed row on the default EventBus only when the database reports success, and flag whether
 * the row is new. Deletes call the DAO directly and post nothing. Read methods fill in unread
 * counts from SecretChatService or SecretGroupChatService before returning.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quatano.R;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.ChangeGroupNameNtf;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.bs.InviteUserAddGroupNtf;
import com.quatano.sdk.common.bs.JoinGroupResp;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.event.ChangeChatOrGroupName;
import com.quatano.sdk.db.model.SecretLatest;
import com.quatano.sdk.entity.LinkContent;
import com.quatano.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecretLatestService {

    /**
     * Returns every stored row with its unread count filled in by chat id alone; the result is
     * never null and is empty when the table is empty.
     */
    public static List<SecretLatest> getAllMessageEntity() {

        List<SecretLatest> secretLatestList = BiuoDatabase.getInstance().secretLatestDao().getAll();
        return getMessageEntitys(secretLatestList);
    }

    /**
     * Unlike getAllMessageEntity, unread counts here depend on each row's chat type and on the
     * given security type.
     */
    public static List<SecretLatest> getAllMessageBySType(byte securityType) {
        List<SecretLatest> secretLatestList = BiuoDatabase.getInstance().secretLatestDao().getAllBySType(securityType);
        return getMessageEntitys(secretLatestList, securityType);
    }

    /**
     * A null or empty name means no filter; otherwise the name is wrapped in LIKE wildcards, so
     * "an" becomes "%an%" and matches any name containing it.
     */
    public static List<SecretLatest> getAllMessageEntityByName(String name) {
        List<SecretLatest> all;
        if (TextUtils.isEmpty(name)) {
            all = BiuoDatabase.getInstance().secretLatestDao().getAll();
        } else {
            String parameter = "%" + name + "%";
            all = BiuoDatabase.getInstance().secretLatestDao().getAllByName(parameter);
        }

        return getMessageEntitys(all);
    }

    /**
     * Sets each row's unread count in place from SecretChatService by chat id, then copies the
     * rows into a new list; a null or empty input yields an empty list.
     */
    private static List<SecretLatest> getMessageEntitys(List<SecretLatest> list) {
        List<SecretLatest> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SecretLatest secretLatest : list) {
                secretLatest.setUnread(SecretChatService.getCountByChatId(secretLatest.getChatId()));
                result.add(secretLatest);
            }
        }
        return result;
    }


    /**
     * Chooses the unread source per row: rows with no type or the private type count private
     * secret messages for that chat and security type. Group rows count group messages for the
     * current user's id, without securityType. Any other type gets zero.
     */
    private static List<SecretLatest> getMessageEntitys(List<SecretLatest> list, byte securityType) {
        List<SecretLatest> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SecretLatest secretLatest : list) {
                int count;
                if (TextUtils.isEmpty(secretLatest.getType())) {

                    count = SecretChatService.getCountByChatIdASt(secretLatest.getChatId(), securityType);
                } else if (DbDict.ChatType.PRIVATEC.getId().equals(secretLatest.getType())) {
                    count = SecretChatService.getCountByChatIdASt(secretLatest.getChatId(), securityType);
                } else if (DbDict.ChatType.GROUPC.getId().equals(secretLatest.getType())) {
                    count = SecretGroupChatService.getCountByGroupId(String.valueOf(ImClient.getInstance().getUserId()), secretLatest.getChatId());
                } else {
                    count = 0;
                }
                secretLatest.setUnread(count);
                result.add(secretLatest);
            }
        }
        return result;
    }

    /**
     * Handles an incoming private notification. A notification whose sender is the current user
     * returns early, so only the peer's messages touch the row. Only the first chat item is read,
     * so the items array must hold at least one element. The row is keyed by sender id plus the
     * item's security type, so one peer can own separate rows per security type.
     */
    public static void setPrivateMessage(P2PChatNtf p2PChatNtf, String userId) {
        if (p2PChatNtf != null) {
            if (userId.equals(String.valueOf(p2PChatNtf.getFrom().getI()))) {
                return;
            }
            P2PChatNtf.ChatItem chatItem = p2PChatNtf.getItems()[0];
            SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getDataByCidASt(String.valueOf(p2PChatNtf.getFrom().getI()),chatItem.getSt());

            // The preview is computed once so the insert and update branches store the same text.
            String c = getMessageContent(chatItem.getCt(), chatItem.getC());
            // Name, avatar, chat type and creation date are written only when the row is created.
            // Later messages leave the stored name and avatar alone.
            if (secretLatest == null) {
                secretLatest = new SecretLatest();
                secretLatest.setChatId(p2PChatNtf.getFrom().getI() + "");
                secretLatest.setName(p2PChatNtf.getFrom().getN());
                secretLatest.setHeadUrl(p2PChatNtf.getFrom().getA());
                secretLatest.setMsg(c);
                secretLatest.setMsgId(chatItem.getMid());
                secretLatest.setMsgType(chatItem.getCt());
                secretLatest.setCreateDate(chatItem.getT());
                secretLatest.setSendDate(chatItem.getT());
                secretLatest.setType(DbDict.ChatType.PRIVATEC.getId());
                secretLatest.setSecurityType(chatItem.getSt());
                insertNew(secretLatest);
            } else {
                Log.d("xxxx","updata");
                // An existing row gets the new preview, message id, type and security type. Its
                // send date is taken from the item timestamp, not the device clock.
                secretLatest.setMsg(c);
                secretLatest.setMsgId(chatItem.getMid());
                secretLatest.setMsgType(chatItem.getCt());
                secretLatest.setSecurityType(chatItem.getSt());
                secretLatest.setSendDate(chatItem.getT());
                updateNew(secretLatest);
            }

        }
    }

    /**
     * Non-text content types map to localized labels: image, audio, video, file, location, red
     * packet, notice, vote and activity. A shared link gets the link label plus its title when one
     * is present. Every other type, including plain text, returns c unchanged. For example, a
     * SHARE_LINK whose JSON title is "News" yields the link label followed by "News".
     */
    public static String getMessageContent(Byte ct, String c) {
        switch (ContentType.from(ct)) {
            case CARD_IMG:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_image);
            case CARD_AUDIO:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_audio);
            case CARD_VIDEO:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_video);
            case FILE:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_file);
            case LOCATION:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_location);
            case REDBAG:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_redbag);
            case NOTI:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_notice);
            case VOTE:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_vote);
            case ACTIVITY:
                return ImClient.getInstance().getContext().getResources().getString(R.string.message_activity);
            case SHARE_LINK:
                String shareLink = ImClient.getInstance().getContext().getResources().getString(R.string.message_link);
                // For shared links c must be JSON that fastjson can map to LinkContent. A null
                // result or an empty title leaves just the label.
                LinkContent linkContent = JSON.parseObject(c, LinkContent.class);
                if (linkContent != null && !TextUtils.isEmpty(linkContent.getTitle())) {
                    shareLink = shareLink + linkContent.getTitle();
                }
                return shareLink;
            default:
                return c;
        }

    }


    /**
     * Outgoing variant of setPrivateMessage. Both timestamps come from DateUtils.getCurrentDate
     * rather than from a server time. The mid is turned into text by string concatenation, so a
     * null mid is stored as the text "null".
     */
    public static void setPrivateMessage(long userId, String name, String avatarUrl, String c, byte ct, Long mid, byte securityType) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getDataByCidASt(String.valueOf(userId),securityType);


        String msg = getMessageContent(ct, c);
        if (secretLatest == null) {
            secretLatest = new SecretLatest();
            secretLatest.setChatId(String.valueOf(userId));
            secretLatest.setName(name);
            secretLatest.setHeadUrl(avatarUrl);
            secretLatest.setMsg(msg);
            secretLatest.setMsgId(mid + "");
            secretLatest.setMsgType(ct);
            secretLatest.setCreateDate(DateUtils.getCurrentDate());
            secretLatest.setSendDate(DateUtils.getCurrentDate());
            secretLatest.setType(DbDict.ChatType.PRIVATEC.getId());
            secretLatest.setSecurityType(securityType);
            insertNew(secretLatest);
        } else {
            secretLatest.setSendDate(DateUtils.getCurrentDate());
            secretLatest.setMsg(msg);
            secretLatest.setMsgId(mid + "");
            secretLatest.setMsgType(ct);
            secretLatest.setSecurityType(securityType);
            Log.d("xxxx","setPrivateMessage");
            updateNew(secretLatest);
        }

    }


    /**
     * Looks the row up by chat id only, ignoring security type. With no row there is no update and
     * no event.
     */
    public static void setMessageIsTop(String userId, boolean isTop) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(userId);
        if (secretLatest != null) {
            secretLatest.setTop(isTop);
            Log.d("xxxx","setMessageIsTop");
            updateNew(secretLatest);
        }
    }

    /**
     * Returns false when no row exists for the chat id; the security type is not considered.
     */
    public static boolean isMessageIsTop(String dbPath, String userId) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(userId);
        if (secretLatest != null) {
            return secretLatest.getTop();

        }
        return false;
    }


    /**
     * Returns the DAO's count of deleted rows. No EventBus event is posted, so listeners must
     * refresh on their own.
     */
    public static int deleteMessage(String userId) {
        return BiuoDatabase.getInstance().secretLatestDao().deleteByChatId(userId);
    }

    /**
     * Removes only the row for this chat and security type and leaves that chat's rows of other
     * types.
     */
    public static int deleteBycidASType(String chatId ,byte securityType) {
        return BiuoDatabase.getInstance().secretLatestDao().deleteBycidASType(chatId,securityType);
    }

    /**
     * Uses the same DAO call as deleteMessage, because group ids and user ids share the chat id
     * column.
     */
    public static int deleteByGid(String groupId) {
        return BiuoDatabase.getInstance().secretLatestDao().deleteByChatId(groupId);
    }

    /**
     * Clears every row of one security type, whatever the chat.
     */
    public static int deleteBySType(byte securityType) {
        return BiuoDatabase.getInstance().secretLatestDao().deleteBySType(securityType);
    }

    /**
     * The group id comes from getG and the new name from getC. The rename event is posted only
     * when updateNew changed at least one row. updateNew has already posted the row itself, so
     * listeners receive two events.
     */
    public static void changeMessageName(final ChangeGroupNameNtf changeGroupNameNtf) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(changeGroupNameNtf.getG());
        if (secretLatest != null) {
            secretLatest.setName(changeGroupNameNtf.getC());
            Log.d("xxxx","changeMessageName");
            if (updateNew(secretLatest) != 0) {
                EventBus.getDefault().post(new ChangeChatOrGroupName(changeGroupNameNtf.getG(), changeGroupNameNtf.getC()));
            }
        }
    }

    /**
     * The row is marked as inserted and posted only when the DAO returns a non-null id. That id is
     * returned so insert(JoinGroupResp) can hand it back to its caller.
     */
    private static Long insertNew(SecretLatest secretLatest) {
        Long id = BiuoDatabase.getInstance().secretLatestDao().insert(secretLatest);
        Log.d("xxxx",id+"insertNew");
        if (id != null) {
            secretLatest.setInsert(true);
            EventBus.getDefault().post(secretLatest);
        }
        return id;
    }

    /**
     * This is the update counterpart of insertNew: it posts the row with the insert flag false
     * only when at least one row changed. The count it returns lets changeMessageName decide
     * whether to post its rename event.
     */
    private static int updateNew(SecretLatest secretLatest) {
        int count = BiuoDatabase.getInstance().secretLatestDao().update(secretLatest);
        Log.d("xxxx",count+"updateNew");
        if (count != 0) {
            secretLatest.setInsert(false);
            EventBus.getDefault().post(secretLatest);
        }
        return count;
    }


    /**
     * Overwrites both name and avatar, passing avatarUrl through exactly as given.
     */
    public static void changeUserNickName(String userId, String newName, String avatarUrl) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(userId);
        if (secretLatest != null) {
            secretLatest.setName(newName);
            secretLatest.setHeadUrl(avatarUrl);
            Log.d("xxxx","changeUserNickName");
            updateNew(secretLatest);
        }

    }
    /**
     * This overload changes only the name and keeps the stored avatar.
     */
    public static void changeUserNickName(String userId, String newName) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(userId);
        if (secretLatest != null) {
            secretLatest.setName(newName);
            Log.d("xxxx","changeUserNickName");
            updateNew(secretLatest);
        }
    }

    /**
     * True exactly when a row exists for this chat id, under any security type.
     */
    public static boolean chatIsExist(String s) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(s);

        if (secretLatest != null) {

            return true;
        } else {
            return false;
        }

    }


    public static SecretLatest getMessage(String otherId) {
        return BiuoDatabase.getInstance().secretLatestDao().getData(otherId);
    }

    /**
     * An existing row only gets its security type updated. When no row exists, one is created only
     * for the CUSTOM security type, with empty preview and message id and no chat type or avatar.
     * Any other type leaves the table unchanged.
     */
    public static void changeSecurityType(String otherId, String otherName, byte securityType) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(otherId);
        if (secretLatest != null) {
            secretLatest.setSecurityType(securityType);
            Log.d("xxxx","changeSecurityType");
            updateNew(secretLatest);
        } else {
            if (SecurityType.CUSTOM.getValue() == securityType) {
                secretLatest = new SecretLatest();
                secretLatest.setChatId(otherId);
                secretLatest.setName(otherName);
                secretLatest.setMsg("");
                secretLatest.setMsgId("");
                secretLatest.setCreateDate(DateUtils.getCurrentDate());
                secretLatest.setSendDate(DateUtils.getCurrentDate());
                secretLatest.setSecurityType(securityType);
                insertNew(secretLatest);
            }
        }
    }

    /**
     * The preview becomes revoke text only when the revoked id equals the row's latest message id,
     * so revoking an older message keeps the current preview. isSingle picks which of the two
     * revoke strings is shown.
     */
    public static void revokeChange(String otherId, String mid, boolean isSingle) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(otherId);
        if (secretLatest != null) {
            if (mid.equals(secretLatest.getMsgId())) {
                String msg = ImClient.getInstance().getContext().getString(R.string.revoke_one_message);
                if (!isSingle) {
                    msg = ImClient.getInstance().getContext().getString(R.string.revoke_message);
                }
                secretLatest.setMsg(msg);
                Log.d("xxxx","revokeChange");
                updateNew(secretLatest);
            }
        }
    }

    /**
     * Replaces the preview with the last message SecretChatService holds for this chat id and
     * posts the update.
     */
    public static void changLastOneMsg(String otherId) {
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(otherId);
        if (secretLatest != null) {
            String msg = SecretChatService.getLastOneMessage(otherId);
            secretLatest.setMsg(msg);
            Log.d("xxxx","changLastOneMsg");
            updateNew(secretLatest);
        }
    }


    /**
     * For an ordinary content type (not notice, vote, activity or red packet) sent by the current
     * user, only an existing row's message id and send date are refreshed, and no row is created.
     * Every other case inserts a row when missing or refreshes its message id, type and send date.
     * That covers all messages from other members and those four types from anyone.
     */
    public static void setGroupMessage(GroupChatNtf groupChatNtf, String userId) {
        if (groupChatNtf != null) {
            if (ContentType.NOTI.getType() != groupChatNtf.getCt() && ContentType.VOTE.getType() != groupChatNtf.getCt() && ContentType.ACTIVITY.getType() != groupChatNtf.getCt() && ContentType.REDBAG.getType() != groupChatNtf.getCt()
                    && userId.equals(String.valueOf(groupChatNtf.getF().getI()))) {
                SecretLatest latest = BiuoDatabase.getInstance().secretLatestDao().getDataByCidASt(String.valueOf(groupChatNtf.getG()),groupChatNtf.getSt());
                if (latest != null) {
                    latest.setMsgId(groupChatNtf.getMid());
                    latest.setSendDate(groupChatNtf.getT());
                    Log.d("xxxx","setGroupMessage");
                    updateNew(latest);
                }
            } else {
                SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getDataByCidASt(groupChatNtf.getG(),groupChatNtf.getSt());
                // Group rows created here carry no preview text, only the message id and type.
                if (secretLatest == null) {
                    secretLatest = new SecretLatest();
                    secretLatest.setChatId(groupChatNtf.getG());
                    secretLatest.setType(DbDict.ChatType.GROUPC.getId());
                    // 群名称暂用群ID
                    secretLatest.setName(groupChatNtf.getG());
                    secretLatest.setMsgId(groupChatNtf.getMid());
                    secretLatest.setMsgType(groupChatNtf.getCt());
                    secretLatest.setCreateDate(groupChatNtf.getT());
                    secretLatest.setSendDate(groupChatNtf.getT());
                    secretLatest.setSecurityType(groupChatNtf.getSt());
                    insertNew(secretLatest);
                } else {
                    // This update stamps the device time, while the insert branch above uses the
                    // notification's timestamp.
                    secretLatest.setSendDate(DateUtils.getCurrentDate());
                    secretLatest.setMsgId(groupChatNtf.getMid());
                    secretLatest.setMsgType(groupChatNtf.getCt());
                    Log.d("xxxx","setGroupMessage222");
                    updateNew(secretLatest);

                }
            }
        }
    }

    public static void setJoinGroupNtf(InviteUserAddGroupNtf inviteUserAddGroupNtf) {


    }

    /**
     * c serves as chat id and initial name, and the lookup ignores security type. The insert sets
     * only the creation date. The update changes message id and type and leaves both dates alone.
     */
    public static void setGroupMessage(String name, String c, String headUrl, byte ct, Long mid, byte securityType) {
        SecretLatest latest = BiuoDatabase.getInstance().secretLatestDao().getData(c);
        if (latest == null) {
            latest = new SecretLatest();
            latest.setChatId(c);
            latest.setType(DbDict.ChatType.GROUPC.getId());
            // 群名称暂用群ID
            latest.setName(c);
            latest.setMsgId(mid + "");
            latest.setMsgType(ct);
            latest.setCreateDate(DateUtils.getCurrentDate());
            latest.setSecurityType(securityType);
            insertNew(latest);
        } else {
            latest.setMsgId(mid + "");
            latest.setMsgType(ct);
            Log.d("xxxx","setGroupMessage");
            updateNew(latest);
        }
    }

    /**
     * Creates a group row after a join only when the group id is non-empty, group info is present
     * and no row exists for that id and security type. It returns the new row id, or null in every
     * other case. The preview is the group remark, the message id is the group info's id and the
     * message type is fixed at -1.
     */
    public static  Long insert(JoinGroupResp joinGroupResp) {
        if (!TextUtils.isEmpty(joinGroupResp.getG())) {
            JoinGroupResp.Gi group = joinGroupResp.getGi();
            // This check must precede group.getSecurityType() below, which needs non-null group
            // info.
            if (joinGroupResp.getGi() == null) {
                return null;
            }
            SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getDataByCidASt(joinGroupResp.getG(),group.getSecurityType());
            if (secretLatest == null) {
                secretLatest = new SecretLatest();
                secretLatest.setChatId(joinGroupResp.getG());
                secretLatest.setType(DbDict.ChatType.GROUPC.getId());
                secretLatest.setName(group.getName());
                secretLatest.setHeadUrl(group.getGroupAvatarUrl());
                secretLatest.setMsg(group.getRemark());
                secretLatest.setMsgId(String.valueOf(joinGroupResp.getGi().getId()));
                secretLatest.setMsgType((byte) -1);
                secretLatest.setCreateDate(joinGroupResp.getT());
                secretLatest.setSendDate(joinGroupResp.getT());
                secretLatest.setSecurityType(group.getSecurityType());
                return insertNew(secretLatest);
            }
        }
        return null;
    }

    /**
     * The new name must not be null. Null avatar URLs on either side compare as empty, so a null
     * and an empty value count as equal.
     */
    public static void changeGroupMessage(String chatId, String name, String headUrl, String otherId) {
        // Updates and posts only when the name or avatar actually differs. For example, the same
        // name with an incoming null avatar against a stored empty one changes nothing. Unlike
        // changeMessageName, the event with otherId is posted here whether or not the DAO update
        // changed a row.
        SecretLatest secretLatest = BiuoDatabase.getInstance().secretLatestDao().getData(chatId);
        if (secretLatest != null) {
            String latestHeadUrl = secretLatest.getHeadUrl();
            if (headUrl == null) {
                headUrl = "";
            }
            if (latestHeadUrl == null) {
                latestHeadUrl = "";
            }
            if (!name.equals(secretLatest.getName()) || !headUrl.equals(latestHeadUrl)) {
                secretLatest.setName(name);
                secretLatest.setHeadUrl(headUrl);
                Log.d("xxxx","changeGroupMessage");
                updateNew(secretLatest);
                EventBus.getDefault().post(new ChangeChatOrGroupName(chatId, name, otherId));
            }
        }
    }


    /**
     * The home badge total is unread private secret messages of the primary security type plus all
     * group unread messages.
     */
    public static int getHomeMsgAllCount() {
        int count = SecretChatService.getAllCountBySt(SecurityType.SECURITY_TYPE_PRIMARY.getValue());
        return count +  SecretGroupChatService.getAllCount();
    }
}
