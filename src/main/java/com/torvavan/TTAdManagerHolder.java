/*
 * Starts the ad SDK with mediation for an app id and reports the outcome to the script layer as an
 * onInit message carrying "true" or "false". initialize hands off to initMediationAdSdk. That
 * method calls TTAdSdk.init with the config from buildConfig, then TTAdSdk.start, whose callback
 * sends the result.
 */
package com.torvavan;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cocos.lib.JsbBridge;

public class TTAdManagerHolder {
    public void initialize(Context context, String appId) {
        initMediationAdSdk(context, appId);
    }

    private void initMediationAdSdk(Context context, String appId) {

        Log.i(Const.TAG, "initMediationAdSdk init: " + appId);

        // The config is registered before start is called, and the script hears nothing until
        // start's callback fires.
        TTAdSdk.init(context, buildConfig(context, appId));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                System.out.println("初始化成功");
                Log.i(Const.TAG, "initMediationAdSdk init success: " + appId);
                JsbBridge.sendToScript("onInit", "true");
            }

            @Override
            public void fail(int code, String message) {
                System.out.println("初始化失败");
                Log.e(Const.TAG, code + " " + message);
                JsbBridge.sendToScript("onInit", "false");
            }
        });
    }

    /**
     * Debug mode and mediation are always on, and the app name is fixed in code rather than passed
     * in.
     */
    private static TTAdConfig buildConfig(Context context, String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName("突围求生PVB")
                .debug(true)
                .useMediation(true)
                .build();
    }
}
