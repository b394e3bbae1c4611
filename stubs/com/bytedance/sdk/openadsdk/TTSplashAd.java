// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; an ad service, not served by
// any registry reached here), with only the members the app calls. No splash ad is ever loaded, so
// nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    int getInteractionType();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);
}
