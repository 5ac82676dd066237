/*
 * Handles the Facebook interstitial used by Main2Activity. Dismissing it starts the activity's
 * detailIntent. An error replaces it with an AdMob interstitial built from AdUnitConfig.gInter, as
 * last stored by ConfigStringRequest, and that interstitial's Main2AdCallback leads to the same
 * detailIntent when closed. Other events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weltavel.sporthost.Main2Activity;

public class Main2InterstitialListener implements InterstitialAdListener {
   public final Main2Activity activity;

   public Main2InterstitialListener(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onAdLoaded(Ad ad) {
   }

   @Override
   public void onError(Ad ad, AdError error) {
      Log.e("sadfasdfasf", "onError: --------------" + error.getErrorMessage());
      // fall back to an AdMob interstitial when the Facebook one fails
      activity.adMobInterstitial = new AdMobInterstitial(activity);
      activity.adMobInterstitial.setAdUnitId(AdUnitConfig.gInter);
      AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
      activity.adMobInterstitial.loadAd(adRequest);
      // The listener is set after loadAd; its onAdClosed starts detailIntent.
      activity.adMobInterstitial.setAdListener(new Main2AdCallback(activity));
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      activity.startActivity(activity.detailIntent);
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
