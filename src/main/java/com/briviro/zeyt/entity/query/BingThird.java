/*
 * Holds the four values sent to bind or unbind a third-party account: user id, platform, openid
 * and a code. The four-argument constructor takes them in that order; the empty one leaves all
 * null.
 */
package com.briviro.zeyt.entity.query;

/**
 * 绑定、解绑第三方账号：用户 id、平台、openid、验证码
 */
public class BingThird {
    private Long userId;
    private String platform;
    private String openid;
    /**
     * Plain string; it is not checked or trimmed here.
     */
    private String code;

    public BingThird() {
    }

    public BingThird(Long userId, String platform, String openid, String code) {
        this.userId = userId;
        this.platform = platform;
        this.openid = openid;
        this.code = code;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
