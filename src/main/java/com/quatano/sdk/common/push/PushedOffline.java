/*
 * Serializable notice with one user id, held as a String here although other payloads such as
 * FriendApplayNty use Long.
 */
package com.quatano.sdk.common.push;

import java.io.Serializable;

/**
 * 其他设备登录通知
 */
public class PushedOffline implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
