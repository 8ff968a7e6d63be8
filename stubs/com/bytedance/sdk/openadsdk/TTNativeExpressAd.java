// Stand-in for the ad SDK's express (banner) ad: its view is a solid-colour view of the slot's size.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {

    private final View expressAdView;

    TTNativeExpressAd(View expressAdView) {
        this.expressAdView = expressAdView;
    }

    public View getExpressAdView() {
        return expressAdView;
    }
}
