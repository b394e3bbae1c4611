/*
 * Declares the life circle operations: batch and single insert, update, delete by id or all, and
 * reads of every row, one row by id or the locally published rows.
 */
package com.briviro.commons.db.dao;

import com.briviro.commons.db.model.LifeCircleModel;

import java.util.List;

/**
 * 生活圈的Dao类（SQL 见 LifeCircleModelDao_Impl）
 */
public interface LifeCircleModelDao {

    void inserts(List<LifeCircleModel> list);

    Long insert(LifeCircleModel model);

    int update(LifeCircleModel model);

    int deleteLifeCircleById(Long id);

    int deleteAllData();

    List<LifeCircleModel> getAllDatas();

    LifeCircleModel getLifeCircleById(Long id);

    /**
     * 本地新发布的数据
     */
    List<LifeCircleModel> getLocalDatas();
}
