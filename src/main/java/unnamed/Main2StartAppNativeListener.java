/*
 * When Main2Activity's native ad fails to load, for any errorCode, this reveals the startappnative
 * view. Closing does nothing, and other events keep the base listener's handling.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.Main2Activity;
import com.weltavel.sporthost.R;

public class Main2StartAppNativeListener extends AdEventListener {
   public final Main2Activity activity;

   public Main2StartAppNativeListener(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      this.activity.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdClosed() {
   }
}
