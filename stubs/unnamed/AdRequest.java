/*
 * Stand-in for Google's ad SDK (see README): an ad request and its builder. No request is ever filled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final List<String> testDeviceIds = new ArrayList<>();

    /**
     * Posts "no fill" from the main looper to the listener an ad holds by then (a banner's may be
     * set after its load); an ad with no listener by then reports to no one.
     */
    static void reportNoFill(final Supplier<AdEventListener> listenerByThen) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdEventListener listener = listenerByThen.get();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class AdRequestBuilder {
        public final AdRequest requestParams = new AdRequest();

        public AdRequest build() {
            return requestParams;
        }
    }
}
