package com.alipay.share.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the Alipay share SDK's APAPIFactory (outside service, not rebuilt). The api it
 * gives answers as on a device without the Alipay app: sendReq reaches nothing and returns false.
 */
public class APAPIFactory {
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return req -> false;
    }
}
