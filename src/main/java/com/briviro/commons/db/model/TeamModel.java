package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 团队model 公司群组数据
 */

public class TeamModel implements Serializable {

    public static final String TABLE_NAME = "team";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    // 小秘应用uri
    public static final String COLUMN_TEAM_APPURL = "team_appurl";
    // 交易中心URL
    public static final String COLUMN_TEAM_CENTERURL = "team_centerurl";

    // 选中
    public static final String COLUMN_ISSELECT = "is_select";

    /**
     * keyid is the row key, and Room assigns it on insert when it is 0. The company id below is a
     * separate indexed column, not the key.
     */
    @PrimaryKey(autoGenerate = true )
    public long keyid;

    // 公司资料id
    @ColumnInfo(name = COLUMN_ID, index = true)
    public Long id;

    //    名称
    @ColumnInfo(name = COLUMN_NAME)
    public String name;

    /**
     * logo and teamCode use literal column names rather than constants, so a rename must change
     * both the annotation and any query text.
     */
    @ColumnInfo(name = "logo")
    public String logo;

    @ColumnInfo(name = "teamCode")
    public String teamCode;

    /**
     * isSelect and auth are not stored, so a TeamModel read back from the database always starts
     * with both set to false.
     */
    @Ignore
    private boolean isSelect = false;
    @Ignore
    private boolean auth = false;
//    小秘url
    @ColumnInfo(name = COLUMN_TEAM_APPURL)
    private String teamAppUrl;
//    交易中心url
    @ColumnInfo(name = COLUMN_TEAM_CENTERURL)
    private String teamCenterUrl;


    public long getKeyid() {
        return keyid;
    }

    public void setKeyid(long keyid) {
        this.keyid = keyid;
    }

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

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    /**
     * teamAppUrl and teamCenterUrl are private but annotated, so Room reads and writes them
     * through these getter and setter pairs. Renaming either pair breaks that mapping.
     */
    public String getTeamAppUrl() {
        return teamAppUrl;
    }

    public void setTeamAppUrl(String teamAppUrl) {
        this.teamAppUrl = teamAppUrl;
    }

    public String getTeamCenterUrl() {
        return teamCenterUrl;
    }

    public void setTeamCenterUrl(String teamCenterUrl) {
        this.teamCenterUrl = teamCenterUrl;
    }
}
