// Stand-in for the Cocos engine's script bridge: Java and the game script pass (action, JSON) pairs.
package com.cocos.lib;

public class JsbBridge {

    public interface ICallback {
        void onScript(String method, String params);
    }

    private static ICallback callback;

    /** The script's side: receives what Java sends with sendToScript. */
    public static ICallback onNative;

    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    public static void sendToScript(String method, String params) {
        if (onNative != null) {
            onNative.onScript(method, params);
        }
    }

    /** The script's side: sends an action and its JSON to the callback that Java set. */
    public static void sendToNative(String method, String params) {
        callback.onScript(method, params);
    }
}
