/*
 * Carries one group member as a serializable bean; every field is public and each getter or setter
 * just reads or writes its field, with no checks or defaults.
 */
package com.quatano.sdk.db.model;

import java.io.Serializable;

/**
 * 群成员，表 biuo_groups_user
 */
public class GroupUser implements Serializable {
    /**
     * Kept at 1; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so 0 until set.
     */
    public long id;
    public String groupId;
    public String userId;
    public String headUrl;
    public String nickName;
    public String alias;
    public String publicKey;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
