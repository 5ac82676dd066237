package com.weltavel.sporthost;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AdUnitConfig;

/**
 * What the tests share: a config reset, opening a screen as Android would, clicking a view by
 * its text, and waiting on the main looper for what the app's timers and threads post to it.
 */
final class Screens {

    /** Every screen reads AdUnitConfig; each test starts from no config, or with live set. */
    static void config(String live) {
        AdUnitConfig.appId = AdUnitConfig.gBanner = AdUnitConfig.gInter = AdUnitConfig.gNative = null;
        AdUnitConfig.fbBanner = AdUnitConfig.fbInter = AdUnitConfig.fbNative = null;
        AdUnitConfig.startApp = AdUnitConfig.gameZope = null;
        AdUnitConfig.live = live;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view says " + text, view);
        view.performClick();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity the app started, waiting up to the given time for one. */
    static Intent nextStarted(long millis) {
        final Intent[] next = new Intent[1];
        waitUntil(millis, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static Intent nextStarted() {
        return nextStarted(0);
    }

    /** Runs what is posted to the main looper by now. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, clock and real time together until the condition holds. */
    static boolean waitUntil(long millis, java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
