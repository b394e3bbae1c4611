/*
 * Identifies a session to delete by its type string and chat id. Both are plain strings, and both
 * stay null when the no-argument constructor is used.
 */
package com.briviro.zeyt.entity.query;

/**
 * 删除会话：会话类型、会话 id
 */
public class SessionDele {
    private String type;
    private String chatId;

    public SessionDele() {
    }

    public SessionDele(String type, String chatId) {
        this.type = type;
        this.chatId = chatId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
