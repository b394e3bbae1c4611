/*
 * Holds the process-wide socket client: a lazily created singleton that keeps the Android context
 * and token in static fields, stores connection settings, and builds a connection manager from
 * them on demand. Timeouts, heartbeat, pulse and SSL settings are read only when
 * getConnectionManager first creates the manager, so they must be set before the first connect or
 * sendData; setConnectInfo is the one setter that also updates an existing manager. connect
 * registers ImActionHandler and opens the socket, disconnect unregisters it and may drop the
 * manager, and sendData either sends and notifies ServiceNoContent or, when not connected,
 * notifies it, starts a connect and throws SendException.
 */
package com.quatano.sdk;

import android.content.Context;
import android.util.Log;

import com.quatano.sdk.common.sendable.BaseSend;
import com.quatano.sdk.common.sendable.HeartBeatSend;
import com.quatano.sdk.db.business.ServiceNoContent;
import com.quatano.sdk.exception.SendException;
import com.quatano.sdk.handler.ImActionHandler;
import com.quatano.sdk.handler.ImHeadHandler;
import com.briviro.commons.utils.AppConfig;
import com.briviro.commons.utils.LogUtils;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.OkSocketSSLConfig;
import com.xuhao.didi.socket.client.sdk.client.bean.IPulse;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class ImClient {
    private Long userId;
    private static Context context;
    private static String token;

    private static ImClient mImClient;
    private ConnectionInfo mConnectionInfo;
    private IConnectionManager connectionManager;

    private ImClient() {
    }

    public static ImClient getInstance() {
        if (mImClient == null) {
            mImClient = new ImClient();
        }
        return mImClient;
    }


    public void init(Context context) {
        ImClient.context = context;
        AppConfig.setContext(context);
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        // Falls back to AppConfig's stored id; a stored 0 counts as absent and leaves userId null,
        // so the next call asks AppConfig again.
        if (userId == null) {
            Long uid = AppConfig.getUserId();
            if (0 != uid) {
                userId = uid;
            }
        }
        return userId;
    }

    public Context getContext() {
        return context;
    }


    public void setToken(String tk) {
        ImClient.token = tk;
    }

    public String getToken() {
        return token;
    }

    private String ip;
    private int port;
    private int connectTimeout = 3;
    /**
     * Milliseconds between heartbeats: 1000 * 30 = 30000, passed as the pulse frequency.
     */
    private int heartbeatTimeout = 1000 * 30;
    /**
     * Passed to setPulseFeedLoseTimes when the options are built.
     */
    private int reconnectMaximum = 60;
    private boolean isSslConnect = true;
    private boolean isRunInBackground = false;

    //设备唯一标识
    private String cId;

    public boolean isRunInBackground() {
        return isRunInBackground;
    }

    public void isRunInBackground(boolean runInBackground) {
        this.isRunInBackground = runInBackground;
    }

    /**
     * Clearing the cached ConnectionInfo makes getConnectionInfo rebuild it from the new ip and
     * port; an existing manager is switched to it, otherwise the values wait until the manager is
     * created.
     */
    public ImClient setConnectInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
        mConnectionInfo = null;
        if (connectionManager != null) {
            connectionManager.switchConnectionInfo(getConnectionInfo());
        }
        return this;
    }

    public ImClient setConnectTimeout(int seconds) {
        this.connectTimeout = seconds;
        return this;
    }

    public ImClient setHeartbeatTimeout(int milliseconds) {
        this.heartbeatTimeout = milliseconds;
        return this;
    }

    public ImClient setReconnectMaximum(int count) {
        this.reconnectMaximum = count;
        return this;
    }

    public ImClient isSslConnect(boolean isSSl) {
        this.isSslConnect = isSSl;
        return this;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    /**
     * Cached until setConnectInfo clears it; ip and port are null and 0 if setConnectInfo was
     * never called.
     */
    private ConnectionInfo getConnectionInfo() {
        if (mConnectionInfo == null) {
            mConnectionInfo = new ConnectionInfo(ip, port);
        }
        return mConnectionInfo;
    }

    private OkSocketSSLConfig getSSlConfig() {
        OkSocketSSLConfig.Builder builder = new OkSocketSSLConfig.Builder();

        try {
            // Only the protocol name of an "SSL" SSLContext is copied; if that algorithm is
            // unavailable the trace is printed and the config is built without a protocol.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            builder.setProtocol(sslContext.getProtocol());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    private OkSocketOptions.Builder getDefaultSocketOptions(OkSocketOptions okSocketOptions) {
        // Read and write package limits share one byte value, and incoming data is framed by
        // ImHeadHandler.
        return new OkSocketOptions.Builder(okSocketOptions)
                .setWritePackageBytes(2202009)
                .setReadPackageBytes(2202009)
                .setConnectionHolden(true)
                .setConnectTimeoutSecond(connectTimeout)
                .setPulseFrequency(heartbeatTimeout)
                .setPulseFeedLoseTimes(reconnectMaximum)
                .setReaderProtocol(ImHeadHandler.getInstance());   //使用自定义的数据头编解码器
    }

    /**
     * 建立连接
     */
    public synchronized void connect() {
        // Returns early when already connected; otherwise the manager is created if needed, the
        // handler registered, then connect started.
        if (isConnect()) {
            Log.e("connect", "connect");
            return;
        }
        getConnectionManager();
        connectionManager.registerReceiver(ImActionHandler.getInstance(this));
        connectionManager.connect();
    }


    public boolean isConnect() {
        if (connectionManager == null) {
            return false;
        }
        return connectionManager.isConnect();
    }

    public IConnectionManager getConnectionManager() {
        if (connectionManager == null) {
            connectionManager = OkSocket.open(getConnectionInfo());
            connectionManager.setIsConnectionHolder(true); //设置为连续 Socket 操作
            OkSocketOptions.Builder builder = getDefaultSocketOptions(connectionManager.getOption());
            if (isSslConnect) {
                builder.setSSLConfig(getSSlConfig());
            }
            connectionManager.option(builder.build());
        }
        return connectionManager;
    }

    public synchronized void disconnect() {
        // Does nothing with no manager, when not connected, or when already disconnecting.
        if (connectionManager == null || !connectionManager.isConnect() || connectionManager.isDisconnecting()) {
            return;
        }
        connectionManager.unRegisterReceiver(ImActionHandler.getInstance(this));
        connectionManager.disconnect();
        LogUtils.e("=============  connectionManager.isDisconnecting() " + connectionManager.isDisconnecting());
        // The manager is dropped only if it reports disconnecting right after disconnect();
        // otherwise the same manager stays and the next connect reuses it.
        if (connectionManager.isDisconnecting()) {
            connectionManager = null;
        }
    }


    public IPulse getHeartBeatPulse() {
        // Needs connectionManager to exist; installs a new HeartBeatSend as the pulse payload.
        return connectionManager.getPulseManager().setPulseSendable(new HeartBeatSend());
    }

    public void sendData(BaseSend baseSend) throws SendException {
        // When not connected, ServiceNoContent gets the message, a connect is started, and the
        // caller still gets SendException; the message is not resent here.
        if (connectionManager == null || !connectionManager.isConnect() || connectionManager.isDisconnecting()) {
            ServiceNoContent.serviceNoContentHandle(baseSend);
            connect();
            throw new SendException("服务未连接");
        } else {
            connectionManager.send(baseSend);
            // ServiceNoContent is notified only after send has been handed the data.
            ServiceNoContent.serviceSendHandle(baseSend);
        }
    }
}
