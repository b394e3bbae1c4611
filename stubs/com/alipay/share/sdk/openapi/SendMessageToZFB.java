package com.alipay.share.sdk.openapi;

/**
 * Stand-in for the Alipay share SDK's SendMessageToZFB (outside service, not rebuilt).
 */
public class SendMessageToZFB {
    public static class Req {
        public String transaction;
        public APMediaMessage message;
    }
}
