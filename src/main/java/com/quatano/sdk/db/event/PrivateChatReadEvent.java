/*
 * Carries the chat id of a private chat that the other party has read; it has a getter only.
 */
package com.quatano.sdk.db.event;

/**
 * 私聊对方已读
 */
public class PrivateChatReadEvent {

    private String chatId;

    public PrivateChatReadEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}
