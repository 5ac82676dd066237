/*
 * Stand-in for Google's ad SDK (see README): a banner view that draws nothing. A load reports "no fill" from the main looper to the
 * listener the view holds by then.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdMobBannerView extends FrameLayout {
    private AdEventListener listener;

    public AdMobBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize2 adSize) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.reportNoFill(() -> listener);
    }
}
