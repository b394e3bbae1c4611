/*
 * Decides whether a bridge call needs the host app's authorisation. A fixed list names the gated
 * function names. checkAppInfo reads appId and appSecret from a JSON argument, asks the server
 * through JsApiService, and reports one boolean to the listener.
 */
package com.briviro.zeyt.apply;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.JsApiService;
import com.briviro.zeyt.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeManager {
    /**
     * Function names that require the check; any other name needs no authorisation.
     */
    private static final List<String> authMethods;
    static {
        authMethods = new ArrayList<>(Arrays.asList("getUserInfo", "getUser"));
    }

    public interface OnJudgeAuthListener{
        void onJudge(boolean hasAuth);
    }

    public static boolean isNeedToAuth(String functionName) {
        return authMethods.contains(functionName);
    }

    private static void queryCheckAppInfo(OnSubscriber<Object> listener,
                                          String appId, String appSecret) {
        NetUtils.invoke(NetUtils.getService(JsApiService.class).checkAppInfo(appId, appSecret),
                listener);
    }

    /**
     * params.toString() must be a JSON object with string fields appId and appSecret, e.g.
     * {"appId":"a1","appSecret":"s1"}. A missing field or bad JSON throws JSONException, and the
     * listener gets false. Only JSONException is caught here.
     */
    public static void checkAppInfo(Object params, OnJudgeAuthListener listener) {
        try {
            JSONObject jsonObject = new JSONObject(params.toString());
            String appId = jsonObject.getString("appId");
            String appSecret = jsonObject.getString("appSecret");
            queryCheckAppInfo(new OnSubscriber<Object>() {

                @Override
                public void onNext(Object o, int responseResult) {
                    // The body is cast to Boolean; null or false both give false, so only an
                    // explicit true grants access.
                    Boolean isAuth = (Boolean) o;
                    LogUtils.e("---- 权限  isAuth ----" + isAuth);
                    if (isAuth != null && isAuth) {
                        listener.onJudge(true);
                    } else {
                        listener.onJudge(false);
                    }
                }

                @Override
                public void onError(Throwable throwable, int responseResult) {
                    // Network or server failure counts as no authorisation.
                    listener.onJudge(false);
                }

                @Override
                public void onCompleted(int responseResult) {

                }
            }, appId, appSecret);
        } catch (JSONException e) {
            listener.onJudge(false);
        }

    }
}
