/*
 * Robolectric tests of the ad paths that every screen takes, driven only by the static
 * AdUnitConfig. With live "1" and the looper idled, each screen ends with a Facebook AdView, an
 * AdMob banner and both StartApp layouts showing. Any other value shows StartApp straight after
 * setup. The Google native listeners are fed hand-built ads to check which views they fill and
 * hide. Further tests check that loading dialogs close after their delay or with their screen, and
 * that Up finishes the inner screens. setUp resets the config so a value set by one test does not
 * leak into the next.
 */
package com.weltavel.sporthost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import unnamed.AdMobBannerView;
import unnamed.AdViewHolder;
import unnamed.LastActivityNativeAdListener;
import unnamed.Main2NativeAdListener;
import unnamed.MainNativeAdListener;
import unnamed.MovieNativeAdListener;
import unnamed.NativeAdImpl;
import unnamed.QuestionsNativeAdLoader;
import unnamed.SingleQuestionNativeAdLoader;
import unnamed.StartNativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The order matters: the native-ad test pairs SCREENS[i] with listeners[i], and the dialog
     * test takes the first six, which is every screen but LastActivity.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(StartActivity.class, MainActivity.class,
            Main2Activity.class, Questions.class, SingleQuestion.class, moviedescripation.class, LastActivity.class);

    @Before
    public void setUp() {
        // AdUnitConfig is static and lives for the whole JVM, so every test starts from the
        // not-live path unless it sets live itself.
        Screens.config(null);
    }

    @Test
    public void liveAdsTakeTheFacebookPathThenFallBackToStartApp() {
        Screens.config("1");
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Screens.open(screen);
            // Runs what the ad callbacks have posted to the main looper so far, so the fallback
            // steps have happened before the asserts.
            Screens.idle();
            String name = screen.getSimpleName();
            // Child 0 of banner_container is the Facebook banner, and ad_view_container holds the
            // AdMob fallback that replaced it.
            assertTrue(name, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
            assertTrue(name, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdMobBannerView);
            assertEquals(name, View.VISIBLE, activity.findViewById(R.id.startappnative).getVisibility());
            assertEquals(name, View.VISIBLE, activity.findViewById(R.id.startappbannerlayout).getVisibility());
        }
    }

    @Test
    public void otherConfigsShowStartAppAtOnce() {
        // "0" and null both count as not live, because only "1" selects the Facebook path.
        for (String live : new String[] {"0", null}) {
            Screens.config(live);
            for (Class<? extends Activity> screen : SCREENS) {
                Activity activity = Screens.open(screen);
                String name = screen.getSimpleName() + " " + live;
                // No idle is needed here: nothing was added to banner_container, and the StartApp
                // layouts are already visible after setup.
                assertEquals(name, 0, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
                assertEquals(name, View.VISIBLE, activity.findViewById(R.id.startappnative).getVisibility());
                assertEquals(name, View.VISIBLE, activity.findViewById(R.id.startappbannerlayout).getVisibility());
            }
        }
    }

    @Test
    public void googleNativeAdsFillTheirLayoutAndHideWhatTheAdLacks() {
        // The lambdas follow the order of SCREENS; each one casts the opened activity to the
        // screen type that its listener takes.
        List<Function<Activity, AdViewHolder.NativeAdLoadedListener>> listeners = Arrays.asList(
                a -> new StartNativeAdListener((StartActivity) a), a -> new MainNativeAdListener((MainActivity) a),
                a -> new Main2NativeAdListener((Main2Activity) a), a -> new QuestionsNativeAdLoader((Questions) a),
                a -> new SingleQuestionNativeAdLoader((SingleQuestion) a), a -> new MovieNativeAdListener((moviedescripation) a),
                a -> new LastActivityNativeAdListener((LastActivity) a));
        // A drawable made for this test lets assertSame prove that the icon view holds this exact
        // instance.
        ColorDrawable icon = new ColorDrawable(0xff336699);
        for (int i = 0; i < SCREENS.size(); i++) {
            Activity activity = Screens.open(SCREENS.get(i));
            AdViewHolder.NativeAdLoadedListener listener = listeners.get(i).apply(activity);
            ViewGroup container = activity.findViewById(R.id.native_main_container_setc);
            String name = SCREENS.get(i).getSimpleName();

            listener.onNativeAdLoaded(new NativeAdImpl("Headline", "Body", "Install", "Advertiser", new NativeAdImpl.Image(icon)));
            assertEquals(name, View.VISIBLE, container.getVisibility());
            // Child 0 of the container is the UnifiedNativeAdView that the listener inflated and
            // bound.
            UnifiedNativeAdView ad = (UnifiedNativeAdView) container.getChildAt(0);
            assertEquals(name, "Headline", ((TextView) ad.getHeadlineView()).getText().toString());
            assertEquals(name, "Body", ((TextView) ad.getBodyView()).getText().toString());
            assertEquals(name, "Install", ((TextView) ad.getCallToActionView()).getText().toString());
            assertEquals(name, "Advertiser", ((TextView) ad.getAdvertiserView()).getText().toString());
            assertSame(name, icon, ((ImageView) ad.getIconView()).getDrawable());

            // A second ad on the same listener; a child count of 1 shows that it replaced the
            // first ad view instead of being added beside it.
            listener.onNativeAdLoaded(new NativeAdImpl("Only a headline", null, null, null, null));
            assertEquals(name, 1, container.getChildCount());
            ad = (UnifiedNativeAdView) container.getChildAt(0);
            assertEquals(name, "Only a headline", ((TextView) ad.getHeadlineView()).getText().toString());
            // Missing text assets become INVISIBLE and keep their space, while a missing icon
            // becomes GONE.
            assertEquals(name, View.INVISIBLE, ad.getBodyView().getVisibility());
            assertEquals(name, View.INVISIBLE, ad.getCallToActionView().getVisibility());
            assertEquals(name, View.INVISIBLE, ad.getAdvertiserView().getVisibility());
            assertEquals(name, View.GONE, ad.getIconView().getVisibility());
        }
    }

    @Test
    public void loadingDialogsGoAfterTheirDelayOrWithTheirScreen() {
        // Every screen but the last one covers itself while its ads load.
        for (Class<? extends Activity> screen : SCREENS.subList(0, 6)) {
            Screens.open(screen);
            // getLatestDialog is the loading dialog that the screen opened in setup, and it must
            // already be showing.
            assertTrue(screen.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Six dialogs were shown, one for each screen opened above.
        assertEquals(6, dialogs.size());
        // waitUntil advances the looper and real time for up to 5000 ms, so each screen's timed
        // dismiss must fire within that.
        assertTrue(Screens.waitUntil(5000, () -> dialogs.stream().noneMatch(Dialog::isShowing)));

        for (Class<? extends Activity> screen : SCREENS.subList(0, 6)) {
            // Each screen is set up and then destroyed at once, before its delay ends; its dialog
            // must close with it.
            ActivityController<? extends Activity> left = Robolectric.buildActivity(screen).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            left.destroy();
            assertFalse(screen.getSimpleName(), dialog.isShowing());
        }
    }

    @Test
    public void upClosesTheInnerScreens() {
        for (Class<? extends Activity> screen : Arrays.asList(Questions.class, SingleQuestion.class,
                Main2Activity.class, moviedescripation.class)) {
            AppCompatActivity activity = (AppCompatActivity) Screens.open(screen);
            ActionBar bar = activity.getSupportActionBar();
            // The action bar must show the Up arrow, that is, have the DISPLAY_HOME_AS_UP bit set.
            assertTrue(screen.getSimpleName(), (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertFalse(activity.isFinishing());
            // Selecting android.R.id.home must be reported as handled (true) and must leave the
            // activity finishing.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
