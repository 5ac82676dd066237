package unnamed;

import com.weltavel.sporthost.SplashActivity;

/**
 * Holds the splash activity so ConfigStringRequest.onResponse can reach it through a cast.
 */
public class SplashResponseListener implements Response.Listener<String> {
   public final SplashActivity activity;

   public SplashResponseListener(SplashActivity activity) {
      this.activity = activity;
   }
}
