/*
 * Declares the access contract for the secret-chat session list. It covers inserting and updating
 * SecretLatest rows, and deleting them by chat id, by security type, by both together, or all at
 * once. Reads return all rows, rows filtered by type or name, or a single row by chat id.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.SecretLatest;

import java.util.List;

/**
 * 密聊会话列表 biuo_secret_latest（实现见 SecretLatestDao_Impl）
 */
@Dao
public interface SecretLatestDao {

    Long insert(SecretLatest secretLatest);

    int update(SecretLatest secretLatest);

    int deleteByChatId(String chatID);

    int deleteBySType(byte securityType);

    int deleteBycidASType(String chatId, byte securityType);

    int deleteAllData();

    List<SecretLatest> getAll();

    List<SecretLatest> getAllBySType(byte securityType);

    List<SecretLatest> getAllByName(String name);

    SecretLatest getData(String chatID);

    SecretLatest getDataByCidASt(String chatId, byte securityType);

    List<SecretLatest> getAllGroupBySt(byte securityType);
}
