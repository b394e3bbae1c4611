// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

public interface IConnectionManager {
    void setIsConnectionHolder(boolean holder);

    OkSocketOptions getOption();

    void option(OkSocketOptions options);

    void registerReceiver(SocketActionAdapter receiver);

    void unRegisterReceiver(SocketActionAdapter receiver);

    /** Opens the link in the background; the receivers hear success or failure. */
    void connect();

    void disconnect();

    /** The server that the next connect opens. */
    void switchConnectionInfo(ConnectionInfo info);

    boolean isConnect();

    boolean isDisconnecting();

    /** Queues a frame; it is written in the background. Ignored while not connected. */
    void send(ISendable sendable);

    PulseManager getPulseManager();
}
