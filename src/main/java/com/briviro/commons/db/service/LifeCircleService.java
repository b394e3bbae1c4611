/*
 * Static pass-through methods over lifeCircleModelDao from the AppDatabase singleton. Each method
 * issues exactly one DAO call with its arguments unchanged.
 */
package com.briviro.commons.db.service;

import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.LifeCircleModel;

import java.util.List;

public class LifeCircleService {

    /**
     * Same DAO call as insertAllData, so the two are interchangeable.
     */
    public static void setDatas(List<LifeCircleModel> rems) {
        AppDatabase.getInstance().lifeCircleModelDao().inserts(rems);
    }

    public static List<LifeCircleModel> getAllDatas() {
        return AppDatabase.getInstance().lifeCircleModelDao().getAllDatas();
    }
    /**
     * Reads via the DAO's getLocalDatas query; the "New" in the name adds no filtering here.
     */
    public static List<LifeCircleModel> getNewLocalDatas() {
        return AppDatabase.getInstance().lifeCircleModelDao().getLocalDatas();
    }

    public static void updateData(LifeCircleModel model) {
        AppDatabase.getInstance().lifeCircleModelDao().update(model);
    }

    public static void insertData(LifeCircleModel model) {
        AppDatabase.getInstance().lifeCircleModelDao().insert(model);
    }

    public static void insertAllData(List<LifeCircleModel> adverList) {
        AppDatabase.getInstance().lifeCircleModelDao().inserts(adverList);
    }

    public static void deleteAllData() {
        AppDatabase.getInstance().lifeCircleModelDao().deleteAllData();
    }

    public static void deleteDataById(Long id) {
        AppDatabase.getInstance().lifeCircleModelDao().deleteLifeCircleById(id);
    }

    public static LifeCircleModel getLifeCircleById(Long id) {
        return AppDatabase.getInstance().lifeCircleModelDao().getLifeCircleById(id);
    }




}
