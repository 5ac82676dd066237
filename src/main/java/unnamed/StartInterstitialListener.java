package unnamed;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weltavel.sporthost.LastActivity;
import com.weltavel.sporthost.StartActivity;

/**
 * Listener for the Facebook interstitial on StartActivity; a dismissal opens LastActivity.
 */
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
      StringBuilder message = NativeAdViewHelper.newStringBuilder("Interstitial ad failed to load: ");
      message.append(error.getErrorMessage());
      Log.e(null, message.toString());
      StartActivity startActivity = this.activity;
      if(startActivity == null) {
         throw null;
      } else {
         // fall back to an AdMob interstitial when the Facebook one fails
         startActivity.mInterstitialAd = new AdMobInterstitial(startActivity);
         // gInter is set only after a successful config parse; before that it may be empty.
         startActivity.mInterstitialAd.setAdUnitId(AdUnitConfig.gInter);
         AdRequest adRequest = (new AdRequest.AdRequestBuilder()).build();
         startActivity.mInterstitialAd.loadAd(adRequest);
         // The fallback ad's events go to AdMobInterstitialListener, not back to this class.
         startActivity.mInterstitialAd.setAdListener(new AdMobInterstitialListener(startActivity));
      }
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      Log.e(null, "Interstitial ad dismissed.");
      // This continues to LastActivity only on dismissal. If the ad errors, navigation depends on
      // the fallback listener.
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
