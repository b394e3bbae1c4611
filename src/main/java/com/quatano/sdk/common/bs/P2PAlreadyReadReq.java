/*
 * Request holding the strings fromuid and msgId and the Byte st, with plain accessors; st is a
 * boxed Byte, so an unset value stays null rather than 0.
 */
package com.quatano.sdk.common.bs;

/**
 * 已读回执请求
 */
public class P2PAlreadyReadReq extends BaseReq {
    private static final long serialVersionUID = 1L;
    private String fromuid;
    private String msgId;
    private Byte st;

    public String getFromuid() {
        return fromuid;
    }

    public void setFromuid(String fromuid) {
        this.fromuid = fromuid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Byte getSt() {
        return st;
    }

    public void setSt(Byte st) {
        this.st = st;
    }
}
