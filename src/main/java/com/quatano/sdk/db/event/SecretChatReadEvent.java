/*
 * Carries a chat id, a message id and an optional st byte; getSt substitutes SecurityType.BURN's
 * value whenever st was never set or was set to null.
 */
package com.quatano.sdk.db.event;

import com.quatano.sdk.common.enums.SecurityType;

public class SecretChatReadEvent {

    private String chatId;

    private String msgId;

    private Byte st;

    public SecretChatReadEvent() { }

    /**
     * Leaves msgId and st null, so getSt returns the BURN value.
     */
    public SecretChatReadEvent(String chatId) {
        this.chatId = chatId;
    }

    /**
     * The primitive byte parameter is boxed, so st is never null on this path.
     */
    public SecretChatReadEvent(String chatId, String msgId, byte st) {
        this.chatId = chatId;
        this.msgId = msgId;
        this.st = st;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Byte getSt() {
        if (st == null) return SecurityType.BURN.getValue();
        return st;
    }

    public void setSt(Byte st) {
        this.st = st;
    }
}
