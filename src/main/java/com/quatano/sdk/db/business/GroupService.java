/*
 * Static helpers that keep group rows in the groupDao of the BiuoDatabase singleton in step with
 * server lists and group notifications. Searches wrap the keyword in % wildcards and return an
 * empty list instead of null. Groups that are dismissed or that the user left are not deleted.
 * They are kept with an exist type from DbDict.ExistType, which getGroupExist and
 * getGroupUnExistText read back to decide whether the group is usable and which message to show.
 * Departures of single members are handed to GroupUserService.
 */
package com.quatano.sdk.db.business;

import android.content.Context;
import android.text.TextUtils;

import com.quatano.R;
import com.quatano.sdk.common.bs.DismissGroupNtf;
import com.quatano.sdk.common.bs.GroupUserChangeNtf;
import com.quatano.sdk.common.bs.JoinGroupResp;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.model.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupService {

    public static List<Group> getAllData(String key, Byte securityType) {
        List<Group> groups = null;
        // An empty keyword lists all groups for the security type; otherwise "team" becomes
        // "%team%".
        if (TextUtils.isEmpty(key)) {
            groups = BiuoDatabase.getInstance().groupDao().getAllData(securityType);
        } else {
            key = "%" + key + "%";
            groups = BiuoDatabase.getInstance().groupDao().getAllByKeyWord(key, securityType);
        }
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    public static List<Group> getDataByIsAdmin(String isAdmin, String key, Byte secType) {
        List<Group> groups = null;
        // Uses the same keyword rule as getAllData, with the admin flag added as a filter.
        if (TextUtils.isEmpty(key)) {
            groups = BiuoDatabase.getInstance().groupDao().getDataByIsAdmin(isAdmin, secType);
        } else {
            key = "%" + key + "%";
            groups = BiuoDatabase.getInstance().groupDao().getDataByIsAdminAk(isAdmin, key, secType);
        }
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }
    public static List<Group> getGroupByKL(String key, int limit) {
        List<Group> groupList = null;
        // An empty keyword returns an empty list, not every group.
        if (!TextUtils.isEmpty(key)) {
            key = "%" + key + "%";
            groupList = BiuoDatabase.getInstance().groupDao().getByKeyWordL(key, limit);
        }
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        return groupList;
    }

    public static List<Group> getByKeyWord(String key) {
        List<Group> groupList = null;
        // As in getGroupByKL, an empty keyword gives an empty list; no row limit is passed here.
        if (!TextUtils.isEmpty(key)) {
            key = "%" + key + "%";
            groupList = BiuoDatabase.getInstance().groupDao().getByKeyWord(key);
        }
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        return groupList;
    }

    public static void setDatas(List<Group> groupList) {
        // A null or empty list keeps the stored groups; otherwise all rows are deleted before each
        // group is inserted.
        if (groupList != null && groupList.size() > 0) {
            BiuoDatabase.getInstance().groupDao().deleteAllData();
            for (Group g : groupList) {
                BiuoDatabase.getInstance().groupDao().insert(g);
            }
        }
    }

    public static void saveOChangeGroup(Group g) {
        Group group = BiuoDatabase.getInstance().groupDao().getGroup(g.getGroupId());
        if (group == null) {
            BiuoDatabase.getInstance().groupDao().insert(g);
        } else {
            // The stored row is written only when the name, head urls or admin flag differ, and
            // only those three fields are copied, so fields such as the exist type stay as stored.
            if (group.getGroupName().equals(g.getGroupName()) && group.getHeadUrls().equals(g.getHeadUrls())
                    && group.getIsAdmin().equals(g.getIsAdmin())) {

            } else {
                group.setGroupName(g.getGroupName());
                group.setHeadUrls(g.getHeadUrls());
                group.setIsAdmin(g.getIsAdmin());
                BiuoDatabase.getInstance().groupDao().update(group);
            }
        }
    }

    public static void removeGroup(String groupId) {
        // 删除群
        BiuoDatabase.getInstance().groupDao().deleteByGroupId(groupId);
    }

    /**
     * Only acts when a group id and group info are present. An already stored group is only marked
     * as existing again.
     */
    public static void insert(JoinGroupResp resp) {
        if (!TextUtils.isEmpty(resp.getG())) { // 加群
            JoinGroupResp.Gi gi = resp.getGi();
            if (resp.getGi() == null) return;
            Group group = BiuoDatabase.getInstance().groupDao().getGroup(resp.getG());
            // A new row takes its name, admin flag, avatar url and security type from the group
            // info.
            if (group == null) {
                group = new Group();
                group.setGroupName(gi.getName());
                group.setGroupId(resp.getG());
                group.setIsAdmin(gi.getIsAdmin());
                group.setHeadUrls(gi.getGroupAvatarUrl());
                group.setSecurityType(gi.getSecurityType());
                BiuoDatabase.getInstance().groupDao().insert(group);
            } else if (group.getExistType() != DbDict.ExistType.EXIST.getType()) {
                group.setExistType(DbDict.ExistType.EXIST.getType());
                BiuoDatabase.getInstance().groupDao().update(group);
            }
        }
    }

    public static void changeAdmin(GroupUserChangeNtf userChange) {
        if (userChange == null) return;
        // An empty group id ignores the notification, and an unknown group id does nothing, so the
        // admin flag is not kept for groups that are not stored yet.
        if (!TextUtils.isEmpty(userChange.getG())) {
            Group group = BiuoDatabase.getInstance().groupDao().getGroup(userChange.getG());
            if (group != null) {
                group.setIsAdmin(userChange.getA());
                BiuoDatabase.getInstance().groupDao().update(group);
            }
        }
    }

    public static void changeAdmin(String gid, String admin) {
        Group group = BiuoDatabase.getInstance().groupDao().getGroup(gid);
        if (group != null) {
            group.setIsAdmin(admin);
            BiuoDatabase.getInstance().groupDao().update(group);
        }
    }

    public static void exitGroup(GroupUserChangeNtf userChange) {
        if (userChange == null) return;
        // Only the member row is deleted; the group row and its exist type are not touched here.
        if (!TextUtils.isEmpty(userChange.getG())) {
            // 退群或者踢出群删除群成员
            GroupUserService.deleteUserByGidUid(userChange.getG(), String.valueOf(userChange.getUid()));// 退群通知
        }
    }

    public static void dismissGroup(DismissGroupNtf dismissGroup) {
        if (dismissGroup == null) return;
        // Dismissal keeps the row and sets its exist type to DISMISS, so later checks can still
        // show the disbanded message.
        if (!TextUtils.isEmpty(dismissGroup.getGroupId())) {
            Group group = BiuoDatabase.getInstance().groupDao().getGroup(dismissGroup.getGroupId());
            if (group != null) {
                group.setExistType(DbDict.ExistType.DISMISS.getType());
                BiuoDatabase.getInstance().groupDao().update(group);
            }
        }
    }

    public static boolean getGroupExist(String groupId) {
        Group group = BiuoDatabase.getInstance().groupDao().getGroup(groupId);
        // An unknown group counts as existing, so only a stored row with a different exist type
        // returns false.
        if (group == null || group.getExistType() == DbDict.ExistType.EXIST.getType()) {
            return true;
        }
        return false;
    }

    public static String getGroupUnExistText(Context context, String groupId) {
        Group group = BiuoDatabase.getInstance().groupDao().getGroup(groupId);
        if (group != null) {
            // Null is returned for unknown groups and for any exist type other than DISMISS and
            // REMOVE, including EXIST.
            if (DbDict.ExistType.DISMISS.getType() == group.getExistType()) {
                return context.getResources().getString(R.string.disbanded_the_group);
            } else if (DbDict.ExistType.REMOVE.getType() == group.getExistType()) {
                return context.getResources().getString(R.string.remove_the_group);
            }
        }
        return null;
    }

    // 退群
    public static void removeMeToGroup(String groupId) {
        // An empty id returns without touching the database.
        if (TextUtils.isEmpty(groupId)) return;
        Group group = BiuoDatabase.getInstance().groupDao().getGroup(groupId);
        // Leaving marks the row REMOVE instead of deleting it, and getGroupUnExistText maps that
        // type to the removed message.
        if (group != null) {
            // 把类型改变
            group.setExistType(DbDict.ExistType.REMOVE.getType());
            BiuoDatabase.getInstance().groupDao().update(group);
        }
    }
}
