/*
 * Declares team circle storage: batch and single insert, update, removal by id or of every row,
 * and reads of all rows or one by id.
 */
package com.briviro.commons.db.dao;

import com.briviro.commons.db.model.TeamCircleModel;

import java.util.List;

/**
 * 团队圈的Dao类（SQL 见 TeamCircleModelDao_Impl）
 */
public interface TeamCircleModelDao {

    void inserts(List<TeamCircleModel> list);

    Long insert(TeamCircleModel value);

    int update(TeamCircleModel value);

    int deleteCircleById(Long id);

    int deleteAllData();

    List<TeamCircleModel> getAllDatas();

    TeamCircleModel getCircleById(Long id);

    /**
     * 本地新发布的数据
     */
    List<TeamCircleModel> getLocalDatas();
}
