/*
 * Routes calls from the script layer to native actions. The constructor registers one JsbBridge
 * callback that parses each call's params as a JSON object and switches on the method name. Ad
 * handlers are created on the first call of their kind from that call's JSON and kept in fields,
 * so later calls reuse them and ignore any new codeId or layout. Other methods show a toast on the
 * UI thread, finish the activity, save a file or vibrate; a method name that matches no branch
 * does nothing.
 */
package com.torvavan;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cocos.game.FileUtils;
import com.cocos.game.VibrationUtils;
import com.cocos.lib.GlobalObject;
import com.cocos.lib.JsbBridge;

public class TorvaVanComponent {

    /**
     * Each ad field stays null until the first script call of its kind, then keeps that instance;
     * nothing here sets one back to null.
     */
    TorvaVanBannerAd mTorvaVanBannerAd = null;
    TorvaVanRewardedVideoAd mTorvaVanRewardedVideoAd = null;
    TorvaVanFullScreenVideoAd mTorvaVanFullScreenVideoAd = null;
    TorvaVanSplashAd mTorvaVanSplashAd = null;

    public TorvaVanComponent(Activity activity) {
        // 回调脚本
        JsbBridge.setCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String method, String params) {
                Log.i(Const.TAG, "onScript method: " + method + ", params: " + params);

                // 解析 JSON 字符串
                JSONObject jsonObject = JSON.parseObject(params);


                if (method.equals("showToast")) {
                    String content = jsonObject.getString("content");
                    // Toasts must be shown from the UI thread, so the text is read on the calling
                    // thread and the toast is posted through GlobalObject.runOnUiThread.
                    GlobalObject.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (method.equals("init")) {
                    String appId = jsonObject.getString("appId");
                    // A fresh holder is made on every init call; the result reaches the script
                    // later as an onInit message, not as a return value.
                    new TTAdManagerHolder().initialize(activity, appId);
                } else if (method.equals("showBannerAd")) {
                    // codeId, position and size are read only when the banner is first created;
                    // later calls use only isShow. A missing left or top reads as 0 through
                    // getFloatValue.
                    if (mTorvaVanBannerAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        float left = jsonObject.getFloatValue("left");
                        float top = jsonObject.getFloatValue("top");
                        int width = jsonObject.getIntValue("width");
                        int height = jsonObject.getIntValue("height");
                        mTorvaVanBannerAd = new TorvaVanBannerAd(activity, codeId, left, top, width, height);
                    }

                    // After the block above this check always passes. isShow picks show or
                    // destroy, and a destroyed banner stays in the field, so the next isShow call
                    // reuses it.
                    if (mTorvaVanBannerAd != null) {
                        boolean isShow = jsonObject.getBooleanValue("isShow");
                        if (isShow) {
                            mTorvaVanBannerAd.showBannerAd();
                        } else {
                            mTorvaVanBannerAd.destroyBannerAd();
                        }
                    }
                } else if (method.equals("showRewardVideoAd")) {
                    // codeId is taken only from the first rewarded-video call; the reward result
                    // comes back to the script through onRewardAdCallback.
                    if (mTorvaVanRewardedVideoAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        mTorvaVanRewardedVideoAd = new TorvaVanRewardedVideoAd(activity, codeId);
                    }

                    if (mTorvaVanRewardedVideoAd != null) {
                        mTorvaVanRewardedVideoAd.showRewardVideoAd();
                    }
                } else if (method.equals("showSplashAd")) {
                    if (mTorvaVanSplashAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        int width = jsonObject.getIntValue("width");
                        int height = jsonObject.getIntValue("height");
                        mTorvaVanSplashAd = new TorvaVanSplashAd(activity, codeId, width, height);
                    }
                    mTorvaVanSplashAd.showSplashAd(null);
                } else if (method.equals("showFullScreenVideoAd")) {
                    // showFullScreenVideoAd loads first when no ad is stored, so the first call
                    // both loads and then shows.
                    if (mTorvaVanFullScreenVideoAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        mTorvaVanFullScreenVideoAd = new TorvaVanFullScreenVideoAd(activity, codeId);
                    }
                    mTorvaVanFullScreenVideoAd.showFullScreenVideoAd();
                } else if (method.equals("exit")) {
                    activity.finish();
                } else if (method.equals("saveFile")) {
                    String path = jsonObject.getString("file");
                    FileUtils.saveFile(activity, path);
                } else if (method.equals("vibrate")) {
                    // A missing duration or amplitude reads as 0, since getLongValue and
                    // getIntValue return 0 for absent keys.
                    long duration = jsonObject.getLongValue("duration");
                    int amplitude = jsonObject.getIntValue("amplitude");
                    VibrationUtils.vibrate(activity, duration, amplitude);
                }
            }
        });
    }
}
