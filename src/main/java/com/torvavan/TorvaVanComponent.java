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

    TorvaVanBannerAd mTTBannerAd = null;
    TorvaVanRewardedVideoAd mTTRewardedVideoAd = null;
    TorvaVanFullScreenVideoAd mTorvaVanFullScreenVideoAd = null;
    TorvaVanSplashAd mTorvaVanSplashAd = null;

    public TorvaVanComponent(Activity activity) {
        // 回调脚本
        JsbBridge.setCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String arg0, String arg1) {
                Log.i(Const.TAG, "onScript method: " + arg0 + ", params: " + arg1);

                // 解析 JSON 字符串
                JSONObject jsonObject = JSON.parseObject(arg1);


                // Action names with no branch fall through every check and are ignored.
                if (arg0.equals("showToast")) {
                    String content = jsonObject.getString("content");
                    // Android requires toasts to be shown on the UI thread, so the call is posted
                    // there.
                    GlobalObject.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (arg0.equals("init")) {
                    // A new holder is made for each init message and is not kept.
                    TTAdManagerHolder ttAdManagerHolder=new TTAdManagerHolder();
                    String appId = jsonObject.getString("appId");
                    ttAdManagerHolder.initialize(activity,  appId);
                } else if (arg0.equals("showBannerAd")) {
                    // Each ad object is built on the first request only. A codeId, position or
                    // size sent later is ignored.
                    if (mTTBannerAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        float left = jsonObject.getFloatValue("left");
                        float top = jsonObject.getFloatValue("top");
                        int width = jsonObject.getIntValue("width");
                        int height = jsonObject.getIntValue("height");
                        mTTBannerAd = new TorvaVanBannerAd(activity, codeId, left, top, width, height);
                    }

                    if (mTTBannerAd != null) {
                        // A missing isShow reads as false and destroys the banner. The object is
                        // kept and reused on the next show.
                        boolean isShow = jsonObject.getBooleanValue("isShow");
                        if (isShow) {
                            mTTBannerAd.showBannerAd();
                        } else {
                            mTTBannerAd.destroyBannerAd();
                        }
                    }
                } else if (arg0.equals("showRewardVideoAd")) {
                    if (mTTRewardedVideoAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        mTTRewardedVideoAd = new TorvaVanRewardedVideoAd(activity, codeId);
                    }

                    if (mTTRewardedVideoAd != null) {
                        mTTRewardedVideoAd.showRewardVideoAd();
                    }
                } else if (arg0.equals("showSplashAd")) {
                    // Same build-once rule as the banner: a codeId, width or height sent later is
                    // ignored.
                    if (mTorvaVanSplashAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        int width = jsonObject.getIntValue("width");
                        int height = jsonObject.getIntValue("height");
                        mTorvaVanSplashAd = new TorvaVanSplashAd(activity, codeId, width, height);
                    }
                    mTorvaVanSplashAd.showSplashAd(null);
                } else if (arg0.equals("showFullScreenVideoAd")) {
                    if (mTorvaVanFullScreenVideoAd == null) {
                        String codeId = jsonObject.getString("codeId");
                        mTorvaVanFullScreenVideoAd = new TorvaVanFullScreenVideoAd(activity, codeId);
                    }
                    mTorvaVanFullScreenVideoAd.showFullScreenVideoAd();
                } else if (arg0.equals("exit")) {
                    activity.finish();
                } else if (arg0.equals("saveFile")) {
                    String path = jsonObject.getString("file");
                    FileUtils.saveFile(activity, path);
                } else if (arg0.equals("vibrate")) {
                    // Missing keys read as 0 here.
                    long du = jsonObject.getLongValue("duration");
                    int am = jsonObject.getIntValue("amplitude");
                    VibrationUtils.vibrate(activity, du, am);
                }
            }
        });
    }
}
