/*
 * Records unread markers for system messages keyed by a SysType and an item id, and counts or
 * clears them per type string. setSysRedDot builds each new record from the enum's type code and
 * name.
 */
package com.briviro.commons.db.service;

import com.briviro.commons.constans.ComDict;
import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.SysRedDotModel;

/**
 * 系统消息红点未读数
 */

public class SysRedDotService {

    // refresh 为 false 时仅在记录不存在时插入
    public static void setSysRedDot(ComDict.SysType type, String typeId, boolean refresh) {
        // With refresh set, a new model is inserted with no lookup for an existing row.
        if (refresh) {
            SysRedDotModel model = new SysRedDotModel(type.getType(), typeId, type.getName());
            AppDatabase.getInstance().sysRedDotDao().insert(model);
        } else {
            // Looks up by type code and typeId. An existing marker is left untouched, so repeated
            // calls add at most one.
            SysRedDotModel oldModel = AppDatabase.getInstance().sysRedDotDao().getByTypeAValue(type.getType(), typeId);
            if (oldModel == null) {
                SysRedDotModel model = new SysRedDotModel(type.getType(), typeId, type.getName());
                AppDatabase.getInstance().sysRedDotDao().insert(model);
            }
        }

    }

    /**
     * Takes the type as a string, so callers pass the same value SysType.getType() supplies when
     * storing.
     */
    public static int getSysRedDotCount(String type) {
        return AppDatabase.getInstance().sysRedDotDao().getCountByType(type);
    }

    public static void deleteByType(String type) {
        AppDatabase.getInstance().sysRedDotDao().deleteByType(type);

    }

}
