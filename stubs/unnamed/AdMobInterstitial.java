/*
 * Stand-in for Google's ad SDK (see README): an interstitial that never loads, so show() shows nothing. A load reports "no fill" from
 * the main looper to the listener it holds by then.
 */
package unnamed;

import android.content.Context;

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
        AdRequest.reportNoFill(() -> listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
