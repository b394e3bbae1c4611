// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; an ad service, not served by
// any registry reached here), with only the members the app calls. It makes the ad loaders and asks for
// no permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
