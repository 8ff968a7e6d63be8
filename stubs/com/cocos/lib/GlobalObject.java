// Stand-in for the Cocos engine's GlobalObject: only runOnUiThread, which posts to the main looper.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class GlobalObject {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
