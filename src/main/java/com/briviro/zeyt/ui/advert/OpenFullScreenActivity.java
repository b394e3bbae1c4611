/*
 * Loads a portrait full-screen video ad, shows it once it is cached, and moves on to the main
 * screen when it ends or cannot be shown. onCreate calls initView, which asks for permissions,
 * creates an ad loader on the application context and calls loadAd. The load callback stores the
 * ad and sets its listeners; the cached callbacks mark it ready and call showFullScreeAd. These
 * callbacks share mttFullVideoAd and mIsLoaded, so the load callback has to arrive before a cached
 * one for the ad to be shown.
 */
package com.briviro.zeyt.ui.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivityOpenAdSplashBinding;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.utils.LogUtils;

public class OpenFullScreenActivity extends BaseActivity {
    /**
     * Ready flag: cleared when an ad is delivered and set when its video is cached;
     * showFullScreeAd needs it true.
     */
    private boolean mIsLoaded = false;
    /**
     * Holds the delivered ad until it is shown, and is cleared right after showing.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTAdNative mTTAdNative;
    private ActivityOpenAdSplashBinding binding;
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OpenFullScreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_ad_splash);
        initView();

    }

    private void initView() {

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);


        //step3:创建TTAdNative对象，createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        loadAd();

        Log.e("mTextLog", "广告");

    }

    private void loadAd() {
        // The code id always comes from resources, since this screen takes no intent extras. The
        // slot asks for portrait orientation, allows deep links and passes a 1 x 1 express size.
        String codeId = getString(R.string.open_ad_full_screen_code_id);//全屏
        //step4:创建AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(1) //竖屏
                .setExpressViewAcceptedSize(1, 1)
                .build();

        //step5:请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors skip the ad and go straight to the main screen.
                LogUtils.e("Callback --> onError: " + code + ", " + String.valueOf(message));
                LogUtils.e(message);
                goToMainActivity();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.e("Callback --> onFullScreenVideoAdLoad");
                mttFullVideoAd = ad;
                // Reset to false so the new ad is not shown until a cached callback reports its
                // video ready.
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.e("FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.e("FullVideoAd bar click");
                    }

                    // Close, completion and skip each go to the main screen; show and bar clicks
                    // only log.
                    @Override
                    public void onAdClose() {
                        LogUtils.e("FullVideoAd close");
                        goToMainActivity();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.e("FullVideoAd complete");
                        goToMainActivity();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.e("FullVideoAd skipped");
                        goToMainActivity();
                    }
                });

                // Download events are only logged, with byte counts and file and app names where
                // the callback gives them.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        LogUtils.e("onidle");

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("下载暂停，点击下载区域继续");

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("下载失败，点击下载区域重新下载");

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtils.e("onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtils.e("onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("安装完成，点击下载区域打开");
                    }
                });

            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.e("Callback --> onFullScreenVideoCached");
                // Both cached overloads do the same thing, so whichever one the SDK calls marks
                // the ad ready and tries to show it.
                mIsLoaded = true;
                showFullScreeAd();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.e("Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
                showFullScreeAd();
            }
        });
    }

    /**
     * 展示插全屏广告
     */
    private void showFullScreeAd() {
        // If no ad was stored, or its video is not yet cached, the screen gives up and goes to the
        // main screen instead of waiting.
        if (mttFullVideoAd != null && mIsLoaded) {
            //step6:在获取到广告后展示
            mttFullVideoAd.showFullScreenVideoAd(this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            // Clearing the field means a later cached callback finds null and goes to the main
            // screen rather than showing the same ad again.
            mttFullVideoAd = null;
        } else {
            goToMainActivity();
        }
    }

    /**
     * Starts the main screen and finishes, so the ad screen is not left in the back stack.
     */
    private void goToMainActivity() {
        MainActivity.start(OpenFullScreenActivity.this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("1111", "onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("1111", "onResume");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("1111", "onRestart");
    }

    @Override
    public void onCompleted(int requestId) {

    }

    @Override
    public void onError(Throwable e, int requestId) {

    }

    @Override
    public void onNext(Object model, int requestId) {

    }

}
