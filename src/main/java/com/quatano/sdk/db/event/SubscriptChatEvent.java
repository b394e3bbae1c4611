package com.quatano.sdk.db.event;

import com.quatano.sdk.db.model.SubscriptChat;

/**
 * Wraps a SubscriptChat with an isUpdate flag. Only the two-argument constructor exists, so
 * callers must always state the flag.
 */
public class SubscriptChatEvent {

    private SubscriptChat subscriptChat;

    private boolean isUpdate = false;

    public SubscriptChatEvent(SubscriptChat subscriptChat, boolean isUpdate) {
        this.subscriptChat = subscriptChat;
        this.isUpdate = isUpdate;
    }

    public SubscriptChat getSubscriptChat() {
        return subscriptChat;
    }

    public void setSubscriptChat(SubscriptChat subscriptChat) {
        this.subscriptChat = subscriptChat;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
