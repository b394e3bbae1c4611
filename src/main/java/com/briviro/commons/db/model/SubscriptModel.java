/*
 * Room entity in table "subscript" holding a subscription account's id, name and logo. The values
 * are reachable both as public fields and through plain getters and setters.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 订阅号 model
 */
@Entity(tableName = "subscript")
public class SubscriptModel {

    /**
     * Local key filled in by Room on insert. The server id below is boxed and may be null.
     */
    @PrimaryKey(autoGenerate = true)
    public long keyid;

    // 订阅号id
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "logo")
    public String logo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
