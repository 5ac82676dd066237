package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weltavel.sporthost.Main2Activity;

/**
 * On a Facebook interstitial error, a replacement interstitial is built and loaded with the gInter
 * unit.
 */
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
      StringBuilder message = NativeAdViewHelper.newStringBuilder("onError: --------------");
      message.append(error.getErrorMessage());
      Log.e("sadfasdfasf", message.toString());
      Main2Activity main2Activity = this.activity;
      if(main2Activity == null) {
         throw null;
      } else {
         // fall back to an AdMob interstitial when the Facebook one fails
         main2Activity.adMobInterstitial = new AdMobInterstitial(main2Activity);
         // AdUnitConfig.gInter is empty until the config response has been parsed.
         main2Activity.adMobInterstitial.setAdUnitId(AdUnitConfig.gInter);
         AdRequest adRequest = (new AdRequest.AdRequestBuilder()).build();
         main2Activity.adMobInterstitial.loadAd(adRequest);
         // The listener is set after loadAd; its onAdClosed starts detailIntent.
         main2Activity.adMobInterstitial.setAdListener(new Main2AdCallback(main2Activity));
      }
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      Main2Activity main2Activity = this.activity;
      // Dismissing the ad continues to the screen held in detailIntent, so that intent must be set
      // before the ad is shown.
      main2Activity.startActivity(main2Activity.detailIntent);
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
