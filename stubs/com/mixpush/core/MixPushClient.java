// Plain stand-in for MixPush's client (com.mixpush.core; a vendor push service, not served by any
// registry reached here), with only the members the app calls. The receiver is handed over with
// setPushReceiver, as MixPush expects (no manifest entry); register finds no vendor push platform
// on this machine, so nothing registers and no message arrives.
package com.mixpush.core;

import android.content.Context;

public class MixPushClient {
    private static MixPushClient mixPushClient;
    private final MixPushHandler handler = new MixPushHandler();

    public static synchronized MixPushClient getInstance() {
        if (mixPushClient == null) {
            mixPushClient = new MixPushClient();
        }
        return mixPushClient;
    }

    public void setPushReceiver(MixPushReceiver receiver) {
        handler.callPushReceiver = receiver;
    }

    /** No vendor push platform is installed: nothing registers. */
    public void register(Context context) {
    }

    /** Where a push platform hands its events (clicks go to callPushReceiver). */
    public MixPushHandler getHandler() {
        return handler;
    }
}
