/*
 * Names the third-party platforms that AuthLogin routes logins and shares to.
 */
package com.briviro.commons.auth;

/**
 * 第三方授权登录的类型标志
 */

public enum PlatformTag {

    QQ,
    WeChat,
    AliPlay,
    Qzone,
    WeChatCircle//微信的朋友圈

}
