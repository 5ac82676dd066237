/*
 * Shows Main2Activity's Facebook interstitial only if it exists, has loaded and has not been
 * invalidated. Otherwise running it has no effect.
 */
package unnamed;

import com.weltavel.sporthost.Main2Activity;

public class Main2ShowAdRunnable implements Runnable {
   public final Main2Activity activity;

   public Main2ShowAdRunnable(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      if (this.activity.interstitialAd != null) {
         if (this.activity.interstitialAd.isAdLoaded() && !this.activity.interstitialAd.isAdInvalidated()) {
            this.activity.interstitialAd.show();
         }
      }
   }
}
