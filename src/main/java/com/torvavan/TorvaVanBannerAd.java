/*
 * Loads one express banner ad through the ad SDK and lays its view over the game. The constructor
 * fixes the slot and the layout once, so every later show reuses the first code id, position and
 * size. showBannerAd adds the loaded view. With no ad loaded, it starts a load instead, and the
 * load's callback stores the first ad and calls showBannerAd again, which then takes the adding
 * branch. destroyBannerAd removes the view and clears the ad, so the next show loads a fresh one.
 */
package com.torvavan;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class TorvaVanBannerAd {

    Activity activity;

    TTAdNative adNativeLoader;
    AdSlot adSlot;
    // The view is placed over the game, left/top pixels from the top-left.
    FrameLayout.LayoutParams params;

    TTNativeExpressAd mTTBannerAd;

    public TorvaVanBannerAd(Activity activity, String codeId, float left, float top, int width, int height) {
        this.activity = activity;
        params = new FrameLayout.LayoutParams(width, height);
        // Fractions are cut off, so a left of 10.7 gives a 10-pixel margin.
        params.leftMargin = (int) left;
        params.topMargin = (int) top;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .build();
    }

    private void loadBannerAd() {
        adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(Const.TAG, "Banner onError code = " + code + " msg = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d(Const.TAG, "Banner onNativeExpressAdLoad");
                mTTBannerAd = ads.get(0);
                // mTTBannerAd is set by now, so this call adds the view instead of loading again.
                showBannerAd();
            }
        });
    }

    public void showBannerAd() {
        // With no loaded ad, this starts a load that shows the ad on arrival.
        if (mTTBannerAd == null) {
            loadBannerAd();
            return;
        }

        View view = mTTBannerAd.getExpressAdView();
        // A banner already on screen stays as it is.
        if (view.getParent() == null) {
            activity.addContentView(view, params);
        }
    }

    public void destroyBannerAd() {
        if (mTTBannerAd != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(mTTBannerAd.getExpressAdView());
            // The ad is dropped, so the next show loads a new one.
            mTTBannerAd = null;
        }
    }
}
