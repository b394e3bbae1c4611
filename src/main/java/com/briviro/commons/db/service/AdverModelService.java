/*
 * Wraps adverModelDao from the AppDatabase singleton in static methods, each forwarding one call.
 * The exception is getAllShowDatas, which drops rows whose local file is missing from disk. The
 * DAO calls run on the caller's thread.
 */
package com.briviro.commons.db.service;

import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.AdverModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdverModelService {

    /**
     * Same DAO call as insertAllData, so the two methods have the same effect.
     */
    public static void setDatas(List<AdverModel> rems) {
        AppDatabase.getInstance().adverModelDao().inserts(rems);
    }

    public static List<AdverModel> getAllDatas() {
        return AppDatabase.getInstance().adverModelDao().getAllAdvers();
    }

    // 只返回本地文件存在的广告
    public static List<AdverModel> getAllShowDatas() {
        // A null result from the DAO falls through to an empty list, so callers never get null.
        // Each row needs a non-null local path, because new File rejects null.
        List<AdverModel> list = AppDatabase.getInstance().adverModelDao().getAllShowAdvers();
        if (list != null) {
            List<AdverModel> list2 = new ArrayList<>();
            for (AdverModel model : list) {
                File file = new File(model.getLocalPath());
                // Example: if 3 rows come back and one file was deleted, 2 models are returned.
                if (file.exists()) {
                    list2.add(model);
                }
            }
            return list2;
        }
        return new ArrayList<>();
    }

    public static void updateData(AdverModel model) {
        AppDatabase.getInstance().adverModelDao().update(model);
    }

    /**
     * The name mentions only the path, but adverText is passed to the DAO as well.
     */
    public static void updateLocalPathById(String id, String localPath, String adverText) {
        AppDatabase.getInstance().adverModelDao().updateDataById(id, localPath, adverText);
    }

    public static void insertData(AdverModel model) {
        AppDatabase.getInstance().adverModelDao().insert(model);
    }

    public static void insertAllData(List<AdverModel> adverList) {
        AppDatabase.getInstance().adverModelDao().inserts(adverList);
    }

    public static void deleteAllData() {
        AppDatabase.getInstance().adverModelDao().deleteAllData();
    }

    public static void deleteDataById(String id) {
        AppDatabase.getInstance().adverModelDao().deleteAdverById(id);
    }




}
