/*
 * Attached by Main2InterstitialListener.onError to Main2Activity's fallback AdMob interstitial, so
 * the fallback ends at the same detailIntent as a dismissed Facebook interstitial.
 */
package unnamed;

import com.weltavel.sporthost.Main2Activity;

/**
 * Only onAdClosed acts; it continues to detailIntent when the fallback ad finishes.
 */
public class Main2AdCallback extends AdEventListener {
   public final Main2Activity activity;

   public Main2AdCallback(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClicked() {
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdLeftApplication() {
   }

   @Override
   public void onAdOpened() {
   }

   @Override
   public void onAdClosed() {
      activity.startActivity(activity.detailIntent);
   }
}
