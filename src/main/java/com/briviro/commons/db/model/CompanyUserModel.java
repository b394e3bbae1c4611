/*
 * Room entity for one company member row in table "company_user", with public fields that Room
 * reads and writes directly. Each row also carries the id of the logged-in user that stored it.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 公司成员 model
 */
@Entity(tableName = "company_user")
public class CompanyUserModel {

    @PrimaryKey(autoGenerate = true)
    public long keyid;

    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "user_id")
    public Long userId;

    @ColumnInfo(name = "nick_name")
    public String nickName;

    @ColumnInfo(name = "username")
    public String username;

    @ColumnInfo(name = "mobile")
    public String mobile;

    @ColumnInfo(name = "head_url")
    public String headUrl;

    @ColumnInfo(name = "company_id")
    public Long companyId;

    /**
     * A primitive long, so an absent department is 0 rather than null, unlike the boxed id fields
     * above.
     */
    @ColumnInfo(name = "dept_id")
    public long deptId;

    @ColumnInfo(name = "dept_name")
    public String deptName;

    @ColumnInfo(name = "position")
    public String position;

    @ColumnInfo(name = "is_register")
    public Integer isRegister;

    // 当前登录用户id
    @ColumnInfo(name = "login_user_id")
    public String loginUserId;
}
