package unnamed;

import android.content.Intent;

import com.weltavel.sporthost.LastActivity;
import com.weltavel.sporthost.StartActivity;

/**
 * Listener for StartActivity's fallback interstitial; closing the ad opens LastActivity, as the
 * Facebook one does.
 */
public class AdMobInterstitialListener extends AdEventListener {
   public final StartActivity activity;

   public AdMobInterstitialListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClosed() {
      this.activity.startActivity(new Intent(this.activity, LastActivity.class));
   }
}
