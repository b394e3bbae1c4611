/*
 * Manages stored subscription accounts through subscriptModelDao. The methods cover bulk and
 * single inserts, deletes, keyword searches, and two merge paths that copy only logo and name onto
 * an existing row. Both merges look the row up by the incoming model's id first. Only
 * updateOInsertSubscript inserts when nothing is found.
 */
package com.briviro.commons.db.service;

import android.text.TextUtils;

import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.SubscriptModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号
 */

public class SubscriptService {

    /**
     * Same DAO query as getAllDatas with an empty keyword.
     */
    public static List<SubscriptModel> getDatas() {
            return AppDatabase.getInstance().subscriptModelDao().getAllDatas();
    }

    public static void setDatas(List<SubscriptModel> datas) {
        AppDatabase.getInstance().subscriptModelDao().inserts(datas);
    }

    public static void setSubscriptModel(SubscriptModel subscriptModel) {
        AppDatabase.getInstance().subscriptModelDao().insert(subscriptModel);
    }

    public static void deleteById(Long id) {

        AppDatabase.getInstance().subscriptModelDao().deleteDataById(id);

    }

    public static void deleteAll() {

        AppDatabase.getInstance().subscriptModelDao().deleteAllData();

    }

    // 更新已有订阅号
    public static void updateSubscript(SubscriptModel data) {
        // If no row has this id, nothing happens. Otherwise only logo and name are taken from
        // data, and every other stored field is kept.
        SubscriptModel model = AppDatabase.getInstance().subscriptModelDao().getDataById(data.getId());
        if (model != null) {
            model.setLogo(data.getLogo());
            model.setName(data.getName());
            AppDatabase.getInstance().subscriptModelDao().update(model);
        }
    }
// 设置订阅号 update 或insert
    public static void updateOInsertSubscript(SubscriptModel data) {
        // Upsert: an existing id gets the logo and name merge, while a new id inserts data in
        // full. Example: an id of 7 absent from the table inserts the whole incoming model.
        SubscriptModel model = AppDatabase.getInstance().subscriptModelDao().getDataById(data.getId());
        if (model != null) {
            model.setLogo(data.getLogo());
            model.setName(data.getName());
            AppDatabase.getInstance().subscriptModelDao().update(model);
        } else {
            AppDatabase.getInstance().subscriptModelDao().insert(data);
        }
    }

    public static List<SubscriptModel> getGroupByKL(String  keyWord, int type) {
        List<SubscriptModel> contactsModels = null;
        // Unlike getAllDatas, an empty keyword here returns an empty list rather than all rows.
        // type goes to the DAO unchanged.
        if (!TextUtils.isEmpty(keyWord)) {
            String key = "%" + keyWord + "%";
            contactsModels = AppDatabase.getInstance().subscriptModelDao().getByKeyWordL(key, type);
        }
        return contactsModels == null ? new ArrayList<>() : contactsModels;
    }

    public static List<SubscriptModel> getAllDatas(String keyWord) {

        List<SubscriptModel> contactsModels = null;
        if (TextUtils.isEmpty(keyWord)) {
            contactsModels = AppDatabase.getInstance().subscriptModelDao().getAllDatas();
        } else {
            // % on both sides makes LIKE match the keyword anywhere, as "ab" becomes "%ab%".
            String key = "%" + keyWord + "%";
            contactsModels = AppDatabase.getInstance().subscriptModelDao().getAllByKeyWord(key);
        }
        return contactsModels == null ? new ArrayList<>() : contactsModels;
    }
}
