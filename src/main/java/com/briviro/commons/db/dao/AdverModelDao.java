/*
 * Room data-access interface for the adver table. Batch inserts replace clashing rows, while
 * single insert and update abort on a clash. Other calls set local_path and photo by id, delete by
 * id or all rows, and read every row, one row by id, or only rows with a local_path.
 */
package com.briviro.commons.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.briviro.commons.db.model.AdverModel;

import java.util.List;

@Dao
public interface AdverModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserts(List<AdverModel> data);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insert(AdverModel mAdverModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(AdverModel data);

    @Query("UPDATE adver SET local_path = :path , photo = :photo WHERE id = :id")
    int updateDataById(String id, String path, String photo);

    @Query("DELETE FROM adver WHERE id = :id")
    int deleteAdverById(String id);

    @Query("DELETE FROM adver")
    int deleteAllData();

    @Query("SELECT * FROM adver")
    List<AdverModel> getAllAdvers();

    @Query("SELECT * FROM adver WHERE id = :id")
    AdverModel getAdverById(String id);

    @Query("SELECT * FROM adver WHERE local_path IS NOT null")
    List<AdverModel> getAllShowAdvers();
}
