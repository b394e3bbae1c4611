/*
 * Holds a group id and the alias for that group as two mutable strings, set through the
 * two-argument constructor or the setters, with no checks on either.
 */
package com.briviro.zeyt.entity.query;

/**
 * 修改我在群里的昵称（也作事件）
 */
public class ChangeMyGroupNickname {
    private String groupId;
    private String alias;

    /**
     * Leaves both fields null until they are set.
     */
    public ChangeMyGroupNickname() {
    }

    public ChangeMyGroupNickname(String groupId, String alias) {
        this.groupId = groupId;
        this.alias = alias;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
