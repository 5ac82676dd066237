/*
 * When LastActivity's native ad fails to load, for any errorCode, this reveals the startappnative
 * view. Closing does nothing, and other events keep the base listener's handling.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.LastActivity;
import com.weltavel.sporthost.R;

public class LastActivityStartAppListener extends AdEventListener {
   public final LastActivity activity;

   public LastActivityStartAppListener(LastActivity activity) {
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
