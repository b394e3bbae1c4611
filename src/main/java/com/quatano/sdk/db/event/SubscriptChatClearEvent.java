/*
 * Carries the chat id of an official-account chat whose history was cleared; it has a getter only.
 */
package com.quatano.sdk.db.event;

/**
 * 官方号聊天记录清空
 */
public class SubscriptChatClearEvent {

    private String chatId;

    public SubscriptChatClearEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}
