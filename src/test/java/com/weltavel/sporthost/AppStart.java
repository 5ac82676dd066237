package com.weltavel.sporthost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdUnitConfig;

/**
 * The app's start with Robolectric as the host (README: start command; not part of mvn test's
 * default run). It launches the activity the manifest names as launcher, lets the splash finish,
 * and prints each screen it reaches with its visible texts, then the config the splash fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash waits for its config request; later screens only for their ads' callbacks.
        for (long wait = 20000; next != null; wait = 1000) {
            show(next);
            next = nextStartedActivity(app, wait);
        }
        System.out.println("AdUnitConfig: live=" + AdUnitConfig.live + " gameZope=" + AdUnitConfig.gameZope);
    }

    private static void show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        List<CharSequence> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println(screen.getSimpleName() + ": " + texts);
    }

    private static void collectTexts(View view, List<CharSequence> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Intent nextStartedActivity(Application app, long wait) throws InterruptedException {
        long deadline = System.currentTimeMillis() + wait;
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }
}
