/*
 * Describes a refused or hung-up call: the channel, the acting user, the other party and a type
 * string. Three constructors cover the empty, full and channel-plus-user forms.
 */
package com.briviro.zeyt.entity.query;

/**
 * 拒绝、挂断通话：频道、发起人、对方、方式（Dict.RefuseType）
 */
public class RefuseChannelUser {
    private String channelId;
    private String userId;
    private String toUserId;
    /**
     * A free string. Nothing here checks it against the refuse types named in the class comment.
     */
    private String type;

    public RefuseChannelUser() {
    }

    public RefuseChannelUser(String channelId, String userId, String toUserId, String type) {
        this.channelId = channelId;
        this.userId = userId;
        this.toUserId = toUserId;
        this.type = type;
    }

    /**
     * Leaves toUserId and type null, for callers that only know the channel and the acting user.
     */
    public RefuseChannelUser(String channelId, String userId) {
        this.channelId = channelId;
        this.userId = userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
