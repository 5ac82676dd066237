package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.weltavel.sporthost.SplashActivity;

/**
 * Holds the splash activity for the config request's error path. A failed request (no network,
 * a server error) leaves the splash the way a malformed config does.
 */
public class SplashErrorListener implements Response.ErrorListener {
   public final SplashActivity activity;

   public SplashErrorListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);
      StartAppAd.disableSplash();
      activity.adLoaded = false;
      SplashActivity.finishSplash(activity);
   }
}
