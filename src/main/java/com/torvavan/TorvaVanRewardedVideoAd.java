/*
 * Loads and shows rewarded video ads and, when an ad closes, tells the script whether a reward
 * arrived. showRewardVideoAd clears mIsRewardValid. It then either shows the stored ad and clears
 * it, or, if none is stored, loads one whose success callback calls show again. During playback
 * onRewardArrived records validity, and onAdClose sends it as onRewardAdCallback with "true" or
 * "false".
 */
package com.torvavan;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.lib.JsbBridge;

public class TorvaVanRewardedVideoAd {

    Activity activity;

    TTAdNative adNativeLoader;
    AdSlot adSlot;

    TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Set by onRewardArrived during playback and read when the ad closes; it stays false unless a
     * reward callback set it.
     */
    public boolean mIsRewardValid;

    public TorvaVanRewardedVideoAd(Activity activity, String codeId) {
        this.activity = activity;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(2)

                .build();
    }

    /**
     * A load error is only logged, so the script gets no onRewardAdCallback for that attempt.
     */
    private void loadRewardVideoAd(boolean isShow) {
        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(Const.TAG, "加载奖励视频失败code" + code + ": " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                mTTRewardVideoAd = ttRewardVideoAd;

                if (isShow) {
                    showRewardVideoAd();
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The load callback has already stored and shown this ad.
            }
        });
    }

    public void showRewardVideoAd() {

        // The reset comes before the null check, so on the load path the second show call resets
        // it again just before playback starts.
        mIsRewardValid = false;

        if (mTTRewardVideoAd == null) {
            loadRewardVideoAd(true);
            return;
        }

        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                // If onRewardArrived never fired for this ad, this sends "false" left from the
                // reset at the start of show.
                JsbBridge.sendToScript("onRewardAdCallback", mIsRewardValid ? "true" : "false");
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
                    String errorMsg) {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                mIsRewardValid = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {

            }
        });

        mTTRewardVideoAd.showRewardVideoAd(activity);
        // Each loaded ad is shown once; the next call finds the field null and loads a new one.
        mTTRewardVideoAd = null;
    }
}
