/*
 * Declares the Room contract for SecretChat rows. It covers insert and update, read-state and
 * read-date updates, and deletes by chat, security type, message id or a Long flag. It also covers
 * list, single-row and count queries. Several methods come in pairs where one variant adds a byte
 * securityType argument, such as getCountByChatId and getCountByChatIdASt.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.SecretChat;

import java.util.List;

/**
 * 密聊消息 biuo_secret_chat（实现见 SecretChatDao_Impl）
 */
@Dao
public interface SecretChatDao {

    Long insert(SecretChat t);

    int update(SecretChat t);

    int updateAllRead(String chatId, byte isRead, byte securityType, long readDate);

    int updateReadByMsgId(String msgId, byte isRead, long readDate);

    int deleteByChatId(String chatId);

    int deleteByCIdAStType(String chatId, byte securityType);

    int deleteBySecretType(byte securityType);

    int deleteByMt(Long msgFlag);

    int deleteByMid(String msgId);

    int updateReadDateByMsgId(String msgId, long readDate);

    int checkAndModify(Long msgFlag);

    int deleteAllSeData();

    /**
     * getAllData takes a user id here, not a chat id.
     */
    List<SecretChat> getAllData(String userId);

    List<SecretChat> getAllDataBySecretType(String chatId, byte securityType);

    SecretChat getSendMtData(Long msgFlag);

    List<SecretChat> getSendingData(String chatId, byte isSend);

    int getCountByChatId(String chatId, byte isRead);

    int getCountByChatIdASt(String chatId, byte isRead, byte securityType);

    /**
     * getAllCount and getAllCountBySt take no chat argument.
     */
    int getAllCount(byte isRead);

    int getAllCountBySt(byte isRead, byte securityType);

    SecretChat getDataByMid(String msgId);

    SecretChat getLaseOneData(String chatId);
}
