/*
 * Bundles a received Command with its parsed payload; the constructor is private, so instances
 * come only from getInstance, and they have no setters once built.
 */
package com.quatano.sdk.event;

import com.quatano.sdk.common.Command;

/**
 * 收到的推送，带命令字和解析后的内容
 */
public class MsgAcceptEvent {
    /**
     * Builds a new event on every call; nothing is cached or reused.
     */
    public static MsgAcceptEvent getInstance(Command command, Object resp) {
        return new MsgAcceptEvent(command, resp);
    }

    private Command command;

    /**
     * Typed as Object and returned as given.
     */
    private Object resp;

    private MsgAcceptEvent(Command command, Object resp) {
        this.command = command;
        this.resp = resp;
    }

    public Command getCommand() {
        return command;
    }

    public Object getResp() {
        return resp;
    }
}
