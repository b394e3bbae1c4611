/*
 * Holds one team message session row as a mutable bean; most fields are public, while msg and
 * isInsert are private and reached through accessors. Every accessor reads or writes its field
 * with no checks or defaults.
 */
package com.quatano.sdk.db.model;

/**
 * 团队消息会话，表 team_message
 */
public class TeamMessage {
    public long id;
    public String chatId;
    public String teamId;
    public String teamLogo;
    public String name;
    /**
     * Primitive int, 0 by default; setUnread accepts any value.
     */
    public int unread;
    public Long sendDate;
    public Long createDate;
    /**
     * Has no initial value, unlike SecretLatest.isTop, so getTop returns null until something is
     * set.
     */
    public Boolean isTop;
    /**
     * Private, so outside code must use getMsg and setMsg.
     */
    private String msg;
    /**
     * Primitive and false until setInsert is called.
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

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setInsert(boolean isInsert) {
        this.isInsert = isInsert;
    }
}
