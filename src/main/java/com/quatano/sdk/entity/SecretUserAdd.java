/*
 * Carries one secret group join notice as a serializable bean. Invitees can be held both as a list
 * and as a single InviteUser; the class keeps the two fields separate and does not sync them.
 * Accessors store and return values as given, including the list reference.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 密聊群入组审核通知
 */
public class SecretUserAdd implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupId;
    private Long timeStamp;
    private Long inviteUserId;
    private String inviteHeadUrl;
    private String inviteNickName;
    /**
     * Serializing this object needs the stored List implementation to be Serializable, as
     * ArrayList is; the setter keeps the caller's list, so later changes to that list show here.
     */
    private List<InviteUser> inviteUserList;
    private InviteUser inviteUser;
    /**
     * Primitive, false until set.
     */
    private boolean online;
    /**
     * Boxed Byte, so it can be null, unlike the primitive securityType in SecretLatest.
     */
    private Byte securityType;
    /**
     * Primitive int, 0 until set; the class gives no meaning to its values.
     */
    private int isAgree;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Long getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(Long inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public String getInviteHeadUrl() {
        return inviteHeadUrl;
    }

    public void setInviteHeadUrl(String inviteHeadUrl) {
        this.inviteHeadUrl = inviteHeadUrl;
    }

    public String getInviteNickName() {
        return inviteNickName;
    }

    public void setInviteNickName(String inviteNickName) {
        this.inviteNickName = inviteNickName;
    }

    public List<InviteUser> getInviteUserList() {
        return inviteUserList;
    }

    public void setInviteUserList(List<InviteUser> inviteUserList) {
        this.inviteUserList = inviteUserList;
    }

    public InviteUser getInviteUser() {
        return inviteUser;
    }

    public void setInviteUser(InviteUser inviteUser) {
        this.inviteUser = inviteUser;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public Byte getSecurityType() {
        return securityType;
    }

    public void setSecurityType(Byte securityType) {
        this.securityType = securityType;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    /**
     * 被邀请的用户
     */
    public static class InviteUser implements Serializable {
        /**
         * Fixed at 1 and independent of the outer class's serialVersionUID.
         */
        private static final long serialVersionUID = 1L;
        private Long userId;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
