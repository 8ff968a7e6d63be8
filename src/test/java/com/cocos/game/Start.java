/*
 * Runs the app under Robolectric as a command-line harness. Each non-blank line of the file named
 * by the script system property is split into an action and its JSON and sent through
 * JsbBridge.sendToNative; the harness then idles the main looper and prints the views over the
 * game and the vibrator state. Log output and every message sent back to the script go to standard
 * output. After the last line, it lets five more seconds of looper time pass so that a pending
 * splash close fires. It then prints the final views, the Pictures folder, the latest toast and
 * whether the activity is finishing.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

/** The start: runs AppActivity and, in the game script's place, sends it each line "action json" of -Dscript. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        JsbBridge.onNative = (event, value) -> System.out.println("to script: " + event + " " + value);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Actions run strictly in file order, and each one's posted work finishes before the next
        // is sent.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            if (!line.isBlank()) {
                System.out.println("> " + line);
                // Only the first run of spaces splits the line, so the JSON keeps its inner
                // spaces; a bare action such as exit gets {}.
                String[] parts = line.trim().split("\\s+", 2);
                JsbBridge.sendToNative(parts[0], parts.length > 1 ? parts[1] : "{}");
                shadowOf(Looper.getMainLooper()).idle();
                printState(activity);
            }
        }
        System.out.println("> (5 s later)");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        printState(activity);
        System.out.println("Pictures: " + Arrays.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list()));
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("activity finished: " + activity.isFinishing());
    }

    private static void printState(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        StringBuilder views = new StringBuilder("views over the game:");
        for (int i = 0; i < content.getChildCount(); i++) {
            // FrameLayout gives every child margin params, so this cast holds for both the banner
            // view and the splash view.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getChildAt(i).getLayoutParams();
            views.append(String.format(" [%dx%d at %d,%d]", params.width, params.height, params.leftMargin, params.topMargin));
        }
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        System.out.println(views + (vibrator.isVibrating() ? "; vibrating for " + vibrator.getMilliseconds() + " ms" : ""));
    }
}
