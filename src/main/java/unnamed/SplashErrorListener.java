package unnamed;

import com.weltavel.sporthost.SplashActivity;

/**
 * Holds the splash activity for the config request's error path.
 */
public class SplashErrorListener implements Response.ErrorListener {
   public final SplashActivity activity;

   public SplashErrorListener(SplashActivity activity) {
      this.activity = activity;
   }
}
