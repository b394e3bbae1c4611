/*
 * Tells the socket library how to split incoming frames: a fixed 5-byte header whose first two
 * bytes give the body length. This is the same header layout that ImActionHandler reads.
 */
package com.quatano.sdk.handler;

import com.xuhao.didi.core.protocol.IReaderProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ImHeadHandler implements IReaderProtocol {

    /**
     * Each call returns a new instance; the class keeps no state.
     */
    public static ImHeadHandler getInstance() {
        return new ImHeadHandler();
    }

    private ImHeadHandler(){}

    @Override
    public int getHeaderLength() {
        // The 5 bytes are a 2-byte body length, a 2-byte command code and a 1-byte gzip flag.
        return 5;
    }

    @Override
    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
        //get body length
        return ByteBuffer.wrap(header).getShort() & 0xFFFF;
    }
}
