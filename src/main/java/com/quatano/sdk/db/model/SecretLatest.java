/*
 * Holds one entry of the secret chat session list as a mutable bean; most fields are public, while
 * msgId and isInsert are private and reached through accessors. Accessors do no checks, so any
 * value, including null for boxed fields, is stored as given.
 */
package com.quatano.sdk.db.model;

/**
 * 密聊会话列表，表 biuo_secret_latest
 */
public class SecretLatest {
    public long id;
    public String chatId;
    public String name;
    public String headUrl;
    public String msg;
    /**
     * Private, unlike its neighbours, so use getMsgId and setMsgId.
     */
    private String msgId;
    public Byte msgType;
    /**
     * Primitive int, 0 by default; setUnread stores any value, negative ones included.
     */
    public int unread;
    public Long sendDate;
    public Long createDate;
    /**
     * Starts as false, so getTop is non-null for a new instance, though setTop(null) can still
     * clear it.
     */
    public Boolean isTop = false;
    /**
     * Primitive byte, so 0 until set and never null.
     */
    public byte securityType;
    public String type;
    /**
     * Private and primitive, so false by default; read through isInsert rather than a get-prefixed
     * accessor.
     */
    private boolean isInsert;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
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

    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public byte getSecurityType() {
        return securityType;
    }

    public void setSecurityType(byte securityType) {
        this.securityType = securityType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setInsert(boolean isInsert) {
        this.isInsert = isInsert;
    }
}
