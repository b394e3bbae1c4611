/*
 * Wraps the Alipay SDK for two jobs: account authorization through OpenAuthTask, and sharing a web
 * page through the share API. openAuthScheme stores the caller's listener and builds the
 * authorization URL from the constant auth type, app id and scope. The SDK later calls
 * openAuthCallback, which reports success or failure to that stored listener. The listener is a
 * single field of a lazily created singleton, so a newer authorization call replaces the listener
 * of an earlier one. Sharing does not touch the listener and uses only the app id.
 */
package com.briviro.commons.auth;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.briviro.commons.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝分享以及登录授权的工具类
 *
 */
public class AliPlay {

    private static AliPlay instance;

    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";

    private static final String SCHEME = "alipay_auth_scheme";

    private static final String SCOPE = "auth_user";


    /**
     * 支付宝授权类型
     *
     * 类型值	说明<br>
     * PURE_OAUTH_SDK	只支持支付宝授权页面，支付宝客户端或者H5网页授权<br>
     */
    private static final String AUTH_TYPE = "PURE_OAUTH_SDK";

    /**
     * 授权和登录回调接口
     */
    private AuthLogin.OnAuthLoginListener listener;

    public static AliPlay getInstance() {
        if (instance == null)
            instance = new AliPlay();
        return instance;
    }

    private AliPlay() {
    }

    /**
     * 打开支付宝授权页面
     * @param activity
     */
    public void openAuthScheme(Activity activity, AuthLogin.OnAuthLoginListener listener) {
        this.listener = listener;
        // The URL reaches OpenAuthTask under the key "url". Each query pair ends with '&' except
        // the final state=init.
        Map<String, String> params = new HashMap<>();

        String authUrl = "https://authweb.alipay.com/auth?";

        authUrl += "auth_type=" + AUTH_TYPE + "&";

        authUrl += "app_id=" + APP_ID + "&";

        authUrl += "scope=" + SCOPE + "&";

        authUrl += "state=init";
        params.put("url", authUrl);

        // The result does not come back from this call; it arrives later in openAuthCallback.
        new OpenAuthTask(activity).execute(SCHEME, OpenAuthTask.BizType.AccountAuth, params, openAuthCallback, true);
    }


    /**
     * Writes each Bundle entry as key=>value on its own line for the failure log. A null bundle
     * becomes the text null.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();

        for (String key : bundle.keySet()) {
            sb.append(key);
            sb.append("=>");
            sb.append(bundle.get(key));
            sb.append("\n");
        }
        return sb.toString();
    }


    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String resultMsg, Bundle bundle) {
            // Only result code 9000 counts as success; any other code reaches authFailed. The
            // bundle's auth_code is passed as both the openId and the code argument.
            if (resultCode == 9000) {
                if (listener != null) {
                    listener.authSuccess(PlatformTag.AliPlay, bundle.getString("auth_code"), bundle.getString("auth_code"));
                }
                LogUtils.e("===================" + String.format("业务成功，结果码: %s\n结果信息: %s", resultCode, resultMsg));
            } else {
                if (listener != null) {
                    listener.authFailed(PlatformTag.AliPlay);
                }
                LogUtils.e("===================" + String.format("业务失败，结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle)));
            }
        }
    };


    /**
     * 支付宝分享
     * @param activity
     * @param title
     * @param description
     * @param webpageUrl
     * @param imageUrl
     */
    public void share(Activity activity, String title, String description, String webpageUrl, String imageUrl) {
        IAPApi api = APAPIFactory.createZFBApi(activity, APP_ID, false);

        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.title = title;
        mediaMessage.description = description;


        APWebPageObject webPageObject = new APWebPageObject();
        webPageObject.webpageUrl = webpageUrl;
        mediaMessage.mediaObject = webPageObject;
        mediaMessage.thumbUrl = imageUrl;

        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.transaction = buildTransaction("webpage");

        api.sendReq(req);
    }


    /**
     * Appends the current time in milliseconds to the type, so a time of 12345 gives webpage12345.
     * A null type yields the timestamp alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public String getAppId() {
        return APP_ID;
    }

}
