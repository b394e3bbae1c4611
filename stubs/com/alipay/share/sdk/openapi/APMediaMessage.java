package com.alipay.share.sdk.openapi;

/**
 * Stand-in for the Alipay share SDK's APMediaMessage (outside service, not rebuilt).
 */
public class APMediaMessage {
    public String title;
    public String description;
    public String thumbUrl;
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
