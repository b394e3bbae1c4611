/*
 * Room entity in table "team_circle" for one team post. The body is kept as JSON text in
 * object_data, with objType stored beside it.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 团队圈 model
 */
@Entity(tableName = "team_circle")
public class TeamCircleModel {

    @PrimaryKey(autoGenerate = true)
    public long keyid;

    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "obj_type")
    public Integer objType;

    @ColumnInfo(name = "head_url")
    public String headUrl;

    @ColumnInfo(name = "nickname")
    public String nickName;

    /**
     * creator is a Long here, while the life-circle entity stores its creator as a String.
     */
    @ColumnInfo(name = "creator")
    public Long creator;

    @ColumnInfo(name = "time")
    public Long time;

    @ColumnInfo(name = "rownum")
    public String rownum;

    // 内容（json）
    @ColumnInfo(name = "object_data")
    public String objectData;

    @ColumnInfo(name = "logo")
    public String logo;

    @ColumnInfo(name = "name")
    public String name;

    // 是否本地新发布
    @ColumnInfo(name = "is_local")
    public Boolean isLocal;

    @ColumnInfo(name = "is_all")
    public Integer isAll;

    @ColumnInfo(name = "team_id")
    public String teamId;
}
