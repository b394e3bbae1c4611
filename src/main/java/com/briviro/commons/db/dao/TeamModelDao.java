package com.briviro.commons.db.dao;

import com.briviro.commons.db.model.TeamModel;

import java.util.List;

/**
 * Same insert, update, delete and read shape as TeamCircleModelDao, plus selection and keyword
 * lookup. getByKeyWordL takes a row limit, and getAllByKeyWord does not.
 */
public interface TeamModelDao {
    /**
     * 插入数据
     * @param data 对象数据
     */
    void inserts(List<TeamModel> data);

    /**
     * 插入数据
     *
     * @param data 对象数据
     */
    Long insert(TeamModel data);

    /**
     * 更新数据
     * @param data 对象数据
     */
    int update(TeamModel data);

    /**
     * 删除数据
     */
    int deleteDataById(Long id);

    /**
     * 删除全部数据
     */
    int deleteAllData();

    /**
     * 获取所有数据
     */
    List<TeamModel> getAllDatas();

    /**
     * 获取到数据
     */
    TeamModel getSeleteData();

    /**
     * 获取到数据
     */
    TeamModel getDataById(Long id);

    void unSelectData();

    void setSelectData(Long id);

    /**
     * 查询符合条件的数据
     * @param keyWords 查询关键词
     * @return 查询结果列表
     */
    List<TeamModel> getByKeyWordL(String keyWords, int limit);

    /**
     * 查询符合条件的数据
     * @param keyWords 查询关键词
     * @return 查询结果列表
     */
    List<TeamModel> getAllByKeyWord(String keyWords);
}
