package com.quatano.sdk.common.enums;

/**
 * 连接状态
 */
public enum ConnectStatus {
    CONNECT_SUCCESS, // 连接成功
    NET_CONNECT_SUCCESS, // 网络连接成功
    CONNECT_FAIL, // 连接失败
    NET_CONNECT_FAIL, // 无网络连接失败
    CONNECT_CLOSE, // 连接关闭
    ONLINE // 握手成功，在线
}
