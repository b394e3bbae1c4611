/*
 * Declares access to team message sessions: insert, update, delete by chat id or delete all, list
 * all or by name, fetch one by chat id, and count rows.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.TeamMessage;

import java.util.List;

/**
 * 团队消息会话 team_message（实现见 TeamMessageDao_Impl）
 */
@Dao
public interface TeamMessageDao {

    Long insert(TeamMessage obj);

    int update(TeamMessage obj);

    int deleteById(String chatId);

    int deleteALLChat();

    List<TeamMessage> getAll();

    List<TeamMessage> getAllByName(String name);

    TeamMessage getData(String chatId);

    int getDataCount();
}
