/*
 * Room entity in table "life_circle" for one post. The accessories, thumbs-up users and comments
 * are each stored as JSON text in a single column, so reading them needs a JSON parse. The lang
 * and lat values are stored as strings.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 生活圈 model
 */
@Entity(tableName = "life_circle")
public class LifeCircleModel {

    @PrimaryKey(autoGenerate = true)
    public long keyid;

    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "rownum")
    public String rownum;

    @ColumnInfo(name = "creator")
    public String creator;

    @ColumnInfo(name = "head_url")
    public String headUrl;

    /**
     * The field is nickName but the column is "nickname", and queries must use the column name.
     */
    @ColumnInfo(name = "nickname")
    public String nickName;

    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "time")
    public Long time;

    // 是否已点赞
    @ColumnInfo(name = "is_thumb")
    public int isThumb;

    @ColumnInfo(name = "address")
    public String address;

    @ColumnInfo(name = "lang")
    public String lang;

    @ColumnInfo(name = "lat")
    public String lat;

    // 附件（json）
    @ColumnInfo(name = "accessory_list")
    public String accessoryList;

    // 点赞用户（json）
    @ColumnInfo(name = "thumbs_user_list")
    public String thumbsUserList;

    // 评论（json）
    @ColumnInfo(name = "circle_apprais_list")
    public String circleAppraisList;

    // 是否本地新发布
    @ColumnInfo(name = "is_local")
    public Boolean isLocal;

    /**
     * A boxed Integer, so the column may be NULL, and unboxing it directly would throw.
     */
    @ColumnInfo(name = "is_all")
    public Integer isAll;
}
