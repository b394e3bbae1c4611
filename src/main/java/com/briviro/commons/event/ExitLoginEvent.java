/*
 * Event with no fields; only its type carries meaning to whoever receives it.
 */
package com.briviro.commons.event;

/**
 * 退出登录事件
 **/
public class ExitLoginEvent {
    public ExitLoginEvent() {
    }
}
