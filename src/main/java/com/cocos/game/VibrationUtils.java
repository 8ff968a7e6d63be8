/*
 * Starts one system vibration of the given length in milliseconds, and checks both arguments first
 * so that createOneShot never receives a value it rejects.
 */
package com.cocos.game;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationUtils {
    /** An amplitude outside 1-255 uses the default strength; a duration of 0 or less does not vibrate. */
    public static void vibrate(Context context, long duration, int amplitude) {
        if (duration <= 0) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // createOneShot throws IllegalArgumentException for an amplitude other than 1-255 or
        // DEFAULT_AMPLITUDE, and also for a duration of 0 or less.
        int strength = amplitude >= 1 && amplitude <= 255 ? amplitude : VibrationEffect.DEFAULT_AMPLITUDE;
        vibrator.vibrate(VibrationEffect.createOneShot(duration, strength));
    }
}
