/*
 * Payload for an incoming call request: message type, channel id, token, and the caller's nickname
 * and avatar URL. Each is a plain String with a getter and setter, and all start null until set,
 * so readers have to handle absent values.
 */
package com.quatano.sdk.common.bs;

/**
 * 视频语音通话请求
 */
public class AudioVideoRequestNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String msgType;
    private String channelId;
    private String token;
    private String nickName;
    private String headUrl;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
