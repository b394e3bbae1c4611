/*
 * Static helpers over the groupUserDao of the BiuoDatabase singleton for group members. A full
 * member list replaces a group's stored members. Paged lists only add members that are missing,
 * while join notifications go through changeGroupUser, which also refreshes members already
 * stored. Keyword searches wrap the key in % wildcards and fall back to an empty list.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;

import com.quatano.sdk.common.bs.InviteUserAddGroupNtf;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.GroupUser;

import java.util.ArrayList;
import java.util.List;

public class GroupUserService {


    public static List<GroupUser> getAllData() {
        return BiuoDatabase.getInstance().groupUserDao().getAllData();
    }

    public static List<GroupUser> getUserByGroupId(String groupId) {
        return BiuoDatabase.getInstance().groupUserDao().getUserByGroupId(groupId);
    }

    public static void inserts(List<GroupUser> list) {
        // The group id comes from the first member only, and that group's rows are deleted before
        // every item is inserted; a null or empty list changes nothing.
        if (list != null && list.size() > 0) {
            String gid = list.get(0).getGroupId();
            BiuoDatabase.getInstance().groupUserDao().deleteDataByGid(gid);
            BiuoDatabase.getInstance().groupUserDao().inserts(list);
        }
    }

    public static void insertsPageData(List<GroupUser> list) {
        if (list != null && list.size() > 0) {
            String gid = list.get(0).getGroupId();
            // Members already stored for that group are skipped, so repeated pages add no
            // duplicates but also do not refresh existing members.
            for (GroupUser user : list) {
                GroupUser user1 = BiuoDatabase.getInstance().groupUserDao().getUserByGIdUid(gid, user.getUserId());
                if (user1 == null) {
                    BiuoDatabase.getInstance().groupUserDao().insert(user);
                }
            }
        }
    }

    /**
     * 保存修改群成员信息
     */
    public static void changeGroupUser(GroupUser user) {
        GroupUser user1 = BiuoDatabase.getInstance().groupUserDao().getUserByGIdUid(user.getGroupId(), user.getUserId());
        if (user1 == null) {
            BiuoDatabase.getInstance().groupUserDao().insert(user);
        } else {
            // Only the head url, nickname, alias and public key are copied onto the stored row;
            // its other fields stay as they are.
            user1.setHeadUrl(user.getHeadUrl());
            user1.setNickName(user.getNickName());
            user1.setAlias(user.getAlias());
            user1.setPublicKey(user.getPublicKey());
            BiuoDatabase.getInstance().groupUserDao().update(user1);
        }
    }

    public static void deleteUserByGidUid(String groupId, String userId) {
        BiuoDatabase.getInstance().groupUserDao().deleteDataByGidUid(groupId, userId);
    }

    public static List<GroupUser> getGroupUserByKL(String groupId, String key, int limit) {
        List<GroupUser> groupUserList = null;
        // An empty key returns an empty list here, whereas getGroupUserByK returns the whole
        // group.
        if (!TextUtils.isEmpty(key)) {
            key = "%" + key + "%";
            groupUserList = BiuoDatabase.getInstance().groupUserDao().getByGidKeyWordL(groupId, key, limit);
        }
        if (groupUserList == null) {
            groupUserList = new ArrayList<>();
        }
        return groupUserList;
    }

    public static List<GroupUser> getGroupUserByK(String groupId, String key) {
        List<GroupUser> groupUserList = null;
        if (!TextUtils.isEmpty(key)) {
            key = "%" + key + "%";
            groupUserList = BiuoDatabase.getInstance().groupUserDao().getByGidKey(groupId, key);
        } else {
            // 如果没有查询条件则查询所有当前群内数据
            groupUserList = GroupUserService.getUserByGroupId(groupId);
        }
        if (groupUserList == null) {
            groupUserList = new ArrayList<>();
        }
        return groupUserList;
    }

    /**
     * 加群通知
     */
    public static void setJoinGroupNtf(InviteUserAddGroupNtf notify) {
        // An empty group id ignores the notification; otherwise each listed member is saved or
        // refreshed in turn.
        if (!TextUtils.isEmpty(notify.getG())) {
            List<GroupUser> userList = notify.getU();
            if (userList != null && userList.size() > 0) {
                for (GroupUser groupUser : userList) {
                    GroupUserService.changeGroupUser(groupUser);
                }
            }
        }
    }

    public static String getUserPubkey(String gid, String uid) {
        if (TextUtils.isEmpty(gid) || TextUtils.isEmpty(uid)) return "";
        // Keys are read by user id alone, and the first non-empty one is returned; the result is
        // "" when none is found or when either id is empty.
        List<String> pubkeyList = BiuoDatabase.getInstance().groupUserDao().getUserPubkey(uid);
        for (String pubkey : pubkeyList) {
            if (!TextUtils.isEmpty(pubkey)) {
                return pubkey;
            }
        }
        return "";
    }

}
