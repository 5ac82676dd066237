/*
 * Handles Main2Activity's banner ad events. A failed load, with any errorCode, reveals
 * startappbannerlayout, opening an ad reveals admobad, and closing leaves the views unchanged.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.Main2Activity;
import com.weltavel.sporthost.R;

public class Main2BannerListener extends AdEventListener {
   public final Main2Activity activity;

   public Main2BannerListener(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      this.activity.findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdOpened() {
      this.activity.findViewById(R.id.admobad).setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdClosed() {
   }
}
