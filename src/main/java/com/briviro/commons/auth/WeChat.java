/*
 * Wraps the WeChat open SDK for auth and for sharing a web page or an image to a chat or the
 * timeline. registerApp creates the static IWXAPI object that auth, handleIntent and both share
 * methods send through, so it must run first. auth stores the listener and sends the request. The
 * answer returns when the host passes WeChat's callback intent to handleIntent, which hands it to
 * the separate handler field, and handler reports to the stored listener. The class's own onResp
 * and onReq only log or do nothing.
 */
package com.briviro.commons.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briviro.commons.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录授权以及分享的工具
 *
 */
public class WeChat implements IWXAPIEventHandler {

    private static WeChat instance;

    private static IWXAPI api;

    private static final String  APP_ID = "YOUR_WECHAT_APP_ID";

    private static final String  SCOPE = "snsapi_userinfo";

    private AuthLogin.OnAuthLoginListener listener;

    public static WeChat getInstance(){
        if(instance == null)
            instance = new WeChat();
        return instance;
    }

    public void registerApp(Context context){
        // The final true is the SDK's signature-check flag.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);

        // 将该app注册到微信
        api.registerApp(APP_ID);
    }


    /**
     * Throws instead of returning false when registerApp has not run, so callers can tell "not
     * registered" apart from "not installed".
     */
    public boolean isWXAppInstalled() throws Exception {
        if (api == null) throw new Exception("应用未注册");
        return api.isWXAppInstalled();
    }

    /**
     * Responses go to handler, which reports them to the listener of the last auth call.
     */
    public void handleIntent(Intent intent){
        api.handleIntent(intent, handler);
    }


    /**
     * 微信授权
     * @param listener
     */
    public void auth(AuthLogin.OnAuthLoginListener listener){
        // A second auth before the first answer arrives replaces the listener, so the earlier
        // caller is never told the outcome.
        this.listener = listener;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        api.sendReq(req);
    }


    /**
     * 微信网页分享
     * @param type
     * @param title
     * @param description
     * @param url
     * @param imgData 缩略图数据
     */
    public void share(Activity activity, PlatformTag type, String title, String description, String url, byte[] imgData){
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;

        msg.description = description;

        msg.thumbData = imgData;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two shares sent in the same
        // millisecond carry the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        // Only WeChat and WeChatCircle choose a scene. Any other tag leaves the scene at the Req
        // default.
        if(type.equals(PlatformTag.WeChat)){
            req.scene = SendMessageToWX.Req.WXSceneSession; // 聊天会话
        }else if(type.equals(PlatformTag.WeChatCircle)){
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
        }
        api.sendReq(req);
    }


    /**
     * 微信图片分享
     * @param type
     * @param title
     * @param description
     * @param imageData
     */
    public void share(Activity context, PlatformTag type, String title, String description, byte[] imageData) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = description;
        // The whole image goes as WXImageObject data, and unlike the web-page share no thumbnail
        // is set.
        WXImageObject imgObj = new WXImageObject(imageData);
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if(type.equals(PlatformTag.WeChat)){
            req.scene = SendMessageToWX.Req.WXSceneSession; // 聊天会话
        }else if(type.equals(PlatformTag.WeChatCircle)){
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
        }
        api.sendReq(req);
    }


    /**
     * 按错误码输出微信回调结果
     * @param resp
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only logs: each known code gets its own line, and an unlisted code logs the whole
        // response as JSON.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //被用户拒绝
                Log.e("WeChat", "ErrCode.ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_OK:
                //分享，授权是成功的
                Log.e("WeChat", "ErrCode.ERR_OK");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                //不支持
                Log.e("WeChat", "ErrCode.ERR_UNSUPPORT");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                Log.e("WeChat", "ErrCode.ERR_USER_CANCEL");
                break;
            default:
                Log.e("WeChat", "错误号：" + com.alibaba.fastjson.JSON.toJSONString(resp));
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    /**
     * Only auth responses are reported. The outcome depends on errCode and on whether the
     * serialized response parses; a denied or cancelled response reaches authFailed.
     */
    IWXAPIEventHandler handler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            LogUtils.e("======= wechat req =====" + com.alibaba.fastjson.JSON.toJSONString(req));
        }
        @Override
        public void onResp(BaseResp resp) {
            if(listener != null && resp != null){
                // Share responses return here without touching the listener, so share outcomes are
                // never reported.
                if(!(resp instanceof SendAuth.Resp)) return;
                LogUtils.e("=======wechat s =====" + resp.errCode);
                JSONObject json = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(resp));
                if(json != null && resp.errCode == BaseResp.ErrCode.ERR_OK){
                    // The code is read from the response's JSON form and passed as both the openId
                    // and code arguments.
                    String code = json.getString("code");
                    listener.authSuccess(PlatformTag.WeChat, code, code);
                }else{
                    listener.authFailed(PlatformTag.WeChat);
                }

            }else if(listener != null){
                listener.authFailed(PlatformTag.WeChat);
            }
        }
    };

}
