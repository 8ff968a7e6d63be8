/*
 * Loads a splash ad and shows its view inside a container until the ad reports that it has closed.
 * The constructor fixes the slot once. Each showSplashAd call then starts a fresh load, with 3500
 * as the load timeout and with listeners of its own, so the views of overlapping calls are added
 * and removed independently. The parent is resolved before the load starts, and the close listener
 * is attached before the view is added, so each close removes exactly the view that its own load
 * added.
 */
package com.torvavan;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TorvaVanSplashAd {

    Activity activity;

    TTAdNative adNativeLoader;
    AdSlot adSlot;

    public TorvaVanSplashAd(Activity activity, String codeId, int width, int height) {
        this.activity = activity;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .build();
    }

    /**
     * Loads a splash ad and shows it in container until it closes. A null container means the
     * activity's content frame, over the game.
     */
    public void showSplashAd(ViewGroup container) {
        ViewGroup parent = container != null ? container : activity.findViewById(android.R.id.content);
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A failed load is only logged: nothing is added and the caller is not told.
                Log.d(Const.TAG, "Splash onSplashLoadFail code = " + csjAdError.getCode() + " msg = " + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                View splashView = csjSplashAd.getSplashView();
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        Log.d(Const.TAG, "Splash onSplashAdClose");
                        parent.removeView(splashView);
                    }
                });
                parent.addView(splashView);
            }
        }, 3500);
    }
}
