/*
 * Drives UnityPlayerActivity under Robolectric and checks what reaches the UnityPlayer view, the
 * game messages, the ad calls and the exit. Each test gets a freshly set-up activity; its player
 * records its last state, its last input event and the messages sent. setUp empties the static
 * message and interstitial lists after start, so only each test's own calls are counted.
 */
package com.zenrivex.tkwzzhg.vivo;

import static org.junit.Assert.*;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import a.b.c.MiddleApplication;

import com.bytedance.sdk.openadsdk.TTAdShow;
import com.gu.GuSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;
    private UnityPlayer player;

    @Before
    public void setUp() {
        // setup() runs create, start and resume and makes the activity visible, so the player
        // starts in the resume state.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        player = activity.mUnityPlayer;
        UnityPlayer.messages.clear();
        TTAdShow.interstitials.clear();
    }

    @Test
    public void startShowsTheEngineWithTheChannelLayerReady() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiddleApplication);
        // This is the loader otherClass.init stores.
        assertSame(RuntimeEnvironment.getApplication().getClassLoader(), GuSdk.mClassLoader);
        assertSame(player, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("resume", player.state);
        assertTrue(ShadowLog.getLogsForTag("apple").stream().anyMatch(log -> log.msg.contains("openFullScreenModel")));
    }

    @Test
    public void lifecycleReachesTheEngine() {
        controller.pause();
        assertEquals("pause", player.state);
        controller.resume();
        // RUNNING_LOW leaves the player resumed; only RUNNING_CRITICAL, next, reaches lowMemory.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals("resume", player.state);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertEquals("lowMemory", player.state);
        controller.configurationChange(new Configuration());
        assertEquals("configurationChanged", player.state);
        Intent intent = new Intent("deep-link");
        // newIntent must replace the activity's intent, and the check is by reference.
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        // Stop needs pause first, as with a real activity.
        controller.pause().stop();
        assertEquals("stop", player.state);
        controller.destroy();
        assertEquals("destroy", player.state);
    }

    @Test
    public void focusPausesAndContinuesTheGame() {
        // messages was cleared in setUp, so the list holds only these two, in focus order.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(List.of("UICommunicator.GamePause()", "UICommunicator.GameContinue()"), UnityPlayer.messages);
    }

    @Test
    public void inputReachesTheEngine() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // This constructor builds an ACTION_MULTIPLE event carrying the characters "ab", a second
        // kind of key input.
        KeyEvent multiple = new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Each dispatch must return true and pass the same object to injectEvent.
        assertTrue(activity.dispatchKeyEvent(down) && player.lastEvent == down);
        assertTrue(activity.dispatchKeyEvent(multiple) && player.lastEvent == multiple);
        assertTrue(activity.dispatchTouchEvent(touch) && player.lastEvent == touch);
    }

    @Test
    public void everySecondExitEndsTheGame() {
        // Only the second Exit finishes the activity and kills the process, which ShadowProcess
        // records.
        activity.Exit();
        assertFalse(activity.isFinishing());
        activity.Exit();
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void adNotifyShowsAnInterstitialUnlessOneOnTheLastResumedActivity() {
        // Trace: "1" shows nothing. Building other makes it the last resumed, so "0" shows on
        // other. Pausing and resuming activity makes it last again, so the next "0" shows on
        // activity.
        activity.ADNotify("1");
        UnityPlayerActivity other = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        activity.ADNotify("0");
        controller.pause().resume();
        activity.ADNotify("0");
        assertEquals(List.of(other, activity), TTAdShow.interstitials);
    }

    @Test
    public void rewardVideoRewardsTheGame() {
        // Each video is reported watched at once, so each call adds RewardSusses with its
        // argument, in call order.
        activity.RewardVideo("gold");
        activity.RewardVideo("gem");
        assertEquals(List.of("UICommunicator.RewardSusses(gold)", "UICommunicator.RewardSusses(gem)"), UnityPlayer.messages);
    }
}
