/*
 * Receives the socket library's connection callbacks and turns them into sticky ImConnectEvent
 * posts on EventBus. Each incoming frame first feeds the heartbeat, then its 5-byte header is
 * parsed into body length, command code and gzip flag. The body is decoded to text through
 * SystemTools. A handshake response marks the client ONLINE, starts the pulse and stores the
 * returned cid. Every other known command goes to ImMessageHandler. Frames with an unknown command
 * or a body that cannot be decoded are logged and dropped.
 */
package com.quatano.sdk.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.Command;
import com.quatano.sdk.common.enums.ConnectStatus;
import com.quatano.sdk.event.ImConnectEvent;
import com.quatano.sdk.exception.DecodeException;
import com.quatano.utils.SystemTools;
import com.briviro.commons.utils.AppConfig;
import com.briviro.commons.utils.LogUtils;
import com.briviro.commons.utils.NetWorkUtils;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;

public class ImActionHandler extends SocketActionAdapter {
    private static ImActionHandler instance;
    private ImClient mClient;

    /**
     * Lazily creates one shared instance. Later calls return that first instance and ignore their
     * client argument.
     */
    public static ImActionHandler getInstance(ImClient client) {
        if(instance == null){
            instance = new ImActionHandler(client);
        }
        return instance;
    }

    private ImActionHandler(ImClient client){
        mClient = client;
    }

    @Override
    public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
        // Both events are the same class, and EventBus keeps only the latest sticky event per
        // class. So later subscribers see NET_CONNECT_SUCCESS, and the order of these two posts
        // matters.
        EventBus.getDefault().postSticky(ImConnectEvent.getInstance(ConnectStatus.CONNECT_SUCCESS));
        EventBus.getDefault().postSticky(ImConnectEvent.getInstance(ConnectStatus.NET_CONNECT_SUCCESS));
        LogUtils.i("=====================连接成功");
    }

    @Override
    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
        EventBus.getDefault().postSticky(ImConnectEvent.getInstance(ConnectStatus.CONNECT_FAIL));
        // NET_CONNECT_FAIL is posted only when the device reports no usable network; otherwise
        // only CONNECT_FAIL is posted.
        if (!NetWorkUtils.isAvailable(ImClient.getInstance().getContext())) {
            EventBus.getDefault().postSticky(ImConnectEvent.getInstance(ConnectStatus.NET_CONNECT_FAIL));
        }
        e.printStackTrace();
        LogUtils.i("=====================连接失败 ： "+action);
    }

    @Override
    public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
        EventBus.getDefault().postSticky(ImConnectEvent.getInstance(ConnectStatus.CONNECT_CLOSE));
        LogUtils.i("=====================关闭连接 ： "+action);
    }

    @Override
    public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
        // The heartbeat is fed for every received frame before any parsing, so even frames dropped
        // below count as traffic.
        ImClient.getInstance().getHeartBeatPulse().feed();
        // 头部：2字节包体长度 + 2字节命令码 + 1字节是否压缩
        ByteBuffer wrapped = ByteBuffer.wrap(data.getHeadBytes());
        // ByteBuffer reads big-endian by default. bodyLength is an unsigned 16-bit value.
        int bodyLength = wrapped.getShort() & 0xFFFF;
        // The command code is kept as a signed short and passed to Command.from; for example,
        // header bytes 00 10 00 02 01 give bodyLength 16, command 2 and a gzipped body.
        short commandValue = wrapped.getShort();
        // Only a flag byte of exactly 1 means gzipped; any other value is treated as plain.
        boolean isGzipped = wrapped.get() == 0x1 ? true : false;
        Command command = Command.from(commandValue);
        // A code that Command.from does not map yields null, and the frame is logged and ignored
        // without decoding the body.
        if (command == null) {
            LogUtils.e("消息命令码【" + commandValue + "】不正确");
            return;
        }
        String content = null;
        // If decoding fails, the frame is dropped and nothing is dispatched below.
        try {
            // The decoder gets the raw body together with the length and compression flag taken
            // from the header.
            content = SystemTools.decode(ByteBuffer.wrap(data.getBodyBytes()), bodyLength, isGzipped);
        } catch (DecodeException e) {
            e.printStackTrace();
            return;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        LogUtils.e("===========Socket Response========== bodyLength : "+bodyLength+" commandValue : "+commandValue+" isGzipped : "+isGzipped);
        LogUtils.e("===========Socket Response========== content : "+content);
        switch (command) {
            // The handshake response marks the session ONLINE, starts the heartbeat pulse and then
            // reads cid from the JSON body, so the content must be a JSON object.
            case HANDSHAKE_RESP:
                EventBus.getDefault().postSticky(ImConnectEvent.getInstance(ConnectStatus.ONLINE));
                ImClient.getInstance().getHeartBeatPulse().pulse();
                //保存cid
                JSONObject jsonObject = JSON.parseObject(content);
                String cid = jsonObject.getString("cid");
                // The cid is stored in both the running client and AppConfig.
                ImClient.getInstance().setcId(cid);
                AppConfig.setCid(cid);
                break;
            default:
                // Every command other than HANDSHAKE_RESP is forwarded with its decoded text to
                // the ImMessageHandler singleton.
                ImMessageHandler.getInstance().msgAccept(command, content);
                break;
        }
    }

    @Override
    public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
        LogUtils.i("=====================onSocketWriteResponse ");
    }

    @Override
    public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
        LogUtils.i("=====================onPulseSend ");
    }
}
