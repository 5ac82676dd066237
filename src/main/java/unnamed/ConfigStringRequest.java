/*
 * Fetches the app's ad configuration as text and turns it into shared settings. Volley calls
 * parseNetworkResponse off the main thread, and the decoded string then reaches deliverResponse.
 * That method reads the string as JSON, copies each row of its data array into static AdUnitConfig
 * fields, and starts the ad SDKs according to the live flag. Both branches and the JSON error path
 * end by passing the splash activity to SplashActivity.finishSplash. AdUnitConfig.gInter, written
 * here, is read later by the interstitial error listeners.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.weltavel.sporthost.SplashActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A string request that derives its own cache entry from response headers and parses the ad config
 * in deliverResponse.
 */
public class ConfigStringRequest extends Request<String> {
    /**
     * Monitor held only while deliverResponse copies listener into a local variable.
     */
    public final Object lock = new Object();
    /**
     * Must be a SplashResponseListener, because deliverResponse casts it to reach the splash
     * activity and never calls its onResponse.
     */
    public Response.Listener<String> listener;

    public ConfigStringRequest(int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = responseListener;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        Cache.Entry cacheEntry;
        try {
            // Decodes with the charset named in the headers; if the JVM does not support that
            // name, the catch falls back to the platform default charset.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        String dateHeader = headers.get("Date");
        // The Date header as epoch milliseconds; 0 when the header is absent.
        long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;
        String cacheControl = headers.get("Cache-Control");
        // Breaking out of this labelled block skips building the entry, so cacheEntry stays null
        // and the response is delivered without being cached.
        parseCacheHeaders:
        {
            boolean hasCacheControl;
            long maxAge;
            long staleWhileRevalidate;
            boolean mustRevalidate = false;
            if (cacheControl != null) {
                hasCacheControl = true;
                maxAge = 0L;
                staleWhileRevalidate = 0L;
                // Directives are split on commas, trimmed and matched case-sensitively; a repeated
                // max-age or stale-while-revalidate keeps the last value that parses.
                String[] tokens = cacheControl.split(",", 0);
                for (int i = 0; i < tokens.length; i++) {
                    String directive = tokens[i].trim();
                    // This is checked per token, so no-cache anywhere in the list wins even after
                    // max-age has been parsed.
                    if (directive.equals("no-cache") || directive.equals("no-store")) {
                        // the response must not be cached at all
                        cacheEntry = null;
                        break parseCacheHeaders;
                    }
                    if (directive.startsWith("max-age=")) {
                        try {
                            // 8 is the length of "max-age=", which leaves only the seconds value.
                            maxAge = Long.parseLong(directive.substring(8));
                        } catch (Exception parseException) {
                            // a malformed value is ignored
                        }
                    } else if (directive.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=".
                            staleWhileRevalidate = Long.parseLong(directive.substring(23));
                        } catch (Exception parseException) {
                            // a malformed value is ignored
                        }
                    } else if (directive.equals("must-revalidate") || directive.equals("proxy-revalidate")) {
                        // Either directive removes the stale grace period, so the hard expiry
                        // equals the soft one.
                        mustRevalidate = true;
                    }
                }
            } else {
                hasCacheControl = false;
                maxAge = 0L;
                staleWhileRevalidate = 0L;
            }

            String expiresHeader = headers.get("Expires");
            long expires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
            String lastModifiedHeader = headers.get("Last-Modified");
            long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
            String etag = headers.get("ETag");
            long softExpire;
            long finalExpire;
            if (hasCacheControl) {
                // Seconds become milliseconds. With now = 1,000,000 and max-age=60, softTtl is
                // 1,060,000, and stale-while-revalidate=30 makes ttl 1,090,000.
                softExpire = now + maxAge * 1000L;
                if (mustRevalidate) {
                    finalExpire = softExpire;
                } else {
                    finalExpire = staleWhileRevalidate * 1000L + softExpire;
                }
            } else {
                finalExpire = 0L;
                // Freshness here is Expires minus Date, both taken from the server, added to the
                // local clock so that server/device clock skew cancels out. For example, Date
                // 5,000,000 and Expires 5,300,000 give now + 300,000. A missing Date, or an
                // Expires earlier than Date, leaves both expiries at 0.
                if (serverDate > 0L && expires >= serverDate) {
                    softExpire = now + (expires - serverDate);
                    finalExpire = softExpire;
                } else {
                    softExpire = 0L;
                }
            }

            cacheEntry = new Cache.Entry();
            cacheEntry.data = response.data;
            cacheEntry.etag = etag;
            cacheEntry.softTtl = softExpire;
            cacheEntry.ttl = finalExpire;
            cacheEntry.serverDate = serverDate;
            cacheEntry.lastModified = lastModified;
            cacheEntry.responseHeaders = headers;
            cacheEntry.allResponseHeaders = response.allHeaders;
        }

        return Response.success(parsed, cacheEntry);
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized(this.lock) {
            listener = this.listener;
        }

        if(listener != null) {
            // Any other listener type throws ClassCastException here, before the body is parsed.
            SplashResponseListener splashListener = (SplashResponseListener) listener;

            try {
                JSONObject json = new JSONObject(response);
                Log.e("SplashActivity", "onResponse: " + json.toString());
                JSONArray rows = json.getJSONArray("data");

                // Each row overwrites the same static fields, so with several rows the last row
                // wins. A missing key throws JSONException and jumps to the catch, possibly after
                // some fields were already written.
                for(int i = 0; i < rows.length(); ++i) {
                    JSONObject row = rows.getJSONObject(i);
                    AdUnitConfig.appId = row.getString("appid");
                    AdUnitConfig.gBanner = row.getString("gbanner");
                    AdUnitConfig.gInter = row.getString("ginter");
                    AdUnitConfig.gNative = row.getString("gnative");
                    AdUnitConfig.fbBanner = row.getString("fbbanner");
                    AdUnitConfig.fbInter = row.getString("fbinter");
                    AdUnitConfig.fbNative = row.getString("fbnative");
                    AdUnitConfig.startApp = row.getString("startapp");
                    // read but unused; a missing key still fails the parse
                    row.getString("gameison");
                    row.getString("qureca");
                    AdUnitConfig.gameZope = row.getString("gamezope");
                    AdUnitConfig.live = row.getString("live");
                }

                // Only the exact string "1" initializes AdManager, Audience Network and StartApp
                // with the configured ids. Any other value starts only StartApp, with a fixed id.
                if(AdUnitConfig.live.equals("1"))
                {
                    AdManager.getInstance().initialize(splashListener.activity, AdUnitConfig.appId, null);
                    AudienceNetworkAds.initialize(splashListener.activity);
                    AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
                    StartAppSDK.init(splashListener.activity, AdUnitConfig.startApp, true);
                    StartAppAd.disableSplash();
                    splashListener.activity.adLoaded = false;
                    SplashActivity.finishSplash(splashListener.activity);
                }
                else
                {
                    StartAppSDK.init(splashListener.activity, "YOUR_STARTAPP_APP_ID", true);
                    StartAppAd.disableSplash();
                    splashListener.activity.adLoaded = false;
                    SplashActivity.finishSplash(splashListener.activity);
                }

                Log.e("SplashActivity", "appid: " + AdUnitConfig.fbInter);

            } catch (JSONException e) {
                // Malformed JSON or a missing key ends the same way as a non-live config, so the
                // splash still finishes.
                e.printStackTrace();
                StartAppSDK.init(splashListener.activity, "YOUR_STARTAPP_APP_ID", true);
                StartAppAd.disableSplash();
                splashListener.activity.adLoaded = false;
                SplashActivity.finishSplash(splashListener.activity);
            }
        }
    }

}
