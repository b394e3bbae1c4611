/*
 * Carries the chat id from a tapped push notification and cannot be changed after construction.
 */
package com.briviro.zeyt.event;

/** 点击推送通知，打开该会话
 */

public class PushChatClickEvent {

    private String chatId;

    public PushChatClickEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}
