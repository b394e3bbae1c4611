// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client;

/** Host and port of the server. */
public class ConnectionInfo {
    private final String ip;
    private final int port;

    public ConnectionInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
