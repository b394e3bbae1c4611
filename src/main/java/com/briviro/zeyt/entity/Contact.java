/*
 * Carries one contact as returned by the server. Role checks hand the raw isAdmin string to
 * GroupItem's static comparisons, and chinese() picks the display text for the CN interface.
 */
package com.briviro.zeyt.entity;

import com.briviro.commons.utils.pinyin.CN;
import java.io.Serializable;

/**
 * 联系人（好友、群成员、团队成员）；按显示名（备注，没有时昵称）排拼音
 */
public class Contact implements Serializable, CN {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String friendId;
    private String headUrl;
    private String nickName;
    private String alias;
    private String isAdmin;
    private Boolean isCommon;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * 是否常用联系人（好友）
     */
    public Boolean getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(Boolean isCommon) {
        this.isCommon = isCommon;
    }

    /**
     * 是否群主（群成员）
     */
    public boolean isGroupOwner() {
        // OWNER.equals(isAdmin) is used, so a null isAdmin gives false instead of throwing.
        return GroupItem.isTheGroupOwner(isAdmin);
    }

    /**
     * 是否普通成员（群成员）
     */
    public boolean isOrdinary() {
        // A manager value "2" or null gives false here, so not being ordinary does not imply being
        // owner.
        return GroupItem.isTheOrdinary(isAdmin);
    }

    @Override
    public String chinese() {
        // A null alias and an empty alias both fall back to nickName; alias "" with nickName "Li"
        // returns "Li", and if both are null the result is null.
        return alias == null || alias.isEmpty() ? nickName : alias;
    }
}
