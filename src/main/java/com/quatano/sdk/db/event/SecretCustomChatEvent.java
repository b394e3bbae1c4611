/*
 * Mutable holder for a single SecretChat; the no-argument constructor leaves it null until
 * setSecretChat is called.
 */
package com.quatano.sdk.db.event;

import com.quatano.sdk.db.model.SecretChat;

public class SecretCustomChatEvent {

    private SecretChat secretChat;

    public SecretCustomChatEvent() { }

    public SecretCustomChatEvent(SecretChat secretChat) {
        this.secretChat = secretChat;
    }

    public SecretChat getSecretChat() {
        return secretChat;
    }

    public void setSecretChat(SecretChat secretChat) {
        this.secretChat = secretChat;
    }
}
