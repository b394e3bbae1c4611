// Plain stand-in for MixPush's push platform description (com.mixpush.core; a vendor push service,
// not served by any registry reached here). The app only receives it; no member is called.
package com.mixpush.core;

public class MixPushPlatform {
}
