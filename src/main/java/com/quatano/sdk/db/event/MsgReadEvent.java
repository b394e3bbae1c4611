/*
 * Carries the chat id whose messages were marked read; it is set once and read through the getter.
 */
package com.quatano.sdk.db.event;

/**
 * 会话消息已读（未读数清零）
 */
public class MsgReadEvent {

    private String chatId;

    public MsgReadEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}
