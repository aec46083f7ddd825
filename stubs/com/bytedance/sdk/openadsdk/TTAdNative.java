/*
 * Stand-in for the ad SDK (a service that is not rebuilt here): it starts, loads no ad, and
 * reports "no fill" through the listener that the caller gives it.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    /** The SDK's code for a request that got no ad. */
    public static final int NO_FILL = 20001;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        later(() -> listener.onError(NO_FILL, "no fill: " + slot.getCodeId()));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        later(() -> listener.onError(NO_FILL, "no fill: " + slot.getCodeId()));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        later(() -> listener.onError(NO_FILL, "no fill: " + slot.getCodeId()));
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        later(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill: " + slot.getCodeId())));
    }
}
