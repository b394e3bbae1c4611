package com.quatano.sdk.constans;

/**
 * SDK 常量
 */
public class Constants {
    /** 握手签名中的设备类型 */
    public static final String DEVICE_TYPE = "android";
}
