/*
 * Declares access to official-account chat messages. It inserts and updates SubscriptChat rows,
 * updates the read flag for a whole chat, and deletes by chat id, mt value, message id or send
 * state. It also reads and counts rows filtered by chat, read flag and send flag.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.SubscriptChat;

import java.util.List;

/**
 * 官方号消息 biuo_subscript_chat（实现见 SubscriptChatDao_Impl）
 */
@Dao
public interface SubscriptChatDao {

    Long insert(SubscriptChat data);

    int update(SubscriptChat data);

    int updateAllRead(String chatID, byte isRead);

    int deleteByChatId(String chatId);

    int deleteByMt(Long mt);

    int deleteByMid(String mid);

    int checkAndModify(Long mt);

    int deleteAllData();

    int deleteTobeSendData(String userId, byte isSend);

    List<SubscriptChat> getAllData(String chatId, byte isSend);

    List<SubscriptChat> getDataByIdNull(String chatID, byte isSend);

    /**
     * Takes the same chat id and send flag as getDataByIdNull, plus a long id; getDataByIdNull is
     * the form without that id.
     */
    List<SubscriptChat> getDataByID(String chatID, byte isSend, long id);

    SubscriptChat getSendMtData(Long mt);

    List<SubscriptChat> getSendingData(String chatId, byte isSend);

    /**
     * Both counts take an isRead byte; getCountByChatId narrows the count to one chat, while
     * getAllCount takes no chat id.
     */
    int getCountByChatId(String chatId, byte isRead);

    int getAllCount(byte isRead);

    SubscriptChat getDataByMid(String msgId);

    SubscriptChat getLaseOneData(String userId);

    SubscriptChat getTobeSendData(String chatId, byte isSend);

    SubscriptChat getLaseEffectiveData(String userId, byte isSend);
}
