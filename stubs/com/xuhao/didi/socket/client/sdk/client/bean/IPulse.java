// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client.bean;

/** Heartbeat control: pulse() starts the heartbeats, feed() marks the link alive. */
public interface IPulse {
    void pulse();

    void feed();
}
