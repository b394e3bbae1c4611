/*
 * Carries a friend's user id with the new alias and nickname; all three are set by the constructor
 * and have no setters.
 */
package com.quatano.sdk.db.event;

/**
 * 好友备注或昵称变更
 */
public class ChangeFriendEvent {

    private Long userId;

    private String alias;

    private String nickName;

    public ChangeFriendEvent(Long userId, String alias, String nickName) {
        this.userId = userId;
        this.alias = alias;
        this.nickName = nickName;
    }

    public Long getUserId() {
        return userId;
    }

    public String getAlias() {
        return alias;
    }

    public String getNickName() {
        return nickName;
    }
}
