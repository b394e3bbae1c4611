/*
 * Declares the Room queries on the sys_red_dot table: an insert that replaces a row on key
 * conflict, a lookup by both type and type_id, and a count and bulk delete for one type.
 */
package com.briviro.commons.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briviro.commons.db.model.SysRedDotModel;

/**
 * 系统消息红点的Dao类
 */
@Dao
public interface SysRedDotDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SysRedDotModel model);

    @Query("SELECT * FROM sys_red_dot WHERE type = :type AND type_id = :typeId")
    SysRedDotModel getByTypeAValue(String type, String typeId);

    /**
     * 指定类型的未读个数
     */
    @Query("SELECT COUNT(1) FROM sys_red_dot WHERE type = :type")
    int getCountByType(String type);

    @Query("DELETE FROM sys_red_dot WHERE type = :type")
    int deleteByType(String type);
}
