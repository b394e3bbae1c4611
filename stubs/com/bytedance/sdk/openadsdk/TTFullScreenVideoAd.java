// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; an ad service, not served by
// any registry reached here), with only the members the app calls. No video ad is ever loaded, so
// nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes);
}
