/*
 * Carries the platform name and openid from a third-party login; it is Serializable with a fixed
 * serialVersionUID, so instances can go through Java serialization.
 */
package com.briviro.zeyt.entity;

import java.io.Serializable;

/**
 * 第三方登录结果：平台与 openid
 */
public class ThirdLoginBack implements Serializable {
    private static final long serialVersionUID = 1L;
    private String platform;
    private String openid;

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
}
