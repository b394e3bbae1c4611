/*
 * Receives the new access and refresh token pair from a token refresh; both are plain strings that
 * stay null if not set.
 */
package com.briviro.zeyt.entity;

/**
 * 刷新令牌返回（原样 json，不在 code/msg/data 中）
 */
public class RefreshTokenReturn {
    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
