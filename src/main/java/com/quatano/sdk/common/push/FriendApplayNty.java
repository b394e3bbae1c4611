/*
 * Serializable friend-request notice with a msgType string and both sides' user ids and nicknames.
 * BiuoLatestManager.addFriendApplay picks the other side from it: when the current user's id
 * equals userId the session is for toUserId under toUserNickName, otherwise for userId under
 * nickName. Example: current user 5, userId 5 and toUserId 9 give a private session keyed "9".
 */
package com.quatano.sdk.common.push;

import java.io.Serializable;

/**
 * 好友申请通知
 */
public class FriendApplayNty implements Serializable {
    private static final long serialVersionUID = 1L;
    private String msgType;
    private Long userId;
    private String nickName;
    private Long toUserId;
    private String toUserNickName;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }
}
