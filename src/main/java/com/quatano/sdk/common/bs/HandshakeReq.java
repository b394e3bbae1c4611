/*
 * Handshake request holding a token, a sign string and a MobileInfo object, each with a getter and
 * setter and null until set.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.entity.MobileInfo;

/**
 * 握手请求
 */
public class HandshakeReq extends BaseReq {
    private static final long serialVersionUID = 1L;
    private String token;
    private String sign;
    private MobileInfo mobileInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    public void setMobileInfo(MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }
}
