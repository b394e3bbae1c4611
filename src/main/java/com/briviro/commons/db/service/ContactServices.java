/*
 * Stores the user's annotated contacts through contactsDao. It offers full replacement, additive
 * inserts, keyword search, a reactive Flowable stream, and per-phone type updates. changeDatas and
 * changeType both key on phone number, and only changeDatas posts a ContactsEvent afterward. List
 * reads turn a null DAO result into an empty list.
 */
package com.briviro.commons.db.service;

import android.text.TextUtils;

import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.ContactsModel;
import com.briviro.commons.event.ContactsEvent;
import com.briviro.commons.utils.LogUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 备注联系人
 */

public class ContactServices {


    public static int getCount() {

        return AppDatabase.getInstance().contactsDao().count();
    }



    public static Flowable<List<ContactsModel>> getAllDataFlowable() {
        return AppDatabase.getInstance().contactsDao().query();
    }

    // 清空后重新写入全部联系人
    public static void inserts(List<ContactsModel> datas) {
        // Delete comes first so that contacts missing from datas disappear. insertAdds skips the
        // delete and only adds.
        AppDatabase.getInstance().contactsDao().deleteAllData();
        AppDatabase.getInstance().contactsDao().inserts(datas);
    }


    public static void insertAdds(List<ContactsModel> newDatas) {
        AppDatabase.getInstance().contactsDao().inserts(newDatas);
    }

    public static void deleteContacts(List<ContactsModel> dels) {
        AppDatabase.getInstance().contactsDao().deleteContacts(dels);
    }

    public static List<ContactsModel> getAllDatas() {


        List<ContactsModel> contactsModels = AppDatabase.getInstance().contactsDao().queryAll();
        return contactsModels == null ? new ArrayList<>() : contactsModels;
    }


    public static void changeDatas(List<ContactsModel> datas) {
        // An empty input returns early, so no update runs and no ContactsEvent is posted.
        if (datas.isEmpty()) {
            return;
        }
        List<ContactsModel> list = new ArrayList<>();
        for (ContactsModel data : datas) {
            // Each incoming contact is matched by phone with one query per item. Only type is
            // copied onto the stored row, and contacts with no stored match are skipped. Example:
            // 3 inputs of which 2 phones exist gives 2 updated rows.
            ContactsModel model = AppDatabase.getInstance().contactsDao().getDataByPhone(data.getPhone());
            if (model != null) {
                model.setType(data.getType());
                list.add(model);
            }
        }
        AppDatabase.getInstance().contactsDao().updates(list);
        LogUtils.e("------------ changeDatas -------------  ");
        // The event is posted even when no phone matched and list is empty.
        EventBus.getDefault().post(new ContactsEvent());
    }

    public static List<ContactsModel> getAllByKeyWord(String keyWord) {

        List<ContactsModel> contactsModels = null;
        if (TextUtils.isEmpty(keyWord)) {
            contactsModels = AppDatabase.getInstance().contactsDao().queryAll();
        } else {
            // Wrapping in % gives a contains-match for SQL LIKE: "li" becomes "%li%". A null or
            // empty keyword returns every contact instead.
            String key = "%" + keyWord + "%";
            contactsModels = AppDatabase.getInstance().contactsDao().getAllByKeyWord(key);
        }
        return contactsModels == null ? new ArrayList<>() : contactsModels;
    }

    public static void changeType(String phone, int type) {
        AppDatabase.getInstance().contactsDao().changeType(phone, type);
    }
}
