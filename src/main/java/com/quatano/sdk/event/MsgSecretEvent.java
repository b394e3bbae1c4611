/*
 * Wraps one P2PChatNtf for posting as a secret-message event; instances are built only through
 * getInstance, and the wrapped notification can be swapped later with setChat.
 */
package com.quatano.sdk.event;

import com.quatano.sdk.common.bs.P2PChatNtf;

public class MsgSecretEvent {
    public static MsgSecretEvent getInstance(P2PChatNtf chat) {
        return new MsgSecretEvent(chat);
    }

    private P2PChatNtf chat;

    private  MsgSecretEvent() {}

    private MsgSecretEvent(P2PChatNtf chat) {
        this.chat = chat;
    }

    public P2PChatNtf getChat() {
        return chat;
    }

    public void setChat(P2PChatNtf chat) {
        this.chat = chat;
    }
}
