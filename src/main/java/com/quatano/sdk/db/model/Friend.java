/*
 * Holds one friend row: user id, avatar URL, account, phone number, nickname, remark, and common
 * and blacklist flags. Each field is public and also has a getter and setter.
 */
package com.quatano.sdk.db.model;

/**
 * 好友，表 biuo_friends
 */
public class Friend {
    /**
     * The primitive id defaults to 0, while userId is a boxed Long that may be null.
     */
    public long id;
    public Long userId;
    public String headUrl;
    public String account;
    public String phoneNum;
    public String nickName;
    public String remark;
    /**
     * isCommon is a boxed Boolean that starts null, while isBlack is a primitive that starts
     * false; unboxing isCommon before it is set throws.
     */
    public Boolean isCommon;
    public boolean isBlack;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getCommon() {
        return isCommon;
    }

    public void setCommon(Boolean isCommon) {
        this.isCommon = isCommon;
    }

    /**
     * Accessors drop the is prefix: getBlack and setBlack map to the field isBlack, and getCommon
     * and setCommon map to isCommon.
     */
    public boolean getBlack() {
        return isBlack;
    }

    public void setBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }
}
