package com.alipay.share.sdk.openapi;

/**
 * Stand-in for the Alipay share SDK's IAPApi (outside service, not rebuilt).
 */
public interface IAPApi {
    /** Returns whether the request reached the Alipay app. */
    boolean sendReq(SendMessageToZFB.Req req);
}
