/*
 * Declares the subscript table queries as Room annotations: list, insert, update and delete by id,
 * plus name searches with and without a row cap. Both searches take the LIKE pattern exactly as
 * the caller gives it.
 */
package com.briviro.commons.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.briviro.commons.db.model.SubscriptModel;

import java.util.List;

/**
 * 订阅号的Dao类
 */
@Dao
public interface SubscriptModelDao {

    @Query("SELECT * FROM subscript")
    List<SubscriptModel> getAllDatas();

    /**
     * REPLACE conflicts are judged on the keyid primary key only, because id has no unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserts(List<SubscriptModel> datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SubscriptModel data);

    /**
     * Removes every row carrying that id and returns how many went.
     */
    @Query("DELETE FROM subscript WHERE id = :id")
    int deleteDataById(Long id);

    @Query("DELETE FROM subscript")
    int deleteAllData();

    @Query("SELECT * FROM subscript WHERE id = :id")
    SubscriptModel getDataById(Long id);

    @Update
    int update(SubscriptModel data);

    /**
     * 按名称模糊查询，最多 limit 条
     */
    @Query("SELECT * FROM subscript WHERE name LIKE :keyWords LIMIT :limit")
    List<SubscriptModel> getByKeyWordL(String keyWords, int limit);

    /**
     * Same search as getByKeyWordL but with no row cap.
     */
    @Query("SELECT * FROM subscript WHERE name LIKE :keyWords")
    List<SubscriptModel> getAllByKeyWord(String keyWords);
}
