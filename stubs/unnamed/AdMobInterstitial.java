/*
 * Stand-in for Google's ad SDK (see README): an interstitial that never loads, so show() shows nothing. A load reports "no fill" from
 * the main looper to the listener it holds by then.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial {
    private AdEventListener listener;

    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
