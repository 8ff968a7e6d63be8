/*
 * Loads and shows full-screen video ads for one code id, keeping at most one loaded ad in
 * mTTFullScreenVideoAd. showFullScreenVideoAd shows the stored ad and clears the field. When the
 * field is empty it starts a load instead, whose success callback stores the ad and calls show
 * again. Errors and playback events are only logged; nothing is reported back to the script.
 */
package com.torvavan;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class TorvaVanFullScreenVideoAd {

    Activity activity;

    TTAdNative adNativeLoader;
    AdSlot adSlot;

    /**
     * Holds a loaded ad that has not been shown yet; null means the next show call must load one
     * first.
     */
    TTFullScreenVideoAd mTTFullScreenVideoAd;

    public TorvaVanFullScreenVideoAd(Activity activity, String codeId) {
        this.activity = activity;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(2)

                .build();
    }

    /**
     * With isShow true the ad is shown as soon as it loads. A load error only logs and leaves the
     * field null, so the next show call tries a new load.
     */
    public void loadFullScreenVideoAd(boolean isShow) {
        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(Const.TAG, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d(Const.TAG, "InterstitialFull onFullScreenVideoLoaded");

                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                if (isShow) {
                    showFullScreenVideoAd();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(Const.TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d(Const.TAG, "InterstitialFull onFullScreenVideoCached");
                // The load callback has already stored this ad and, with isShow, shown it.
            }
        });
    }

    public void showFullScreenVideoAd() {
        // Every call made while no ad is stored starts its own load, and each of those loads shows
        // its ad when it arrives.
        if (mTTFullScreenVideoAd == null) {
            loadFullScreenVideoAd(true);
            return;
        }

        // The listener is attached before showing so this ad's open, click, close, complete and
        // skip events are all logged.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(Const.TAG, "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(Const.TAG, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d(Const.TAG, "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d(Const.TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(Const.TAG, "InterstitialFull onSkippedVideo");
            }
        });

        mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
        // Clearing the field right after showing means each loaded ad is shown once; the following
        // call loads a fresh one.
        mTTFullScreenVideoAd = null;
    }
}
