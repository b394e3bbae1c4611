// Plain stand-in for Aliyun's one-click number sign-in SDK: the result code of an issued token.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_SUCCESS = "600000";
}
