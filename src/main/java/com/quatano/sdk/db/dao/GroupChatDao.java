/*
 * Declares the Room data-access contract for GroupChat message rows. It covers a single-row insert
 * and update, bulk read-flag updates, and deletes keyed by group, message id or a Long value. It
 * also covers list, single-row and count queries. Most reads pair a group id with a byte flag, and
 * the paging reads add a long id. Message types are passed as Byte[] to the team methods and as
 * List<Byte> to getDataByKW and getDataByTypes.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.GroupChat;

import java.util.List;

/**
 * 群聊消息 biuo_group_chat（实现见 GroupChatDao_Impl）
 */
@Dao
public interface GroupChatDao {

    Long insert(GroupChat groupChat);

    int update(GroupChat groupChat);

    int updateAllRead(String groupId, byte isRead);

    int deleteByCroupId(String groupId);

    int deleteByMt(Long mt);

    int deleteByMid(String msgId);

    int checkAndModify(Long mt);

    int deleteALLGroupChat();

    int deleteTobeSendData(String groupId, byte is_send);

    List<GroupChat> getAllData(String groupId, byte is_send);

    List<GroupChat> getDataByIdNull(String groupId, byte is_send);

    List<GroupChat> getDataByID(String groupId, byte is_send, long id);

    List<GroupChat> getLoadMoreDataByID(String groupId, byte is_send, long id);

    GroupChat getDataByMtAGid(Long mt, String groupId);

    List<GroupChat> getSendingData(String userId, String groupId, byte is_send);

    /**
     * userId comes before groupId here, as in getSendingData.
     */
    int getCountByGroupId(String userId, String groupId, byte isRead);

    int getAllCount(String userId, byte isRead);

    GroupChat getRecordByMid(String mId);

    List<GroupChat> getAllDataByUserId(String userId);

    GroupChat getLaseOneData(String groupId);

    GroupChat getTobeSendData(String groupId, byte is_send);

    GroupChat getLaseEffectiveData(String groupId, byte is_send);

    GroupChat getLaseOneTeamData(String groupId, Byte[] msgTypes);

    int getTeamCountByGroupId(String groupId, byte isRead, Byte[] msgTypes);

    /**
     * The argument order is isRead, msgTypes, userId, unlike getTeamCountByGroupId, which starts
     * with groupId.
     */
    int getTeamAllCount(byte isRead, Byte[] msgTypes, String userId);

    List<GroupChat> getTeamDataByIdNull(String groupId, Byte[] msgTypes);

    List<GroupChat> getTeamDataByID(String groupId, Byte[] msgTypes, long id);

    GroupChat getTeamLaseEffectiveData(Byte[] msgTypes);

    List<GroupChat> getSysDataByIdNull(String userId);

    List<GroupChat> getSysDataByID(String groupId, long id);

    List<GroupChat> getDataByKW(String groupId, String kw, List<Byte> msgTypes);

    List<GroupChat> getDataByTypes(String groupId, List<Byte> msgTypes);

    List<GroupChat> getSearchDataByID(String groupId, byte is_send, long id);

    GroupChat getUnReadAitData(String groupId, byte is_read);

    int deleteTeamData(String groupId, Byte[] msgTypes);
}
