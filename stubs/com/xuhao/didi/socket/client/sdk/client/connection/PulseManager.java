// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.socket.client.sdk.client.bean.IPulse;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Sends the pulse frame every pulse frequency once pulse() is called. Each heartbeat counts as lost
 * until feed() is called; more than the allowed lost heartbeats in a row close the link.
 */
public class PulseManager implements IPulse {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "OkSocket-pulse");
        t.setDaemon(true);
        return t;
    });
    private final ConnectionManager manager;
    private IPulseSendable sendable;
    private ScheduledFuture<?> beat;
    private volatile int lost;

    PulseManager(ConnectionManager manager) {
        this.manager = manager;
    }

    public synchronized PulseManager setPulseSendable(IPulseSendable sendable) {
        this.sendable = sendable;
        return this;
    }

    @Override
    public synchronized void pulse() {
        if (beat == null && sendable != null && manager.isConnect()) {
            long frequency = manager.getOption().getPulseFrequency();
            beat = TIMER.scheduleAtFixedRate(this::beat, 0, frequency, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void feed() {
        lost = 0;
    }

    private void beat() {
        if (lost++ > manager.getOption().getPulseFeedLoseTimes()) {
            manager.close(new Exception("pulse lost"));
            return;
        }
        manager.send(sendable);
    }

    synchronized void dead() {
        if (beat != null) {
            beat.cancel(false);
            beat = null;
        }
        lost = 0;
    }
}
