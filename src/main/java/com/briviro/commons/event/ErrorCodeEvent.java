/*
 * Immutable event carrying an int code and an untyped payload. Readers must cast getObject() to
 * whatever type the sender put in, and it may be null.
 */
package com.briviro.commons.event;

/**
 * 业务错误码事件（code 大于 10000 的响应），object 为附带的消息或数据
 */
public class ErrorCodeEvent {

    private int code;
    private Object object;

    public ErrorCodeEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
