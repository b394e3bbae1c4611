// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client;

/** SSL settings: the SSLContext protocol to open the socket with. */
public class OkSocketSSLConfig {
    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    public static class Builder {
        private final OkSocketSSLConfig config = new OkSocketSSLConfig();

        public Builder setProtocol(String protocol) {
            config.protocol = protocol;
            return this;
        }

        public OkSocketSSLConfig build() {
            return config;
        }
    }
}
