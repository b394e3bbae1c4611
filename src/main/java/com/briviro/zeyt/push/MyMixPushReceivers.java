/*
 * Handles push events: registration success does nothing, and a tapped notification becomes an
 * Activity launch chosen from the optional url field of the message's JSON payload.
 */
package com.briviro.zeyt.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mixpush.core.MixPushMessage;
import com.mixpush.core.MixPushPlatform;
import com.mixpush.core.MixPushReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMixPushReceivers extends MixPushReceiver {

    @Override
    public void onRegisterSucceed(final Context context, MixPushPlatform platform) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, MixPushMessage message) {
        Intent intent = null;
        // A missing payload, an empty or absent url, or a url whose scheme is null or lacks the
        // text http all open the app's own launch Intent. A scheme containing http, so https as
        // well, opens the link with ACTION_VIEW.
        if (message.getPayload() == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(message.getPayload());

                if (jsonObject.optString("url", "").isEmpty()) {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                } else {
                    Uri uri = Uri.parse(jsonObject.getString("url"));
                    if (uri.getScheme() == null || !uri.getScheme().contains("http")) {
                        if ("/user".equals(uri.getPath())) {
                            uri.getQueryParameter("userId");
                        }
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                }
            } catch (JSONException e) {
                // Invalid JSON only prints the stack trace; intent stays null, so nothing is
                // started.
                e.printStackTrace();
            }
        }

        // getLaunchIntentForPackage can return null, hence the check. NEW_TASK is required because
        // the Context handed to the receiver need not be an Activity.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
