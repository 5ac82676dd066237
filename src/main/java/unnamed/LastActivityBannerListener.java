/*
 * Reacts to LastActivity's banner ad events. Any failed load, whatever its errorCode, shows the
 * startappbannerlayout view, an opened ad shows the admobad view, and a close changes nothing.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.LastActivity;
import com.weltavel.sporthost.R;

public class LastActivityBannerListener extends AdEventListener {
   public final LastActivity activity;

   public LastActivityBannerListener(LastActivity activity) {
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
