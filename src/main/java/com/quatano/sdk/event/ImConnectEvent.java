/*
 * Carries one ConnectStatus through EventBus; instances come only from getInstance, which wraps
 * the status it is given.
 */
package com.quatano.sdk.event;

import com.quatano.sdk.common.enums.ConnectStatus;

public class ImConnectEvent {
    public static ImConnectEvent getInstance(ConnectStatus status) {
        return new ImConnectEvent(status);
    }

    /**
     * The CONNECT_CLOSE default holds only for the private no-argument constructor; getInstance
     * always replaces it with its argument.
     */
    private ConnectStatus status = ConnectStatus.CONNECT_CLOSE;

    private  ImConnectEvent() {}

    private ImConnectEvent(ConnectStatus status) {
        this.status = status;
    }

    public ConnectStatus getStatus() {
        return status;
    }
}
