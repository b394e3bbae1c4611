/*
 * Request body for pinning or unpinning a chat: chatId names the chat and head says whether it
 * goes to the top.
 */
package com.briviro.zeyt.entity.query;

/**
 * 会话置顶设置
 */
public class ChatSettingHead {
    private String chatId;
    /**
     * A primitive, so a bean built with the no-argument constructor reads false until setHead is
     * called.
     */
    private boolean head;

    public ChatSettingHead() {
    }

    public ChatSettingHead(String chatId, boolean head) {
        this.chatId = chatId;
        this.head = head;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }
}
