/*
 * Static helpers that read and write friend rows through the friendDao of the BiuoDatabase
 * singleton, which is the only state they share. The query methods never return a null list and
 * give an empty one instead. A whole-list save replaces the table, while a single save reuses the
 * stored row id so that the update hits the existing row. Remark and nickname edits are followed
 * by a call to BiuoLatestManager with the name to display and by a ChangeFriendEvent on the
 * default EventBus, and nickname edits are also passed on to group member rows.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;

import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.event.ChangeFriendEvent;
import com.quatano.sdk.db.model.Friend;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendService {

    public static List<Friend> getAllFriends(String k) {
        List<Friend> friendList = null;
        // An empty or null keyword returns every friend; otherwise the keyword is wrapped in %
        // wildcards, so "ann" becomes "%ann%" and matches anywhere in the searched text.
        if (TextUtils.isEmpty(k)) {
            friendList = BiuoDatabase.getInstance().friendDao().getAllFriends();
        } else {
            String key = "%" + k + "%";
            friendList = BiuoDatabase.getInstance().friendDao().getAllByKeyWord(key);
        }
        if (friendList == null) {
            friendList = new ArrayList<>();
        }
        return friendList;
    }

    public static List<Friend> getFriendsByKL(String key, int limit) {
        List<Friend> friendList = null;
        // Unlike getAllFriends, an empty keyword yields an empty list rather than all friends.
        if (!TextUtils.isEmpty(key)) {
            key = "%" + key + "%";
            friendList = BiuoDatabase.getInstance().friendDao().getByKeyWordL(key, limit);
        }
        if (friendList == null) {
            friendList = new ArrayList<>();
        }
        return friendList;
    }

    public static List<Friend> getCommonFriends() {
        List<Friend> commonFriendList = BiuoDatabase.getInstance().friendDao().getCommonFriends();
        if (commonFriendList == null) {
            commonFriendList = new ArrayList<>();
        }
        return commonFriendList;
    }

    public static void setAllFriends(List<Friend> friendList) {
        // A null or empty list leaves the stored friends untouched, so passing an empty list never
        // clears the table.
        if (friendList != null && friendList.size() > 0) {
            BiuoDatabase.getInstance().friendDao().deleteAllData();
            for (Friend friend : friendList) {
                // Friends with an empty nickname are skipped after the delete, so they drop out of
                // the table entirely.
                if (!TextUtils.isEmpty(friend.getNickName())) {
                    BiuoDatabase.getInstance().friendDao().insert(friend);
                }
            }
        }
    }

    public static void setFriend(Friend friend) {
        Friend f = BiuoDatabase.getInstance().friendDao().getFriendData(friend.getUserId());
        if (f == null) {
            BiuoDatabase.getInstance().friendDao().insert(friend);
        } else {
            // Copying the stored id makes the update target the existing row for this user id
            // instead of adding a second row.
            friend.setId(f.getId());
            BiuoDatabase.getInstance().friendDao().update(friend);
        }
    }

    public static void deleteFriend(Long userId) {
        BiuoDatabase.getInstance().friendDao().deleteByUserId(userId);
    }

    public static Friend queryFriendData(Long userId) {
        return BiuoDatabase.getInstance().friendDao().getFriendData(userId);
    }

    public static void changeAliseAndPhone(Long userId, String alise) {
        Friend f = BiuoDatabase.getInstance().friendDao().getFriendData(userId);
        if (f != null) {
            f.setRemark(alise.trim());
            BiuoDatabase.getInstance().friendDao().update(f);
            // 如果有最新消息则更新
            String nickName2 = TextUtils.isEmpty(f.getRemark()) ? f.getNickName() : f.getRemark();
            BiuoLatestManager.changeNickName(String.valueOf(userId), nickName2);
            EventBus.getDefault().post(new ChangeFriendEvent(f.getUserId(), f.getRemark(), f.getNickName()));
        }
    }

    public static void changeNickNameAndUrl(String nickName, String phone, long userId, String headUrl) {
        Friend f = BiuoDatabase.getInstance().friendDao().getFriendData(userId);
        if (f != null) {
            if (nickName == null) nickName = "";
            if (phone == null) phone = "";
            if (headUrl == null) headUrl = "";
            // Nothing is written or posted when all three values equal what is stored; the phone
            // argument is compared with the stored remark.
            if (nickName.equals(f.getNickName()) && phone.equals(f.getRemark()) && headUrl.equals(f.getHeadUrl())) {

            } else {
                int f1 = BiuoDatabase.getInstance().friendDao().changeNickNameAndUrl(nickName, headUrl, userId, phone);
                // The row is reread only when the DAO reports changed rows, so the event and
                // BiuoLatestManager receive the values as stored.
                if (f1 > 0) {
                    f = BiuoDatabase.getInstance().friendDao().getFriendData(userId);
                    // 更新消息
                    String nickName2 = f.getNickName();
                    nickName2 = TextUtils.isEmpty(f.getRemark()) ? nickName2 : f.getRemark();
                    BiuoLatestManager.changeNickNameAndUrl(String.valueOf(userId), nickName2, f.getHeadUrl());
                    EventBus.getDefault().post(new ChangeFriendEvent(f.getUserId(), f.getRemark(), f.getNickName()));
                }
            }
        }
        // 群also需要更新
        BiuoDatabase.getInstance().groupUserDao().changeNickNameAndUrl(nickName, phone, userId, headUrl);
    }

    public static String getFriendAlias(Long toUserId, String defalt) {
        Friend f = BiuoDatabase.getInstance().friendDao().getFriendData(toUserId);
        // A missing friend and an empty remark both return the caller's default.
        String friendAlias = f != null ? f.getRemark() : "";
        if (TextUtils.isEmpty(friendAlias)) {
            friendAlias = defalt;
        }
        return friendAlias;
    }

    public static boolean getFriendCommon(Long userId) {
        Friend friend = BiuoDatabase.getInstance().friendDao().getFriendData(userId);
        // A missing row and an unset common flag both read as false.
        if (friend != null && friend.getCommon() != null) {
            return friend.getCommon();
        }
        return false;
    }

    public static void setFriendCommon(Long userId, boolean isCommon) {
        Friend friend = BiuoDatabase.getInstance().friendDao().getFriendData(userId);
        if (friend != null) {
            friend.setCommon(isCommon);
            BiuoDatabase.getInstance().friendDao().update(friend);
        }
    }

    public static void updateUnCommon() {
        BiuoDatabase.getInstance().friendDao().updateUnCommon();
    }
}
