/*
 * Stand-in for the Facebook Audience Network SDK (see README): a banner view that draws nothing
 * and never fills.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }
}
