/*
 * Plain mutable carrier for two strings, a chat id and a mid; the two-argument constructor sets
 * both, while the no-argument constructor leaves both null until the setters run.
 */
package com.quatano.sdk.db.event;

public class ChatReadEvent {

    private String chatId;

    private String mid;

    public ChatReadEvent() {
    }

    public ChatReadEvent(String chatId, String mid) {
        this.chatId = chatId;
        this.mid = mid;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
