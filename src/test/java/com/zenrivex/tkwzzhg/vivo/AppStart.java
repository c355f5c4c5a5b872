package com.zenrivex.tkwzzhg.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as a phone would, under Robolectric: `mvn -q test -Dtest=AppStart -Drobolectric.logging=stdout`
 * prints its log. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        // Focus is given as on a phone, so focus handling runs too.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().windowFocusChanged(true);
        runMainLooper(6000);
    }

    /** Runs the main looper for this much looper time, giving the config request's thread time to answer. */
    static void runMainLooper(int millis) throws InterruptedException {
        // Each step is 100 ms of looper time and 50 ms of real time: 6000 gives 60 steps, 3 s
        // real.
        for (int t = 0; t < millis; t += 100) {
            // Real sleep lets the request thread progress; idleFor only moves the looper's clock.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
