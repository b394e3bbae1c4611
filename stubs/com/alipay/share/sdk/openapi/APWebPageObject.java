package com.alipay.share.sdk.openapi;

/**
 * Stand-in for the Alipay share SDK's APWebPageObject (outside service, not rebuilt).
 */
public class APWebPageObject implements APMediaMessage.IMediaObject {
    public String webpageUrl;
}
