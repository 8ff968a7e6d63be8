/*
 * Robolectric tests that drive AppActivity the way the game script would. Each test sends an
 * action and its JSON through JsbBridge.sendToNative, runs the main looper, and checks what came
 * back to the script, the views in the content frame, the logs, toasts, files or vibration. The ad
 * classes used here answer at once: a slot with a non-empty code id loads, and one without fails.
 */
package com.cocos.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.cocos.lib.JsbBridge;
import com.torvavan.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private final List<String> toScript = new ArrayList<>();
    private AppActivity activity;

    @Before
    public void start() {
        // The hook is set before the activity is built, so messages sent during onCreate are
        // recorded too; setting it again in every setup points it at this test's list.
        JsbBridge.onNative = (event, value) -> toScript.add(event + " " + value);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private void send(String action, String json) {
        JsbBridge.sendToNative(action, json);
        // Work posted to the main looper, for example through GlobalObject.runOnUiThread, runs
        // only when the looper idles, so every check after send sees the finished action.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int viewsOverGame() {
        // AppActivity sets no content view, so the frame starts empty and every child counted here
        // is an ad view.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    private void assertOneViewOverGame(int width, int height, int left, int top) {
        assertEquals(1, viewsOverGame());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // FrameLayout turns a child's plain layout params into its own margin params with zero
        // margins, so this cast holds for the splash view as well.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getChildAt(0).getLayoutParams();
        // Comparing the values as lists puts all four numbers into one failure message.
        assertEquals(List.of(width, height, left, top), List.of(params.width, params.height, params.leftMargin, params.topMargin));
    }

    @Test
    public void showToastShowsTheContent() {
        send("showToast", "{\"content\":\"hi\"}");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initTellsTheScriptWhetherTheAdSdkStarted() {
        send("init", "{\"appId\":\"5001\"}");
        // An empty app id makes TTAdSdk.start fail, so this second init reports false.
        send("init", "{\"appId\":\"\"}");
        assertEquals(List.of("onInit true", "onInit false"), toScript);
    }

    @Test
    public void rewardVideoTellsTheScriptTheRewardArrived() {
        send("showRewardVideoAd", "{\"codeId\":\"901\"}");
        // The rewarded ad plays through within the show call, so a single idle is enough for the
        // reward message to arrive.
        assertEquals(List.of("onRewardAdCallback true"), toScript);
    }

    @Test
    public void rewardVideoThatFailsToLoadTellsTheScriptNothing() {
        send("showRewardVideoAd", "{\"codeId\":\"\"}");
        // An empty code id makes the load fail, and the test expects no message to the script at
        // all.
        assertEquals(List.of(), toScript);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        send("showFullScreenVideoAd", "{\"codeId\":\"902\"}");
        String logs = ShadowLog.getLogsForTag(Const.TAG).toString();
        // A log text with one show message and one close message splits into 3 pieces, so length -
        // 1 counts 2 matches.
        assertEquals(2, logs.split("InterstitialFull onAd(Show|Close)").length - 1);
    }

    @Test
    public void bannerShowsHidesAndComesBackWithItsFirstSize() {
        send("showBannerAd", "{\"codeId\":\"903\",\"left\":10,\"top\":20,\"width\":300,\"height\":50,\"isShow\":true}");
        assertOneViewOverGame(300, 50, 10, 20);
        // This call has no isShow, and the banner is expected to be gone.
        send("showBannerAd", "{\"codeId\":\"903\"}");
        assertEquals(0, viewsOverGame());
        send("showBannerAd", "{\"codeId\":\"903\",\"left\":0,\"top\":0,\"width\":100,\"height\":100,\"isShow\":true}");
        // The new 100x100 at 0,0 is expected to be ignored, so the first size and position come
        // back.
        assertOneViewOverGame(300, 50, 10, 20);
    }

    @Test
    public void splashShowsOverTheGameUntilItsCountdownEnds() {
        String json = "{\"codeId\":\"904\",\"width\":1080,\"height\":1920}";
        send("showSplashAd", json);
        assertOneViewOverGame(1080, 1920, 0, 0);
        // Five seconds passes the close that the splash loader schedules three seconds after
        // rendering.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, viewsOverGame());
        send("showSplashAd", json);
        // Once the first splash has closed, a second request shows one again.
        assertEquals(1, viewsOverGame());
    }

    @Test
    public void exitFinishesTheActivity() {
        send("exit", "{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveFileCopiesIntoPicturesAndSkipsAMissingFile() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File shot = new File(activity.getFilesDir(), "shot.png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        send("saveFile", "{\"file\":\"" + shot.getPath() + "\"}");
        // The copy keeps both the bytes and the file name.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(pictures, "shot.png").toPath()));
        send("saveFile", "{\"file\":\"/nonexistent\"}");
        send("saveFile", "{}");
        // A path that does not exist and a request with no file key both leave Pictures holding
        // only shot.png.
        assertArrayEquals(new String[]{"shot.png"}, pictures.list());
    }

    @Test
    public void vibrateRunsForTheDurationAndMissingKeysDoNotThrow() {
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        send("vibrate", "{}");
        // With no duration in the JSON, the action must neither throw nor vibrate.
        assertFalse(vibrator.isVibrating());
        send("vibrate", "{\"duration\":300}");
        assertTrue(vibrator.isVibrating());
        // The duration is passed through as milliseconds.
        assertEquals(300, vibrator.getMilliseconds());
    }

    @Test
    public void anActionWithNoBranchDoesNothing() {
        send("jump", "{}");
        // An unknown action sends nothing to the script, adds no view and leaves the activity
        // running.
        assertEquals(List.of(), toScript);
        assertEquals(0, viewsOverGame());
        assertFalse(activity.isFinishing());
    }
}
