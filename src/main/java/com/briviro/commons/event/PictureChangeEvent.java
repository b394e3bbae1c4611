/*
 * Immutable event that names a message by id together with an int type for the kind of change.
 * Both values are fixed at construction.
 */
package com.briviro.commons.event;

/**
 * 图片/视频消息变化事件（如撤回）
 */
public class PictureChangeEvent {

    private String msgId;
    private int type;

    public PictureChangeEvent(String msgId, int type) {
        this.msgId = msgId;
        this.type = type;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }
}
