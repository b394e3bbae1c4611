/*
 * Application subclass that runs once per process start. It stores itself as a static context,
 * then initialises the shared commons module, IM, WeChat auth, push and a location request. Other
 * code reads context, CITY, LAT, LNG and dialogisShow as static fields. Only CITY is written here,
 * and only when the location callback fires.
 */
package com.briviro.zeyt;

import android.app.Application;
import android.content.Context;

import com.briviro.commons.CommonApp;
import com.briviro.commons.auth.AuthLogin;
import com.briviro.zeyt.push.MyMixPushReceivers;
import com.briviro.zeyt.utils.LocationUtils;
import com.mixpush.core.MixPushClient;
import com.quatano.sdk.ImClient;

/**
 * 应用入口：全局 context、当前城市与经纬度，公共模块与 IM 的初始化
 */
public class MyApp extends Application {

    public static Context context;
    /** 当前城市，未定位时为空 */
    public static String CITY = "";
    /** 当前纬度，未定位时为空 */
    public static String LAT = "";
    /** 当前经度，未定位时为空 */
    public static String LNG = "";
    /** 是否有弹框正在显示 */
    public static boolean dialogisShow;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from the initialisers below can already read MyApp.context.
        context = this;
        // 公共模块（设置、网络、本地表）和应用设置（com.briviro.zeyt.utils.AppConfig 取公共模块的 context）
        CommonApp.getInstance().setContext(this);
        ImClient.getInstance().init(this);
        // 微信授权、分享前须先注册
        AuthLogin.getInstance().registerApp(this);
        // 推送：接收器交给 MixPush（通知点击由它处理），再注册推送平台
        MixPushClient.getInstance().setPushReceiver(new MyMixPushReceivers());
        // Register comes after setPushReceiver, so the receiver is already in place when
        // registration completes.
        MixPushClient.getInstance().register(this);
        // The callback replaces CITY whenever a location arrives. Until then CITY keeps its empty
        // default, and LAT and LNG are not touched.
        LocationUtils.getLocation(location -> CITY = location.getCity());
    }
}
