/*
 * Mutable holder pairing a SecretChat with an update flag; either value can be replaced later
 * through the setters, including setting the chat to null.
 */
package com.quatano.sdk.db.event;

import com.quatano.sdk.db.model.SecretChat;

public class SecretChatEvent {

    private SecretChat secretChat;
    private boolean isUpdate = false;

    /**
     * Leaves secretChat null and isUpdate false until the setters fill them in.
     */
    public SecretChatEvent() { }

    public SecretChatEvent(SecretChat secretChat, boolean isUpdate) {
        this.secretChat = secretChat;
        this.isUpdate = isUpdate;
    }

    public SecretChat getSecretChat() {
        return secretChat;
    }

    public void setSecretChat(SecretChat secretChat) {
        this.secretChat = secretChat;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
