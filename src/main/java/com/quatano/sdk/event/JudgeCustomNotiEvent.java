/*
 * An event object that carries a notification's message type, message text, data payload,
 * force-show flag and numeric code. Each constructor fills a different subset of these, and the
 * setters can change any of them later.
 */
package com.quatano.sdk.event;

public class JudgeCustomNotiEvent {

    private String msgType;
    private String data;

    private String msg;
    private boolean isForceShow = false;
    /**
     * code is a short and stays 0 unless the four-argument constructor with a code is used or
     * setCode is called.
     */
    private short code;

    public JudgeCustomNotiEvent() { }
    /**
     * This constructor leaves msg null, isForceShow false and code 0.
     */
    public JudgeCustomNotiEvent(String msgType, String data) {
        this.msgType = msgType;
        this.data = data;
    }

    public JudgeCustomNotiEvent(String msgType, String msg, String data, boolean isForceShow) {
        this.msgType = msgType;
        this.msg = msg;
        this.data = data;
        this.isForceShow = isForceShow;
    }

    /**
     * This constructor fills msg, data, isForceShow and code, but leaves msgType null.
     */
    public JudgeCustomNotiEvent(String msg, String data, boolean isForceShow, short code) {
        this.msg = msg;
        this.data = data;
        this.isForceShow = isForceShow;
        this.code = code;
    }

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isForceShow() {
        return isForceShow;
    }

    public void setForceShow(boolean forceShow) {
        isForceShow = forceShow;
    }

    public short getCode() {
        return code;
    }

    public void setCode(short code) {
        this.code = code;
    }
}
