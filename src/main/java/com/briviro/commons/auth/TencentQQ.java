/*
 * Wraps the Tencent QQ SDK for login, user-info lookup and sharing to QQ friends or Qzone.
 * getInstance creates the Tencent object from CommonApp's context, so CommonApp.setContext must
 * have run first. Each SDK call gets a BaseUiListener tagged with its purpose. The tag decides
 * whether a result reaches the listener stored by the last login call. The host activity must pass
 * its activity results to onResult so the SDK can deliver outcomes.
 */
package com.briviro.commons.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briviro.commons.CommonApp;
import com.briviro.commons.utils.LogUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class TencentQQ {

    private static TencentQQ instance;

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * 权限接口，用于登录时判断
     */
    private static final String LOGIN_SCOPE = "get_user_info,get_simple_userinfo,add_topic,share,sharetoQzone";
    /**
     * 授权和登录回调接口
     */
    private AuthLogin.OnAuthLoginListener listener;
    private static Tencent mTencent;

    //login登录的TAG
    private static final String LOGIN_TAG = "login";

    private static final String USERINFO_TAG = "get_user_info";

    private static final String SHARE_TOQQ_TAG = "share";

    public static TencentQQ getInstance() {
        // A new singleton is built whenever either one is null, which also drops any login
        // listener stored on the old instance.
        if (instance == null || mTencent == null) {
            instance = new TencentQQ();
            mTencent = Tencent.createInstance(QQ_APP_ID, CommonApp.getInstance().context());
        }
        return instance;
    }

    /**
     * 用tencent进行登录授权
     *
     * @param listener
     */
    public void login(Activity activity, AuthLogin.OnAuthLoginListener listener) {
        this.listener = listener;
        // While the session is still valid no login starts, and the listener gets the stored
        // access token and openid.
        if (!mTencent.isSessionValid()) {//第一次登录，或者超时，重新获取授权信息
            // Completion comes back through a BaseUiListener with LOGIN_TAG and a non-null
            // activity, the only combination whose onComplete calls authSuccess.
            mTencent.login(activity, LOGIN_SCOPE, new BaseUiListener(activity, LOGIN_TAG));
        } else if (listener != null) {
            listener.authSuccess(PlatformTag.QQ, mTencent.getAccessToken(), mTencent.getOpenId());
        }
    }

    /**
     * QQ相关的结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        // This listener has no activity and the tag ResultData, so onComplete passes nothing on.
        // onError and onCancel still report authFailed to the stored listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener(null, "ResultData"));
    }


    /**
     * 获取用户信息
     *
     * @param token
     */
    public void getUserInfo(Activity activity, QqTokenBean token) {
        // Overwrites the openid and access token on the SDK's shared QQToken with the bean's
        // values before querying. The result is only logged, since USERINFO_TAG is not the login
        // tag.
        QQToken qqToken = mTencent.getQQToken();
        qqToken.setOpenId(token.getOpenid());
        qqToken.setAccessToken(token.getAccess_token(), token.getExpires_time());
        UserInfo info = new UserInfo(activity, qqToken);
        info.getUserInfo(new BaseUiListener(activity, USERINFO_TAG));
    }


    /**
     * QQ分享标志，type值：<br>
     * QQ,Qzone<br>
     */
    public void share(Activity activity, PlatformTag type, String title, String description, String targetUrl, String imageUrl) {
        Bundle param = new Bundle();

        // Both branches set req_type 1. Qzone takes its image as a list and falls back to a fixed
        // picture URL when imageUrl is null. Tags other than QQ and Qzone send nothing.
        if (type.equals(PlatformTag.QQ)) { // 分享给QQ好友
            param.putString("title", title);
            param.putString("summary", description);
            param.putString("targetUrl", targetUrl);
            param.putString("imageUrl", imageUrl);
            param.putInt("req_type", 1);
            mTencent.shareToQQ(activity, param, new BaseUiListener(activity, SHARE_TOQQ_TAG));
        } else if (type.equals(PlatformTag.Qzone)) { // 分享到QQ空间
            param.putInt("req_type", 1);
            param.putString("title", title);
            param.putString("summary", description);
            param.putString("targetUrl", targetUrl);
            ArrayList<String> imgUrlList = new ArrayList<>();
            if (imageUrl == null) {
                imgUrlList.add("http://pic22.nipic.com/20120620/9644879_220135570113_2.jpg");
            } else {
                imgUrlList.add(imageUrl);
            }

            param.putStringArrayList("imageUrl", imgUrlList);
            mTencent.shareToQzone(activity, param, new BaseUiListener(activity, SHARE_TOQQ_TAG));
        }
    }

    /**
     * A completion whose tag is not the login tag, or whose activity is null, is only logged.
     */
    private class BaseUiListener implements IUiListener {

        private Activity activity;
        /**
         * 回调来源的标志，如登录、分享
         */
        private String tag;

        public BaseUiListener(Activity activity, String tag) {
            this.activity = activity;
            this.tag = tag;
        }

        @Override
        public void onComplete(Object object) {
            LogUtils.e("tag == " + tag + " ---------  onComplete qq 返回 Object   --------- ");

            if (activity != null) {
                if (LOGIN_TAG.equals(tag)) {
                    // The response's string form is parsed as JSON twice, once for access_token
                    // and once for openid. These go to authSuccess as its second and third
                    // arguments.
                    if (!TextUtils.isEmpty(object.toString())) {
                        if(listener != null){
                            String code = JSON.parseObject(object.toString()).getString("access_token");
                            String openId = JSON.parseObject(object.toString()).getString("openid");
                            listener.authSuccess(PlatformTag.QQ, code, openId);
                        }
                    }
                }
            }

        }

        /**
         * Errors and cancels report authFailed(QQ) to the last login listener, except those from
         * share and user info.
         */
        @Override
        public void onError(UiError uiError) {
            if(listener != null && !SHARE_TOQQ_TAG.equals(tag) && !USERINFO_TAG.equals(tag)){
                listener.authFailed(PlatformTag.QQ);
            }
            LogUtils.e("tag == " + tag + " ---------  onError qq 返回 Object --------- " + uiError.toString());
        }

        @Override
        public void onCancel() {
            if(listener != null && !SHARE_TOQQ_TAG.equals(tag) && !USERINFO_TAG.equals(tag)){
                listener.authFailed(PlatformTag.QQ);
            }
        }
    }
}
