// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.protocol.IReaderProtocol;

/** Connection settings, built with Builder. Frames are read big-endian. */
public class OkSocketOptions {
    private int writePackageBytes = 100;
    private int readPackageBytes = 50;
    private boolean connectionHolden = true;
    private int connectTimeoutSecond = 3;
    private long pulseFrequency = 5 * 1000;
    private int pulseFeedLoseTimes = 5;
    private IReaderProtocol readerProtocol;
    private OkSocketSSLConfig sslConfig;

    public int getWritePackageBytes() {
        return writePackageBytes;
    }

    public int getReadPackageBytes() {
        return readPackageBytes;
    }

    public boolean isConnectionHolden() {
        return connectionHolden;
    }

    public int getConnectTimeoutSecond() {
        return connectTimeoutSecond;
    }

    public long getPulseFrequency() {
        return pulseFrequency;
    }

    public int getPulseFeedLoseTimes() {
        return pulseFeedLoseTimes;
    }

    public IReaderProtocol getReaderProtocol() {
        return readerProtocol;
    }

    public OkSocketSSLConfig getSSLConfig() {
        return sslConfig;
    }

    public static class Builder {
        private final OkSocketOptions options = new OkSocketOptions();

        public Builder() {
        }

        /** Starts from a copy of the given options. */
        public Builder(OkSocketOptions from) {
            options.writePackageBytes = from.writePackageBytes;
            options.readPackageBytes = from.readPackageBytes;
            options.connectionHolden = from.connectionHolden;
            options.connectTimeoutSecond = from.connectTimeoutSecond;
            options.pulseFrequency = from.pulseFrequency;
            options.pulseFeedLoseTimes = from.pulseFeedLoseTimes;
            options.readerProtocol = from.readerProtocol;
            options.sslConfig = from.sslConfig;
        }

        public Builder setWritePackageBytes(int bytes) {
            options.writePackageBytes = bytes;
            return this;
        }

        public Builder setReadPackageBytes(int bytes) {
            options.readPackageBytes = bytes;
            return this;
        }

        public Builder setConnectionHolden(boolean holden) {
            options.connectionHolden = holden;
            return this;
        }

        public Builder setConnectTimeoutSecond(int seconds) {
            options.connectTimeoutSecond = seconds;
            return this;
        }

        /** Milliseconds between two heartbeats. */
        public Builder setPulseFrequency(long milliseconds) {
            options.pulseFrequency = milliseconds;
            return this;
        }

        /** Heartbeats sent without any frame received in between before the link counts as dead. */
        public Builder setPulseFeedLoseTimes(int times) {
            options.pulseFeedLoseTimes = times;
            return this;
        }

        public Builder setReaderProtocol(IReaderProtocol protocol) {
            options.readerProtocol = protocol;
            return this;
        }

        public Builder setSSLConfig(OkSocketSSLConfig config) {
            options.sslConfig = config;
            return this;
        }

        public OkSocketOptions build() {
            return options;
        }
    }
}
