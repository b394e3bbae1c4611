/*
 * Carries one request to join a team as a serializable bean; accessors store and return values as
 * given.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 用户申请加入小组
 */
public class UserAddTeam implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long userTeamId;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String updateDateTime;
    private Long userId;
    private String userHeadUrl;
    private String userName;
    /**
     * A Long here, unlike the String groupId in SysTeamData and GroupUser.
     */
    private Long groupId;
    /**
     * Primitive int, 0 until set; no values are checked.
     */
    private int isAgree;

    public Long getUserTeamId() {
        return userTeamId;
    }

    public void setUserTeamId(Long userTeamId) {
        this.userTeamId = userTeamId;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }
}
