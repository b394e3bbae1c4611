/*
 * Room entity in table "depart_table" for one company department. The pid column links a
 * department to its parent, forming a tree rooted at pid 0.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 公司部门 model
 */
@Entity(tableName = "depart_table")
public class DepartModel {

    @PrimaryKey
    public long id;

    @ColumnInfo(name = "company_id")
    public String companyId;

    // 所属登录用户
    @ColumnInfo(name = "ass_person_id")
    public long assPersonId;

    // 父级部门，0 为顶层
    @ColumnInfo(name = "pid")
    public long pid;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "original_position")
    public int originalPosition;

    @ColumnInfo(name = "position")
    public int position;

    // 是否特殊部门
    @ColumnInfo(name = "is_special")
    public int isSpecial;
}
