// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.core.pojo;

/** One received frame: the header bytes and the body bytes the reader protocol measured. */
public class OriginalData {
    private final byte[] headBytes;
    private final byte[] bodyBytes;

    public OriginalData(byte[] headBytes, byte[] bodyBytes) {
        this.headBytes = headBytes;
        this.bodyBytes = bodyBytes;
    }

    public byte[] getHeadBytes() {
        return headBytes;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
