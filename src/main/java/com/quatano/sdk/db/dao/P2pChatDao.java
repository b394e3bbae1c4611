/*
 * Declares the Room contract for P2pChat message rows keyed by a chat id. It covers a single-row
 * insert and update, read-flag updates and deletes, paged and filtered lists, single-row lookups
 * and counts. Message types are passed as List<Byte> to getDataByTypes and getDataByKW.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.P2pChat;

import java.util.List;

/**
 * 私聊消息 biuo_p2p_chat（实现见 P2pChatDao_Impl）
 */
@Dao
public interface P2pChatDao {

    Long insert(P2pChat p2pChat);

    int update(P2pChat p2pChat);

    int updateAllRead(String chatId, byte isRead);

    int deleteByChatId(String chatId);

    /**
     * deleteByMt and checkAndModify take a Long named flag, where the group DAOs name it mt.
     */
    int deleteByMt(Long flag);

    int deleteByMid(String msgId);

    int checkAndModify(Long flag);

    int deleteAllData();

    int deleteTobeSendData(String chatId, byte isSend);

    List<P2pChat> getAllData(String chatId, byte isSend);

    List<P2pChat> getDataByIdNull(String chatId, byte isSend);

    List<P2pChat> getDataByID(String chatId, byte isSend, long id);

    List<P2pChat> getLoadMoreDataByID(String chatId, byte isSend, long id);

    /**
     * The chat id is the second argument here, named id.
     */
    P2pChat getDataByMtAchatId(Long mt, String id);

    List<P2pChat> getSendingData(String chatId, byte isSend);

    int getCountByChatId(String chatId, byte isRead);

    /**
     * Takes only the read flag, with no user or chat argument, unlike GroupChatDao.getAllCount.
     */
    int getAllCount(byte isRead);

    P2pChat getDataByMid(String mid);

    P2pChat getLaseOneData(String chatId);

    P2pChat getTobeSendData(String chatId, byte isSend);

    P2pChat getLaseEffectiveData(String chatId, byte isSend);

    List<P2pChat> getDataByKeyWord(String chatId, String keyWord);

    List<P2pChat> getSearchDataByID(String chatId, byte isSend, long id);

    List<P2pChat> getDataByTypes(String chatId, List<Byte> types);

    List<P2pChat> getDataByKW(String chatId, String keyWord, List<Byte> types);
}
