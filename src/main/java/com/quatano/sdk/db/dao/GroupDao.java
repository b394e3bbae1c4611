/*
 * Declares the Room contract for Group rows: insert, update, deletes of all rows or by security
 * type or group id, and lookups by group id, keyword, admin string or limit. The list filters take
 * securityType as a boxed Byte, and the deletes take it as a primitive byte.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.Group;

import java.util.List;

/**
 * 群 biuo_groups（实现见 GroupDao_Impl）
 */
@Dao
public interface GroupDao {

    Long insert(Group group);

    int update(Group group);

    int deleteAllData();

    int deleteOrdinaryData(byte securityType);

    int deleteDataBySt(byte securityType);

    int deleteByGroupId(String groupId);

    List<Group> getAllData(Byte securityType);

    List<Group> getAllByKeyWord(String keyWord, Byte securityType);

    List<Group> getDataByIsAdmin(String isAdmin, Byte securityType);

    List<Group> getDataByIsAdminAk(String isAdmin, String keyWord, Byte securityType);

    Group getGroup(String groupId);

    List<Group> getByKeyWordL(String keyWord, int limit);

    List<Group> getByKeyWord(String keyWord);
}
