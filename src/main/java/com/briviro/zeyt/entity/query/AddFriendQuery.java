/*
 * Holds the friend to add and how they were found; friendId is a boxed Long that can be null,
 * while applyType reads 0 unless set or passed in.
 */
package com.briviro.zeyt.entity.query;

/**
 * 申请添加好友：好友 id、添加方式（Dict.ApplyType）
 */
public class AddFriendQuery {
    private Long friendId;
    private int applyType;

    public AddFriendQuery() {
    }

    public AddFriendQuery(Long friendId, int applyType) {
        this.friendId = friendId;
        this.applyType = applyType;
    }

    public Long getFriendId() {
        return friendId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }
}
