/*
 * Both fields are plain strings with no parsing here, so callers read msgType first and then parse
 * data into the matching class; either field may be null.
 */
package com.quatano.sdk.common.push;

import java.io.Serializable;

/**
 * 推送信息：msgType 为推送类型（PushMsgType），data 为其内容（json，类型见 PushMsgType.getCls）
 */
public class TioPushData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String msgType;
    private String data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
