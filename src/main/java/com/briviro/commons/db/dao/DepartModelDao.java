/*
 * Room queries over depart_table, where every count, read and bulk delete is scoped by a company
 * id together with an associated person id. Rows form a tree through pid, and pid 0 marks
 * top-level departments. Insert replaces a conflicting row and returns the new row id. Only
 * deleteDepartById ignores the company and person scope.
 */
package com.briviro.commons.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.briviro.commons.db.model.DepartModel;

import java.util.List;

/**
 * getPidZero maps a single row: if several non-special top-level departments match, it returns the
 * one with the lowest position, and with none it returns null.
 */
@Dao
public interface DepartModelDao {
    /**
     * 插入部门
     */
    @Insert(onConflict = REPLACE)
    Long insert(DepartModel model);

    /**
     * 指定条件下，最顶层部门个数
     */
    @Query("SELECT COUNT(1) FROM depart_table WHERE company_id = :companyId AND ass_person_id=:personId AND pid = 0")
    int getAllDeptCount(String companyId, long personId);

    /**
     * 指定条件下，查到指定父级部门个数
     */
    @Query("SELECT COUNT(1) FROM depart_table WHERE company_id = :companyId AND ass_person_id=:personId AND pid = :pid")
    int getDeptCount(String companyId, long personId, long pid);

    /**
     * 删除指定公司部门数据
     */
    @Query("DELETE FROM depart_table WHERE company_id = :companyId AND ass_person_id=:personId")
    int deleteCompanyDepartData(String companyId, long personId);

    /**
     * 删除指定部门数据
     */
    @Query("DELETE FROM depart_table WHERE id =:id")
    int deleteDepartById(long id);

    /**
     * 获取指定公司下所有部门数据
     */
    @Query("SELECT * FROM depart_table WHERE company_id = :companyId AND ass_person_id=:personId")
    List<DepartModel> getAllDepartData(String companyId,long personId);

    /**
     * 查询指定公司下的部门数据
     */
    @Query("SELECT * FROM depart_table WHERE company_id = :companyId AND ass_person_id=:personId AND pid = :pid ORDER BY type DESC,original_position asc")
    List<DepartModel> getPidDepartData(String companyId,long personId,long pid);

    /**
     * 查询公司下pid=0的一般部门数据
     */
    @Query("SELECT * FROM depart_table WHERE company_id = :companyId AND ass_person_id=:personId AND is_special = 0 AND pid = 0 ORDER BY position asc ")
    DepartModel getPidZero(String companyId, long personId);
}
