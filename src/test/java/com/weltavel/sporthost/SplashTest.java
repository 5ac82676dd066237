/*
 * Splash tests against a local HttpServer on a free port. The config.url system property points
 * the splash's own request at that server and is put back in tearDown. The server records the
 * request body and replies with the answer field: 200 when it starts with "{", and 500 otherwise.
 * The tests check the splash end to end: the fetched row lands in AdUnitConfig and the StartApp
 * id, and every outcome still opens StartActivity. They also drive SplashConfigRequest directly to
 * check its row handling and its cache entries, and run the offline retry path.
 */
package com.weltavel.sporthost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdUnitConfig;
import unnamed.SplashConfigRequest;
import unnamed.SplashErrorListener;
import unnamed.SplashResponseListener;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * A single config row; String.format fills %s with the live value, and the tests wrap the rows
     * as {"data":[...]}.
     */
    private static final String ROW = "{\"appid\":\"app\",\"gbanner\":\"gb\",\"ginter\":\"gi\",\"gnative\":\"gn\","
            + "\"fbbanner\":\"fb\",\"fbinter\":\"fi\",\"fbnative\":\"fn\",\"startapp\":\"sa\",\"gameison\":\"1\","
            + "\"qureca\":\"0\",\"gamezope\":\"http://localhost/games\",\"live\":\"%s\"}";

    private HttpServer server;
    private String configUrl;
    private String requestBody;
    /**
     * The default answer does not start with "{", so the server replies 500 until a test sets
     * JSON.
     */
    private String answer = "server error";

    @Before
    public void setUp() throws Exception {
        Screens.config(null);
        // Port 0 lets the system pick a free port, which is read back from getAddress() when
        // config.url is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestBody = read(exchange.getRequestBody());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer.startsWith("{") ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The previous config.url is saved so that tearDown can restore it.
        configUrl = System.getProperty("config.url");
        System.setProperty("config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        System.setProperty("config.url", configUrl);
    }

    /** Opens the splash, whose own request goes to the server started here (config.url). */
    private SplashActivity requestConfig(String answer) {
        // The answer is set before the splash opens, because the splash sends its request while it
        // is being opened.
        this.answer = answer;
        return Screens.open(SplashActivity.class);
    }

    @Test
    public void servedConfigLandsInAdUnitConfigAndOpensStart() {
        SplashActivity splash = requestConfig("{\"data\":[" + String.format(ROW, "1") + "]}");

        // Up to 5000 ms covers the real HTTP round trip before StartActivity is started.
        assertEquals(StartActivity.class.getName(), Screens.screen(Screens.nextStarted(5000)));
        // The POST body is form-encoded with pgname set to the package name, and an optional
        // trailing "&" is allowed.
        assertTrue(requestBody, requestBody.matches("pgname=com\\.weltavel\\.sporthost&?"));
        assertEquals("1", AdUnitConfig.live);
        assertEquals("http://localhost/games", AdUnitConfig.gameZope);
        assertEquals("gn", AdUnitConfig.gNative);
        assertEquals("fi", AdUnitConfig.fbInter);
        // With live "1", the row's startapp value "sa" becomes StartApp's app id.
        assertEquals("sa", StartAppSDK.appId);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configNotLiveStartsStartAppWithItsDefaultId() {
        requestConfig("{\"data\":[" + String.format(ROW, "0") + "]}");

        assertEquals(StartActivity.class.getName(), Screens.screen(Screens.nextStarted(5000)));
        assertEquals("0", AdUnitConfig.live);
        // With live "0", StartApp keeps its default id even though the row carries "sa".
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);
    }

    @Test
    public void malformedOrFailedConfigStillOpensStart() throws Exception {
        // A row with only appid, missing every other key, must still lead on to StartActivity.
        requestConfig("{\"data\":[{\"appid\":\"only\"}]}");
        assertEquals(StartActivity.class.getName(), Screens.screen(Screens.nextStarted(5000)));

        // With the server down, the refused request takes the error path.
        server.stop(0);
        // The stopped server refuses the connection, so this splash takes the error listener's
        // path.
        Screens.open(SplashActivity.class);
        assertEquals(StartActivity.class.getName(), Screens.screen(Screens.nextStarted(5000)));
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);
    }

    @Test
    public void lastRowWinsAndAnEmptyListKeepsTheConfig() {
        SplashActivity splash = Screens.open(SplashActivity.class);
        // Cancelling the splash's own request means that only the hand-made request below writes
        // the config.
        splash.pendingRequest.cancel();
        SplashConfigRequest request = new SplashConfigRequest(splash, Request.Method.POST, "http://127.0.0.1/",
                new SplashResponseListener(splash), new SplashErrorListener(splash));

        // The two rows carry live "0" and then "1"; ending on "1" shows that later rows overwrite
        // earlier ones.
        request.deliverResponse("{\"data\":[" + String.format(ROW, "0") + "," + String.format(ROW, "1") + "]}");
        assertEquals("1", AdUnitConfig.live);
        // An empty data array writes nothing, so live and gBanner keep their values from the row
        // before.
        request.deliverResponse("{\"data\":[]}");
        assertEquals("1", AdUnitConfig.live);
        assertEquals("gb", AdUnitConfig.gBanner);
    }

    @Test
    public void cacheEntryFollowsTheResponseHeaders() {
        SplashActivity splash = Screens.open(SplashActivity.class);
        // Only parseNetworkResponse is called here, so no listeners are given.
        SplashConfigRequest request = new SplashConfigRequest(splash, Request.Method.POST, "http://127.0.0.1/", null, null);

        long now = System.currentTimeMillis();
        // max-age=60 gives softTtl = now + 60000 ms, and stale-while-revalidate=30 gives ttl = now
        // + 90000 ms, each within a tolerance of 1000 ms.
        Response<String> response = request.parseNetworkResponse(network("Cache-Control", "max-age=60, stale-while-revalidate=30"));
        assertEquals("{}", response.result);
        assertEquals(now + 60000, response.cacheEntry.softTtl, 1000);
        assertEquals(now + 90000, response.cacheEntry.ttl, 1000);

        // must-revalidate removes the stale window, so ttl equals softTtl.
        response = request.parseNetworkResponse(network("Cache-Control", "max-age=60, must-revalidate"));
        assertEquals(response.cacheEntry.softTtl, response.cacheEntry.ttl);

        // no-store means the response gets no cache entry at all.
        assertNull(request.parseNetworkResponse(network("Cache-Control", "max-age=60, no-store")).cacheEntry);

        // Without Cache-Control, the gap from Date to Expires (10 s) is added to the current time,
        // and softTtl equals ttl.
        response = request.parseNetworkResponse(network("Date", "Thu, 17 Dec 2026 10:00:00 GMT",
                "Expires", "Thu, 17 Dec 2026 10:00:10 GMT"));
        assertEquals(now + 10000, response.cacheEntry.ttl, 1000);
        assertEquals(response.cacheEntry.ttl, response.cacheEntry.softTtl);
    }

    @Test
    public void offlineShowsTheRetryImageThenOpensStart() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows its retry layout instead of requesting the
        // config.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ActivityController<SplashActivity> retried = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = retried.get();

        // No screen starts while the retry image is up.
        assertNull("the retry image stays up", Screens.nextStarted());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.nointernetlayout).getVisibility());
        ImageView image = splash.findViewById(R.id.nointernet);
        // Glide loads the image asynchronously, so the test waits up to 10 s for the placeholder
        // drawable.
        assertTrue("Glide shows the placeholder", Screens.waitUntil(10000, () -> image.getDrawable() != null));

        // Clicking the retry image relaunches SplashActivity.
        image.performClick();
        assertEquals(SplashActivity.class.getName(), Screens.screen(Screens.nextStarted()));
        retried.destroy();

        // The relaunched splash goes on after its delay; the one it replaced does not.
        Screens.open(SplashActivity.class);
        assertEquals(StartActivity.class.getName(), Screens.screen(Screens.nextStarted(10000)));
        // A second StartActivity within 3 s would come from the destroyed splash's pending delay.
        assertNull(Screens.nextStarted(3000));
    }

    /**
     * Headers are passed as name/value pairs, and the body is always "{}".
     */
    private static NetworkResponse network(String... headers) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        return new NetworkResponse("{}".getBytes(StandardCharsets.UTF_8), map);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop reads until read returns -1 at end of stream, and the result is decoded as
        // UTF-8.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
