/*
 * Holds the three strings of a QQ authorization result: openid, access_token and expires_time.
 * Plain getters and setters only, so nothing is checked or converted and expires_time stays text.
 */
package com.briviro.commons.auth;

/**
 * QQ 授权返回的令牌（openid、access_token、expires_time 秒数）
 */
public class QqTokenBean {

    private String openid;
    private String access_token;
    private String expires_time;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpires_time() {
        return expires_time;
    }

    public void setExpires_time(String expires_time) {
        this.expires_time = expires_time;
    }
}
