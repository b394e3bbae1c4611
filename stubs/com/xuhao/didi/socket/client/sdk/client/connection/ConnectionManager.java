// Replacement for OkSocket (com.xuhao.didi, not served by any registry reached here): a small TCP/SSL
// client with the members the IM SDK calls, written from its callers.
package com.xuhao.didi.socket.client.sdk.client.connection;

import android.os.Handler;
import android.os.Looper;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * One client link: a connect thread, then a reader thread (header, then the body length the reader
 * protocol gives) and a writer thread draining the send queue. Receivers are called on the main
 * thread, in order.
 */
public class ConnectionManager implements IConnectionManager {
    private static final ISendable STOP = () -> new byte[0];
    private volatile ConnectionInfo info;
    private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PulseManager pulseManager = new PulseManager(this);
    private volatile OkSocketOptions options = new OkSocketOptions.Builder().build();
    private volatile Socket socket;
    private volatile LinkedBlockingQueue<ISendable> queue;
    private volatile boolean connecting;
    private volatile boolean disconnecting;
    private boolean holder;

    public ConnectionManager(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public void setIsConnectionHolder(boolean holder) {
        this.holder = holder;
    }

    @Override
    public OkSocketOptions getOption() {
        return options;
    }

    @Override
    public void option(OkSocketOptions options) {
        this.options = options;
    }

    @Override
    public void registerReceiver(SocketActionAdapter receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    @Override
    public void unRegisterReceiver(SocketActionAdapter receiver) {
        receivers.remove(receiver);
    }

    @Override
    public synchronized void connect() {
        if (socket != null || connecting) {
            return;
        }
        connecting = true;
        new Thread(this::open, "OkSocket-connect").start();
    }

    private void open() {
        Socket s = null;
        try {
            if (options.getSSLConfig() != null) {
                SSLContext context = SSLContext.getInstance(options.getSSLConfig().getProtocol());
                // OkSocket's default when the SSL config names no trust managers (the IM SDK's
                // config names only the protocol): the server's certificate is not checked.
                context.init(null, new TrustManager[]{new DefaultTrustManager()}, null);
                s = context.getSocketFactory().createSocket();
            } else {
                s = new Socket();
            }
            s.connect(new InetSocketAddress(info.getIp(), info.getPort()), options.getConnectTimeoutSecond() * 1000);
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).startHandshake();
            }
            LinkedBlockingQueue<ISendable> q = new LinkedBlockingQueue<>();
            synchronized (this) {
                queue = q;
                socket = s;
                connecting = false;
            }
            final Socket opened = s;
            dispatch(r -> r.onSocketConnectionSuccess(info, "action_connection_success"));
            new Thread(() -> read(opened), "OkSocket-reader").start();
            new Thread(() -> write(opened, q), "OkSocket-writer").start();
        } catch (Exception e) {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            connecting = false;
            dispatch(r -> r.onSocketConnectionFailed(info, "action_connection_failed", e));
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            IReaderProtocol protocol = options.getReaderProtocol();
            while (true) {
                byte[] head = new byte[protocol.getHeaderLength()];
                in.readFully(head);
                // The body length is always read as big-endian in this stub, whatever the options
                // say. OkSocket instead passes the options' read byte order, which is big-endian
                // by default.
                int length = protocol.getBodyLength(head, ByteOrder.BIG_ENDIAN);
                if (length < 0) {
                    throw new IOException("body length " + length);
                }
                byte[] body = new byte[length];
                in.readFully(body);
                OriginalData data = new OriginalData(head, body);
                dispatch(r -> r.onSocketReadResponse(info, "action_read_response", data));
            }
        } catch (Exception e) {
            close(s, e);
        }
    }

    private void write(Socket s, LinkedBlockingQueue<ISendable> q) {
        try {
            OutputStream out = s.getOutputStream();
            while (true) {
                ISendable sendable = q.take();
                if (sendable == STOP) {
                    return;
                }
                out.write(sendable.parse());
                out.flush();
                if (sendable instanceof IPulseSendable) {
                    dispatch(r -> r.onPulseSend(info, (IPulseSendable) sendable));
                } else {
                    dispatch(r -> r.onSocketWriteResponse(info, "action_write_response", sendable));
                }
            }
        } catch (Exception e) {
            close(s, e);
        }
    }

    @Override
    public void switchConnectionInfo(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public void disconnect() {
        Socket s = socket;
        if (s != null) {
            disconnecting = true;
            close(s, null);
        }
    }

    void close(Exception e) {
        Socket s = socket;
        if (s != null) {
            close(s, e);
        }
    }

    /** Closes that socket once; the receivers hear one disconnection per link. */
    private void close(Socket s, Exception e) {
        synchronized (this) {
            if (socket != s) {
                return;
            }
            socket = null;
            queue.offer(STOP);
        }
        pulseManager.dead();
        try {
            s.close();
        } catch (IOException ignored) {
        }
        // Nothing reconnects after a lost link in this stub. OkSocket's default reconnection
        // manager retries the connection after a disconnection that was not asked for.
        dispatch(r -> r.onSocketDisconnection(info, "action_disconnection", e));
    }

    @Override
    public boolean isConnect() {
        return socket != null && !disconnecting;
    }

    @Override
    public boolean isDisconnecting() {
        return disconnecting;
    }

    @Override
    public void send(ISendable sendable) {
        LinkedBlockingQueue<ISendable> q = queue;
        if (socket != null && q != null) {
            q.offer(sendable);
        }
    }

    @Override
    public PulseManager getPulseManager() {
        return pulseManager;
    }

    /** OkSocket's default trust manager: takes every certificate. */
    private static class DefaultTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private interface Call {
        void on(SocketActionAdapter receiver);
    }

    private void dispatch(Call call) {
        handler.post(() -> {
            for (SocketActionAdapter receiver : receivers) {
                call.on(receiver);
            }
        });
    }
}
