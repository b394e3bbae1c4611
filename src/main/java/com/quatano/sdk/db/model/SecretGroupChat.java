/*
 * Holds one secret group chat message row as a mutable bean with every field public. Each accessor
 * reads or writes its field directly except getMsgState, which returns the normal state from
 * DbDict when the field is null. The fields match GroupChat's, minus isCache and isEncrypt and
 * plus readDate.
 */
package com.quatano.sdk.db.model;

import com.quatano.sdk.db.DbDict;

/**
 * 密聊群消息，表 secret_group_chat
 */
public class SecretGroupChat {
    /**
     * Primitive, so 0 until a value is set.
     */
    public long id;
    public String groupId;
    public String userId;
    public String headUrl;
    public String nickName;
    public String msg;
    public String msgId;
    public Byte msgType;
    /**
     * Direct reads of this public field see null where getMsgState would report the normal state.
     */
    public Byte msgState;
    public String localPath;
    /**
     * A Byte, not a boolean, and returned as stored, so null means it was never set.
     */
    public Byte isRead;
    public Byte isSend;
    public Long sendDate;
    public Long createDate;
    public Long msgFlag;
    public String quoteMsg;
    public String atArray;
    /**
     * Boxed and kept apart from isRead; nothing in this class keeps the two in step.
     */
    public Long readDate;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Byte getMsgType() {
        return msgType;
    }

    public void setMsgType(Byte msgType) {
        this.msgType = msgType;
    }

    /**
     * 未设置时按正常状态
     */
    public Byte getMsgState() {
        // Any stored value, even one DbDict has no entry for, is returned as is; only null falls
        // back to the normal state.
        if (msgState == null) return DbDict.MsgState.NORMAL.getId();
        return msgState;
    }

    public void setMsgState(Byte msgState) {
        this.msgState = msgState;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Byte getIsRead() {
        return isRead;
    }

    public void setIsRead(Byte isRead) {
        this.isRead = isRead;
    }

    public Byte getIsSend() {
        return isSend;
    }

    public void setIsSend(Byte isSend) {
        this.isSend = isSend;
    }

    public Long getSendDate() {
        return sendDate;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(Long msgFlag) {
        this.msgFlag = msgFlag;
    }

    public String getQuoteMsg() {
        return quoteMsg;
    }

    public void setQuoteMsg(String quoteMsg) {
        this.quoteMsg = quoteMsg;
    }

    public String getAtArray() {
        return atArray;
    }

    public void setAtArray(String atArray) {
        this.atArray = atArray;
    }

    public Long getReadDate() {
        return readDate;
    }

    public void setReadDate(Long readDate) {
        this.readDate = readDate;
    }
}
