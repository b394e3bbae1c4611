/*
 * Declares the Room contract for secret_group_chat messages that SecretGroupChatDao_Impl fulfils.
 * Writes return a new rowid or the count of rows changed, and reads return a list, a single row or
 * null, or a count. The paged reads take a Long id as a boundary and return at most 15 rows,
 * except getNewLoadMoreDataByID, which has no limit. Message types come as Byte[] for the team
 * methods and as List<Byte> for getDataByTypes and getDataByKW.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.SecretGroupChat;

import java.util.List;

/**
 * 密聊群消息 secret_group_chat（实现见 SecretGroupChatDao_Impl）
 */
@Dao
public interface SecretGroupChatDao {

    Long insert(SecretGroupChat secretGroupChat);

    int update(SecretGroupChat secretGroupChat);

    int updateAllRead(String groupId, byte isRead);

    int updateMsgIdRead(String msgId, byte isRead);

    int updateReadDateByMsgId(String msgId, long readDate);

    int deleteByCroupId(String groupId);

    int deleteByMt(Long mt);

    int deleteByMid(String msgId);

    int deleteByGidUid(String groupId, String userId);

    /**
     * Moves only rows still at is_send 1 with that flag to 2.
     */
    int checkAndModify(Long mt);

    int deleteTobeSendData(String groupId, byte isSend);

    List<SecretGroupChat> getAllData(String groupId, byte isSend);

    List<SecretGroupChat> getDataByIdNull(String groupId, byte isSend);

    List<SecretGroupChat> getDataByID(String groupId, byte isSend, Long id);

    List<SecretGroupChat> getLoadMoreDataByID(String groupId, byte isSend, Long id);

    /**
     * Leaves out rows written by userId.
     */
    List<SecretGroupChat> getNewLoadMoreDataByID(String groupId, byte isSend, Long id, String userId);

    List<SecretGroupChat> getMyDataByIdNull(String groupId, byte isSend, String userId);

    /**
     * Keeps only rows written by userId.
     */
    List<SecretGroupChat> getMyLoadMoreDataByID(String groupId, byte isSend, Long id, String userId);

    SecretGroupChat getTobeSendData(String groupId, byte isSend);

    SecretGroupChat getLaseEffectiveData(String groupId, byte isSend);

    SecretGroupChat getRecordByMid(String msgId);

    /**
     * getRecordByMid and getDataByMid run identical queries.
     */
    SecretGroupChat getDataByMid(String msgId);

    SecretGroupChat getDataByMtAGid(Long mt, String groupId);

    List<SecretGroupChat> getSendingData(String userId, String groupId, byte isSend);

    int getCountByGroupId(String userId, String groupId, byte isRead);

    int getAllCount(byte isRead);

    List<SecretGroupChat> getAllDataByUserId(String userId);

    SecretGroupChat getLaseOneData(String groupId);

    SecretGroupChat getLaseOneTeamData(String groupId, Byte[] msgTypes);

    int getTeamCountByGroupId(String groupId, byte isRead, Byte[] msgTypes);

    /**
     * groupId comes last to follow the placeholder order of its query.
     */
    int getTeamAllCount(byte isRead, Byte[] msgTypes, String groupId);

    List<SecretGroupChat> getTeamDataByIdNull(String groupId, Byte[] msgTypes);

    List<SecretGroupChat> getTeamDataByID(String groupId, Byte[] msgTypes, Long id);

    /**
     * Takes no group argument, so it searches every group.
     */
    SecretGroupChat getTeamLaseEffectiveData(Byte[] msgTypes);

    List<SecretGroupChat> getSysDataByIdNull(String groupId);

    List<SecretGroupChat> getSysDataByID(String groupId, Long id);

    int deleteTeamData(String groupId, Byte[] msgTypes);

    List<SecretGroupChat> getDataByTypes(String groupId, List<Byte> msgTypes);

    List<SecretGroupChat> getDataByKW(String groupId, String keyWord, List<Byte> msgTypes);
}
