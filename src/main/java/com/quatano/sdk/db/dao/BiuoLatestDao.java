/*
 * Declares Room queries on the biuo_latest table, whose rows Room maps to BiuoLatest, together
 * with search queries that return SearchRecord projections; Room supplies the implementation.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.entity.SearchRecord;

import java.util.List;

@Dao
public interface BiuoLatestDao {

    /**
     * Room returns the new row id here, and update returns how many rows matched the entity's
     * primary key.
     */
    @Insert
    Long insert(BiuoLatest latest);

    @Update
    int update(BiuoLatest latest);

    @Query("DELETE FROM biuo_latest WHERE chat_id = :chat_id")
    int deleteByChatId(String chat_id);

    @Query("DELETE FROM biuo_latest")
    int deleteALLChat();

    /**
     * 取全部
     */
    @Query("SELECT * FROM biuo_latest ORDER BY is_top DESC,update_date DESC ")
    List<BiuoLatest> getAll();

    @Query("SELECT * FROM biuo_latest WHERE chat_id = :chat_id")
    BiuoLatest getData(String chat_id);

    /**
     * Both filters must hold: a row is returned only if its chat_id is in the first array and its
     * chat_type is in the second, with the newest update_date first.
     */
    @Query("SELECT * FROM biuo_latest WHERE chat_id IN  (:chat_idList) AND chat_type IN (:chat_typeList) ORDER BY update_date DESC ")
    List<BiuoLatest> getForwardData(String[] chat_idList, String[] chat_typeList);

    /**
     * Unlike getAllByName, name is used as the raw LIKE pattern, so callers add any % wildcards
     * themselves.
     */
    @Query("SELECT * FROM biuo_latest WHERE chat_id IN  (:chat_idList) AND chat_type IN (:chat_typeList) AND name LIKE :name ORDER BY update_date DESC ")
    List<BiuoLatest> getForwardData(String[] chat_idList, String[] chat_typeList,String name);

    /**
     * 根据name搜索
     */
    @Query("SELECT * FROM biuo_latest WHERE name LIKE '%' || :name || '%' ORDER BY is_top DESC,update_date DESC ")
    List<BiuoLatest> getAllByName(String name);

    /**
     * 根据name搜索
     */
    @Query("SELECT chat_id,content,create_date FROM biuo_latest WHERE name LIKE '%' || :name || '%' and content NOTNULL ORDER BY CREATE_DATE  DESC ")
    List<SearchRecord> getRecord(String name);


    /**
     *
     * limit 限定查询返回的行数
     * 根据name搜索
     */
    @Query("SELECT chat_id,content,create_date FROM biuo_latest WHERE name LIKE '%' || :name || '%' and content NOTNULL  ORDER BY CREATE_DATE  DESC limit :count")
    List<SearchRecord> getRecordByLimitCount(String name,int count );



}
