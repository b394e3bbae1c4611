/*
 * Stores teams through teamModelDao and tracks which team is currently selected. That selection is
 * set and read through dedicated DAO calls, because TeamModel's isSelect field is not persisted.
 * Keyword search comes in two variants that handle an empty keyword differently.
 */
package com.briviro.commons.db.service;

import android.text.TextUtils;

import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.TeamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队
 */

public class TeamModelService {

    public static void setDatas(List<TeamModel> datas) {
        // setDatas and insert both add rows; updateData relies on the model's keyid to find its
        // row.
        AppDatabase.getInstance().teamModelDao().inserts(datas);
    }

    public static List<TeamModel> getAllDatas() {
            return AppDatabase.getInstance().teamModelDao().getAllDatas();
    }

    public static void updateData(TeamModel data) {
        AppDatabase.getInstance().teamModelDao().update(data);
    }

    public static void insert(TeamModel teamModel) {
        AppDatabase.getInstance().teamModelDao().insert(teamModel);
    }

    public static TeamModel getDataByID(Long id) {
        return AppDatabase.getInstance().teamModelDao().getDataById(id);
    }

    public static void deleteAllData() {
        AppDatabase.getInstance().teamModelDao().deleteAllData();
    }

    public static void deleteDataById(Long id) {
        AppDatabase.getInstance().teamModelDao().deleteDataById(id);
    }

    // 先清除所有选中，再选中指定团队
    public static void changeSelete(Long id) {
        // Order matters: if unSelectData ran after setSelectData, it would undo the new choice.
        unSelectData();
        AppDatabase.getInstance().teamModelDao().setSelectData(id);
    }

    public static void unSelectData() {
        AppDatabase.getInstance().teamModelDao().unSelectData();
    }

    public static TeamModel getSeleteData() {
        return AppDatabase.getInstance().teamModelDao().getSeleteData();
    }

    public static List<TeamModel> getTeamByKL(String keyWord, int type) {
        List<TeamModel> contactsModels = null;
        // An empty keyword yields an empty list here, while getAllDatas(String) returns every team
        // in that case.
        if (!TextUtils.isEmpty(keyWord)) {
            String key = "%" + keyWord + "%";
            contactsModels = AppDatabase.getInstance().teamModelDao().getByKeyWordL(key, type);
        }
        return contactsModels == null ? new ArrayList<>() : contactsModels;
    }

    public static List<TeamModel> getAllDatas(String keyWord) {

        List<TeamModel> contactsModels = null;
        if (TextUtils.isEmpty(keyWord)) {
            contactsModels = AppDatabase.getInstance().teamModelDao().getAllDatas();
        } else {
            // "%" + keyWord + "%" makes LIKE match anywhere in the text; a keyword "dev" becomes
            // "%dev%".
            String key = "%" + keyWord + "%";
            contactsModels = AppDatabase.getInstance().teamModelDao().getAllByKeyWord(key);
        }
        return contactsModels == null ? new ArrayList<>() : contactsModels;
    }
}
