// Plain stand-in for MixPush's receiver base class (com.mixpush.core; a vendor push service, not
// served by any registry reached here), with only the members the app overrides. No push service
// is behind it, so nothing registers and no message arrives.
package com.mixpush.core;

import android.content.Context;

public abstract class MixPushReceiver {

    public abstract void onRegisterSucceed(Context context, MixPushPlatform platform);

    public abstract void onNotificationMessageClicked(Context context, MixPushMessage message);
}
