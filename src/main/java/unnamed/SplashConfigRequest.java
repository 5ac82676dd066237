/*
 * Config request sent from the splash screen. It inherits ConfigStringRequest's caching and config
 * parsing and adds the app's package name as the parameter pgname.
 */
package unnamed;

import com.android.volley.Response;
import com.weltavel.sporthost.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashConfigRequest extends ConfigStringRequest {
   public final SplashActivity activity;

   public SplashConfigRequest(SplashActivity activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
      super(method, url, responseListener, errorListener);
      this.activity = activity;
   }

   @Override
   public Map<String, String> getParams() {
      // Volley uses getParams to build the form-encoded body of POST and PUT requests.
      HashMap<String,String> hashMap = new HashMap<>();
      hashMap.put("pgname", activity.getPackageName());
      return hashMap;
   }
}
