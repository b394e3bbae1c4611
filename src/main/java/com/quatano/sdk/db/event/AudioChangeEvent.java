/*
 * Carries a message id and an integer state for a voice message change; both are fixed by the
 * constructor and exposed only through getters.
 */
package com.quatano.sdk.db.event;

/**
 * 语音消息状态变更（如撤回）
 */
public class AudioChangeEvent {

    private String msgId;

    private int state;

    public AudioChangeEvent(String msgId, int state) {
        this.msgId = msgId;
        this.state = state;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getState() {
        return state;
    }
}
