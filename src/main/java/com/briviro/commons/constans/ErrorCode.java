/*
 * Two int codes for the offline cases named beside each constant.
 */
package com.briviro.commons.constans;

public interface ErrorCode {

    //被踢下线
    int BE_PUSHED_OFFLINE = 1001;
    //其他设备登录
    int OTHER_DEVICE_LOGIN = 10032;
}
