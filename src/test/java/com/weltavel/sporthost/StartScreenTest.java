/*
 * Robolectric tests of the start screen, driven through the Screens helper: each test opens
 * StartActivity, clicks buttons by their label, and checks the intent started next, the exit
 * dialog's fragment under the tag "dialog", or whether a screen is finishing. The ad stubs answer
 * each load with "no fill" posted to the main looper, so tests call Screens.idle() before reading
 * anything those reports change.
 */
package com.weltavel.sporthost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdDialogFragment;
import unnamed.AdMobInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The http web-store address that Rate falls back to; the shared link ends with the https form
     * of the same address.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.weltavel.sporthost";

    private StartActivity start;

    @Before
    public void setUp() {
        // Each test starts from config(null); only the live-ads test passes "1", and it opens the
        // screen again after doing so.
        Screens.config(null);
        start = Screens.open(StartActivity.class);
    }

    @Test
    public void buttonsOpenScreensAndLinks() {
        Screens.click(start, "Start");
        // Each click is checked before the next one, so each assertion reads the intent that its
        // own button started.
        assertEquals(MainActivity.class.getName(), Screens.screen(Screens.nextStarted()));
        Screens.click(start, "More");
        assertEquals(Main2Activity.class.getName(), Screens.screen(Screens.nextStarted()));

        Screens.click(start, "Privacy Policy");
        Intent privacy = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://legal-notes.example/"), privacy.getData());

        Screens.click(start, "Rate");
        assertEquals(Uri.parse("market://details?id=com.weltavel.sporthost"), Screens.nextStarted().getData());

        Screens.click(start, "Share");
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps its ACTION_SEND intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the trailing link after a space is checked, so the message text before it can
        // change freely.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=com.weltavel.sporthost"));
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNoAppTakesMarket() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);

        Screens.click(start, "Rate");

        // Once the market intent fails, the intent started next is the web-store one.
        assertEquals(Uri.parse(STORE), Screens.nextStarted().getData());
    }

    @Test
    public void exitShowsOneDialogThatCancelDismisses() {
        Fragment first = exit();
        assertTrue(first instanceof AdDialogFragment);
        // The dialog cannot be cancelled, so only its own buttons close it.
        assertFalse(((AdDialogFragment) first).isCancelable());
        assertTrue(((AdDialogFragment) first).getDialog().isShowing());
        // Its banner finds no fill, nor does the AdMob banner that replaces it: the cover shows.
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.startAppCover1).getVisibility());

        first.getView().findViewById(R.id.btncancle).performClick();
        // Idling lets the dismissal finish removing the fragment before the tag lookup; Cancel
        // starts no screen.
        Screens.idle();
        assertNull(start.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertNull(Screens.nextStarted());

        // A second Exit replaces the first dialog: the tag then finds a new fragment, and the old
        // one is no longer added.
        first = exit();
        Fragment second = exit();
        assertNotSame(first, second);
        assertFalse(first.isAdded());
    }

    private Fragment exit() {
        Screens.click(start, "Exit");
        // Idling commits the dialog transaction and runs the posted no-fill reports, so the tag
        // lookup and the cover check see their results.
        Screens.idle();
        return start.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void exitOkGoesToThankYouWhichClosesTheApp() {
        exit().getView().findViewById(R.id.btnok).performClick();
        // OK first shows a loading dialog, which is the newest dialog at this point.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // The thank-you screen starts only after a delay, so the test waits with a bound of 1000;
        // by then the loading dialog has closed.
        assertEquals(ThankActivity.class.getName(), Screens.screen(Screens.nextStarted(1000)));
        assertFalse(loading.isShowing());

        ThankActivity thanks = Screens.open(ThankActivity.class);
        assertFalse(thanks.isFinishing());
        // Opened on its own, the thank-you screen is not finishing at first and then finishes
        // itself within the bound of 5000.
        assertTrue(Screens.waitUntil(5000, thanks::isFinishing));
    }

    @Test
    public void backGoesToLeaveScreen() {
        start.onBackPressed();
        assertEquals(LastActivity.class.getName(), Screens.screen(Screens.nextStarted()));

        // The fallback interstitial goes on to the same screen once it closes.
        new AdMobInterstitialListener(start).onAdClosed();
        // The listener is called directly here without any ad, so this checks only its hand-off to
        // the leave screen.
        assertEquals(LastActivity.class.getName(), Screens.screen(Screens.nextStarted()));

        LastActivity leave = Screens.open(LastActivity.class);
        Screens.click(leave, "No, stay");
        assertEquals(StartActivity.class.getName(), Screens.screen(Screens.nextStarted()));
        // "No, stay" returns to the start screen but leaves this screen running; only "Yes, leave"
        // finishes it.
        assertFalse(leave.isFinishing());
        Screens.click(leave, "Yes, leave");
        assertTrue(leave.isFinishing());
    }

    @Test
    public void backWithLiveAdsStillLeavesOnceTheirFallbackFindsNoFill() {
        Screens.config("1");
        start = Screens.open(StartActivity.class);
        // The stubs report "no fill" only through the main looper, so idling is what lets the
        // hand-over take place.
        Screens.idle();
        // The Facebook interstitial found no fill and handed over to the AdMob one that Back reads.
        assertNotNull(start.mInterstitialAd);

        start.onBackPressed();
        // The AdMob stub never reports as loaded, so Back still reaches the leave screen.
        assertEquals(LastActivity.class.getName(), Screens.screen(Screens.nextStarted()));
    }
}
