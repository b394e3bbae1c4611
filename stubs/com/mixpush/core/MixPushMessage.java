// Plain stand-in for MixPush's message (com.mixpush.core; a vendor push service, not served by any
// registry reached here), with only the member the app calls: its payload (null when it has none).
package com.mixpush.core;

public class MixPushMessage {
    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
