/*
 * Room entity in table "sys_red_dot". Counting the rows of one type gives that type's number of
 * unread items.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 系统消息红点 model：一条记录为某类型下的一个未读项
 */
@Entity(tableName = "sys_red_dot")
public class SysRedDotModel {

    @PrimaryKey(autoGenerate = true)
    public long keyid;

    // 类型，见 ComDict.SysType
    @ColumnInfo(name = "type")
    public String type;

    // 未读项id
    @ColumnInfo(name = "type_id")
    public String typeId;

    @ColumnInfo(name = "name")
    public String name;

    /**
     * Room can build a row through this empty constructor and then fill the public fields.
     */
    public SysRedDotModel() {
    }

    /**
     * Builds a row ready to insert. keyid stays 0, so Room generates it.
     */
    public SysRedDotModel(String type, String typeId, String name) {
        this.type = type;
        this.typeId = typeId;
        this.name = name;
    }
}
