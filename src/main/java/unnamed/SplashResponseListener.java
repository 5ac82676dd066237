package unnamed;

import com.android.volley.Response;
import com.weltavel.sporthost.SplashActivity;

/**
 * Holds the splash activity so ConfigStringRequest.deliverResponse can reach it through a cast.
 */
public class SplashResponseListener implements Response.Listener<String> {
   public final SplashActivity activity;

   public SplashResponseListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(String response) {
      // ConfigStringRequest.deliverResponse parses the config itself.
   }
}
