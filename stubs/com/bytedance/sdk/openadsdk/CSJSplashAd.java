// Stand-in for the ad SDK's splash ad: a solid-colour view of the slot's size, closed by the loader's countdown.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View splashView;
    SplashAdListener listener;

    CSJSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
