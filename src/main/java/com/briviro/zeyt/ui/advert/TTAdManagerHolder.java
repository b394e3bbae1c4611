/*
 * Lazily initializes the ad SDK and hands out its manager. get calls init with MyApp.context
 * whenever sInit is still false. init goes through doInit, which starts SDK setup with the config
 * from buildConfig. sInit turns true only inside the success callback, so a call made before that
 * callback arrives, or after a failed init, starts another init attempt.
 */
package com.briviro.zeyt.ui.advert;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;

/**
 * This class is used to initialize Chuanshanjia SDK to
 * avoid loading ad display class without initializing
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            try {
                // Any exception from init is swallowed, and the manager is returned whether or not
                // setup has finished.
                init(MyApp.context);
            } catch (Exception e) {
            }
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    //step1:接入网盟广告sdk的初始化操作，详情见接入文档和穿山甲平台说明
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    sInit = true;
                }

                @Override
                public void fail(int code, String msg) {
                }
            });

        }

    }

    /**
     * The app id and app name come from string resources; the other settings are fixed.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(context.getResources().getString(R.string.open_ad_id))
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(context.getResources().getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 5, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .asyncInit(true)
                .needClearTaskReset()
                .build();
    }

}
