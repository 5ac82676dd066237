/*
 * Handles the Facebook interstitial used by StartActivity. Dismissal opens LastActivity. An error
 * replaces it with an AdMob interstitial stored in mInterstitialAd, using the ad unit id in
 * AdUnitConfig.gInter. Clicks, loads, displays and impressions are only logged.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weltavel.sporthost.LastActivity;
import com.weltavel.sporthost.StartActivity;

public class StartInterstitialListener implements InterstitialAdListener {
   public final StartActivity activity;

   public StartInterstitialListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClicked(Ad ad) {
      Log.d(null, "Interstitial ad clicked!");
   }

   @Override
   public void onAdLoaded(Ad ad) {
      Log.d(null, "Interstitial ad is loaded and ready to be displayed!");
   }

   @Override
   public void onError(Ad ad, AdError error) {
      Log.e(null, "Interstitial ad failed to load: " + error.getErrorMessage());
      // fall back to an AdMob interstitial when the Facebook one fails
      activity.mInterstitialAd = new AdMobInterstitial(activity);
      activity.mInterstitialAd.setAdUnitId(AdUnitConfig.gInter);
      AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
      activity.mInterstitialAd.loadAd(adRequest);
      // The fallback's events go to an AdMobInterstitialListener bound to this StartActivity, and
      // the listener is set after loadAd has been called.
      activity.mInterstitialAd.setAdListener(new AdMobInterstitialListener(activity));
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      Log.e(null, "Interstitial ad dismissed.");
      // Each dismissal builds a new Intent, so LastActivity is started again every time.
      this.activity.startActivity(new Intent(this.activity, LastActivity.class));
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
      Log.e(null, "Interstitial ad displayed.");
   }

   @Override
   public void onLoggingImpression(Ad ad) {
      Log.d(null, "Interstitial ad impression logged!");
   }
}
