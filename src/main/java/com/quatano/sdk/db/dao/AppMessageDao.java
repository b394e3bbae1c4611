/*
 * Room DAO over the application message rows keyed by appId; insert returns the new row id, while
 * update and both deletes return row counts.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.AppMessage;

import java.util.List;

/**
 * 应用消息会话 app_message（实现见 AppMessageDao_Impl）
 */
@Dao
public interface AppMessageDao {

    Long insert(AppMessage entity);

    int update(AppMessage entity);

    int deleteByAppId(String appId);

    int deleteALLChat();

    List<AppMessage> getAll();

    List<AppMessage> getAllByName(String appName);

    AppMessage getData(String appId);

    int getDataCount();
}
