/*
 * Holds the editable profile fields (nickname, gender, region id, remark, head image url) for a
 * profile change. The getters and setters do no checks, so any field may be null.
 */
package com.briviro.zeyt.entity.query;

/**
 * 修改个人信息
 */
public class ChangeUserInfo {
    private String nickName;
    private String gender;
    private String regionId;
    private String remark;
    /**
     * The four-argument constructor does not set this, so it stays null unless setHeadUrl is
     * called.
     */
    private String headUrl;

    public ChangeUserInfo() {
    }

    /**
     * Sets only the four text fields. A caller that also changes the head image must call
     * setHeadUrl afterwards.
     */
    public ChangeUserInfo(String nickName, String gender, String regionId, String remark) {
        this.nickName = nickName;
        this.gender = gender;
        this.regionId = regionId;
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
