/*
 * Stand-in for the ad SDK (a service that is not rebuilt here): it starts, loads no ad, and
 * reports "no fill" through the listener that the caller gives it.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A splash ad; the stand-in never delivers one. */
public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager();
}
