/*
 * Loads one splash ad from the ad SDK, shows it full screen, then moves on to the main screen.
 * start passes a code id and an express flag. onCreate creates the ad loader bound to this
 * activity, resolves the code id in getExtraInfo, asks for permissions and calls loadSplashAd. A
 * load failure, a timeout, a missing ad view, a skip or the end of the ad's own countdown all lead
 * to goToMainActivity. mForceGoMain is set in onStop and read in onResume, so a user who returns
 * after the screen was hidden is sent on to the main screen.
 */
package com.briviro.zeyt.ui.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.briviro.commons.utils.LogUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivityOpenAdSplashBinding;
import com.briviro.zeyt.ui.MainActivity;

public class OpenAdSplashActivity extends BaseActivity {

    private static final int AD_TIME_OUT = 3000;
    /**
     * Intent extra key for the ad code id; an absent or empty value falls back to the resource
     * default.
     */
    public static final String SPLASH_RIT = "splash_rit";
    /**
     * Intent extra key for the express flag, read as false when absent.
     */
    public static final String IS_EXPRESS = "is_express";
    private String mCodeId = "";
    private TTAdNative mTTAdNative;
    /**
     * Becomes true once the screen has been stopped, for example when another screen covered it or
     * the app went to the background.
     */
    private boolean mForceGoMain;
    private ActivityOpenAdSplashBinding binding;
    private boolean mIsExpress = false;




    public static void start(Activity activity, boolean isExpress, String ritId) {
        Intent intent = new Intent(activity, OpenAdSplashActivity.class);
        intent.putExtra(IS_EXPRESS, isExpress);
        intent.putExtra(SPLASH_RIT, ritId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_ad_splash);

        // Created from this activity before loadSplashAd runs, since that method uses it at once.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        getExtraInfo();

        //step3:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        loadSplashAd();
    }

    //获取传递的intent数据
    private void getExtraInfo() {
        // The resource code id is the default, so a null intent or an absent or empty extra still
        // gives a slot id; only a non-empty extra replaces it.
        mCodeId = getString(R.string.open_ad_splash_code_id);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String codeId = intent.getStringExtra(SPLASH_RIT);
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        mIsExpress = intent.getBooleanExtra(IS_EXPRESS, false);
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume, so a returning user is sent on at once instead of seeing
        // the splash screen again.
        if (mForceGoMain) {
           goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set on every stop, so the next resume of this screen always leaves it.
        mForceGoMain = true;
    }
    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //step4:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot;
        // The slot receives the full screen size converted from pixels to dp; for example, a 1080
        // x 2340 px screen at density 3 gives 360 x 780 dp.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
            //比如：广告下方拼接logo与适配布局等，直接影响布局的大小
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setExpressViewAcceptedSize(QMUIDisplayHelper.px2dp(OpenAdSplashActivity.this,QMUIDisplayHelper.getScreenWidth(OpenAdSplashActivity.this)),
                            QMUIDisplayHelper.px2dp(OpenAdSplashActivity.this,QMUIDisplayHelper.getScreenHeight(OpenAdSplashActivity.this)))
                    .setAdLoadType(TTAdLoadType.PRELOAD) //推荐使用，用于标注此次的广告请求用途为预加载或实时加载，方便后续为开发者优化相关策略
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setExpressViewAcceptedSize(QMUIDisplayHelper.px2dp(OpenAdSplashActivity.this,QMUIDisplayHelper.getScreenWidth(OpenAdSplashActivity.this)),
                            QMUIDisplayHelper.px2dp(OpenAdSplashActivity.this,QMUIDisplayHelper.getScreenHeight(OpenAdSplashActivity.this)))
                    .setAdLoadType(TTAdLoadType.PRELOAD) //推荐使用
                    .build();
        }

        //step5:请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                LogUtils.e(String.valueOf(message));
                // Any load error skips the ad and goes straight to the main screen.
                goToMainActivity();
            }
            @Override
            @MainThread
            public void onTimeout() {
                LogUtils.e("开屏广告加载超时");
                goToMainActivity();
            }
            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                LogUtils.e("开屏广告请求成功");
                // A null ad returns here without adding a view, setting listeners or navigating.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while the activity is not finishing. Otherwise, or
                // when there is no view or container, the screen goes on to the main screen
                // instead.
                if (view != null && binding.splashContainer != null && !OpenAdSplashActivity.this.isFinishing()) {
                    // Emptying the container first keeps only one ad view in it.
                    binding.splashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >= 50%屏幕高
                    binding.splashContainer.addView(view);
                } else {
                    goToMainActivity();
                }

                //step6:给开屏广告设置交互回调
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.e("onAdClicked");
                        LogUtils.e("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.e("onAdShow");
                        LogUtils.e("开屏广告展示");
                    }

                    // Only a skip or the end of the ad's own countdown leaves the screen; click
                    // and show events are just logged.
                    @Override
                    public void onAdSkip() {
                        LogUtils.e("onAdSkip");
                        LogUtils.e("开屏广告跳过");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        LogUtils.e("onAdTimeOver");
                        LogUtils.e("开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if(ad.getInteractionType() == 4){
                    // Download progress is tracked only for ads whose interaction type matches the
                    // value checked above, and it is only logged.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Lets the downloading message log only on the first onDownloadActive
                        // call.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                LogUtils.e("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.e("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.e("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            LogUtils.e("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            LogUtils.e("安装完成...");
                        }
                    });
                }
            }
        });
    }

    /**
     * Leaving out super.onBackPressed is what keeps the back key from closing the splash.
     */
    @Override
    public void onBackPressed() {
        //开屏广告页面不响应返回键
    }

    /**
     * Starts the main screen, then empties the ad container before finishing, so the ad view is no
     * longer attached.
     */
    private void goToMainActivity() {
        MainActivity.start(OpenAdSplashActivity.this);
        binding.splashContainer.removeAllViews();
        finish();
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
