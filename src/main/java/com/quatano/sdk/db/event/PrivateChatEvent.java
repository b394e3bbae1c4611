/*
 * Mutable holder pairing a P2pChat with an update flag; the only constructor takes both, so every
 * instance starts with an explicit chat reference and flag value.
 */
package com.quatano.sdk.db.event;

import com.quatano.sdk.db.model.P2pChat;

public class PrivateChatEvent {

    private P2pChat p2pChat;
    private boolean isUpdate = false;

    public PrivateChatEvent(P2pChat p2pChat, boolean isUpdate) {
        this.p2pChat = p2pChat;
        this.isUpdate = isUpdate;
    }

    public P2pChat getP2pChat() {
        return p2pChat;
    }

    public void setP2pChat(P2pChat p2pChat) {
        this.p2pChat = p2pChat;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
