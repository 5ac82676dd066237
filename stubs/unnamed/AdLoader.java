/*
 * Stand-in for Google's ad SDK (see README): loads native ads. No ad is served: a load reports "no fill" from the main looper to the
 * loader's ad listener.
 */
package unnamed;

import android.content.Context;

public class AdLoader {
    private final AdLoaderBuilder loader;

    public AdLoader(Context context, AdLoaderBuilder loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        AdRequest.reportNoFill(() -> loader.adListener == null ? null : loader.adListener.listener);
    }
}
