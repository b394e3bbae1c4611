/*
 * Mutable holder for a single SecretChat, which is null after the no-argument constructor; it has
 * the same shape as SecretCustomChatEvent but is a separate type.
 */
package com.quatano.sdk.db.event;

import com.quatano.sdk.db.model.SecretChat;

public class SecretChatReadReqEvent {

    private SecretChat secretChat;

    public SecretChatReadReqEvent() { }

    public SecretChatReadReqEvent(SecretChat secretChat) {
        this.secretChat = secretChat;
    }

    public SecretChat getSecretChat() {
        return secretChat;
    }

    public void setSecretChat(SecretChat secretChat) {
        this.secretChat = secretChat;
    }
}
