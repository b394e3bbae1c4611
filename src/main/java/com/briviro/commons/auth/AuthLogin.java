/*
 * Routes third-party login and share requests to the per-platform singletons by PlatformTag, and
 * defines the listener through which those platforms report login results. registerApp must run
 * before a WeChat login, because it creates the API object that WeChat.auth sends through. Tags a
 * switch does not handle are ignored without any callback.
 */
package com.briviro.commons.auth;

import android.app.Activity;
import android.content.Context;

/**
 * 授权登录以及分享的工具类
 */

public class AuthLogin {

    private static AuthLogin instance;

    public static AuthLogin getInstance() {
        if (instance == null) {
            instance = new AuthLogin();
        }
        return instance;
    }

    private AuthLogin() {
    }

    public void registerApp(Context context){
        WeChat.getInstance().registerApp(context);
    }

    /**
     * 进行第三方授权登录
     * @param platform
     * @param listener
     */
    public void authLogin(Activity activity,PlatformTag platform, OnAuthLoginListener listener) {
        // Qzone and WeChatCircle fall to default, so no request is made and the listener is never
        // called for them.
        switch (platform) {
            case WeChat:
                WeChat.getInstance().auth(listener);
                break;
            case QQ:
                TencentQQ.getInstance().login(activity, listener);
                break;
            case AliPlay:
                AliPlay.getInstance().openAuthScheme(activity, listener);
                break;
            default:
                break;
        }
    }

    /**
     * 进行第三方分享
     * @param platform
     * @param title
     * @param description
     * @param targetUrl
     * @param imageUrl
     */
    public void authShare(Activity activity, PlatformTag platform, String title, String description, String targetUrl, String imageUrl) {
        // WeChat and WeChatCircle do nothing here. WeChat's own share methods take image bytes
        // instead of a URL and must be called on WeChat directly.
        switch (platform) {
            case QQ:
            case Qzone:
                TencentQQ.getInstance().share(activity, platform, title, description, targetUrl, imageUrl);
                break;
            case AliPlay:
                AliPlay.getInstance().share(activity, title, description, targetUrl, imageUrl);
                break;
            default:
                break;
        }
    }

    public interface OnAuthLoginListener {
        void authSuccess(PlatformTag loginType, String openId, String code);

        void authFailed(PlatformTag loginType);
    }

}
