/*
 * Static pass-through methods over teamCircleModelDao from the AppDatabase singleton. Each method
 * makes one DAO call with its arguments unchanged and does no filtering or merging of its own.
 */
package com.briviro.commons.db.service;

import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.TeamCircleModel;

import java.util.List;

public class TeamCircleService {

    /**
     * Same DAO call as insertAllData, so either method can be used.
     */
    public static void setDatas(List<TeamCircleModel> rems) {
        AppDatabase.getInstance().teamCircleModelDao().inserts(rems);
    }

    public static List<TeamCircleModel> getAllDatas() {
        return AppDatabase.getInstance().teamCircleModelDao().getAllDatas();
    }
    /**
     * Backed by the DAO's getLocalDatas query; nothing more is filtered here.
     */
    public static List<TeamCircleModel> getNewLocalDatas() {
        return AppDatabase.getInstance().teamCircleModelDao().getLocalDatas();
    }

    public static void updateData(TeamCircleModel model) {
        AppDatabase.getInstance().teamCircleModelDao().update(model);
    }

    public static void insertData(TeamCircleModel model) {
        AppDatabase.getInstance().teamCircleModelDao().insert(model);
    }

    public static void insertAllData(List<TeamCircleModel> adverList) {
        AppDatabase.getInstance().teamCircleModelDao().inserts(adverList);
    }

    public static void deleteAllData() {
        AppDatabase.getInstance().teamCircleModelDao().deleteAllData();
    }

    public static void deleteDataById(Long id) {
        AppDatabase.getInstance().teamCircleModelDao().deleteCircleById(id);
    }

    public static TeamCircleModel getCircleById(Long id) {
        return AppDatabase.getInstance().teamCircleModelDao().getCircleById(id);
    }




}
