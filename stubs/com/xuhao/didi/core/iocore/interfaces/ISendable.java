// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.core.iocore.interfaces;

/** Something that can be written to the socket: parse() gives the bytes of one whole frame. */
public interface ISendable {
    byte[] parse();
}
