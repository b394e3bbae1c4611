// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.core.iocore.interfaces;

/** The frame the pulse manager writes as a heartbeat. */
public interface IPulseSendable extends ISendable {
}
