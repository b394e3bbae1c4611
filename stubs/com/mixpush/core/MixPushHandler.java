// Plain stand-in for MixPush's handler (com.mixpush.core; a vendor push service, not served by any
// registry reached here): holds the app's receiver, to which a push platform hands its events.
package com.mixpush.core;

public class MixPushHandler {
    public MixPushReceiver callPushReceiver;
}
