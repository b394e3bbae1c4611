/*
 * Declares the Room contract for group-member rows that GroupUserDao_Impl carries out, each method
 * being one SQL statement over biuo_groups_user.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.GroupUser;

import java.util.List;

/**
 * 群成员 biuo_groups_user（实现见 GroupUserDao_Impl）
 */
@Dao
public interface GroupUserDao {

    Long insert(GroupUser groupUser);

    void inserts(List<GroupUser> groupUsers);

    int update(GroupUser groupUser);

    int deleteDataByGid(String groupId);

    int deleteDataByGidUid(String groupId, String userId);

    /**
     * userId is a long here, but the implementation binds it as its decimal text.
     */
    int changeNickNameAndUrl(String nickName, String phone, long userId, String headUrl);

    List<GroupUser> getAllData();

    List<GroupUser> getUserByGroupId(String groupId);

    GroupUser getUserByGIdUid(String groupId, String userId);

    List<GroupUser> getByGidKeyWordL(String groupId, String keyWord, int limit);

    List<GroupUser> getByGidKey(String groupId, String keyWord);

    /**
     * Returns one key per member row, so a user in several groups yields several entries.
     */
    List<String> getUserPubkey(String userId);
}
