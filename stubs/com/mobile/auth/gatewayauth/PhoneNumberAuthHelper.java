// Plain stand-in for Aliyun's one-click number sign-in SDK (com.mobile.auth.gatewayauth; a sign-in
// service that no registry reached here serves): only the members the app calls. It answers as on
// a device where number sign-in is unavailable: getLoginToken reports onTokenFailed (code 600008,
// no cellular network) on the main thread, and no token is ever issued.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void getLoginToken(Context context, int timeout) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"移动网络未开启，无法使用本机号码一键登录\"}"));
    }
}
