/*
 * Pulse packet for the socket connection: implementing IPulseSendable lets it be sent as the
 * keep-alive, and the constructor only passes Command.HEARTBEAT_REQ to BaseSend.
 */
package com.quatano.sdk.common.sendable;

import com.quatano.sdk.common.Command;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

/**
 * 心跳包：不带消息体的 HEARTBEAT_REQ
 */
public class HeartBeatSend extends BaseSend implements IPulseSendable {

    public HeartBeatSend() {
        super(Command.HEARTBEAT_REQ);
    }
}
