/*
 * Room entity in table "contacts" for one phone-book contact. Most columns are public fields,
 * while changeType is private and reached through its getter and setter.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 手机通讯录联系人 model
 */
@Entity(tableName = "contacts")
public class ContactsModel {

    @PrimaryKey(autoGenerate = true)
    public long id;

    // 好友id
    @ColumnInfo(name = "friend_id")
    public String friendId;

    @ColumnInfo(name = "head_url")
    public String headUrl;

    // 通讯录中的名字
    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "phone")
    public String phone;

    @ColumnInfo(name = "nick_name")
    public String nickName;

    // 联系人类型
    @ColumnInfo(name = "type")
    public int type;

    /**
     * Room reads and writes this private column through getChangeType and setChangeType, so
     * renaming those methods breaks the mapping.
     */
    @ColumnInfo(name = "changeType")
    private int changeType;

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }
}
