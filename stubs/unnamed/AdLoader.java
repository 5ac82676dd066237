/*
 * Stand-in for Google's ad SDK (see README): loads native ads. No ad is served: a load reports "no fill" from the main looper to the
 * loader's ad listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final AdLoaderBuilder loader;

    public AdLoader(Context context, AdLoaderBuilder loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loader.adListener != null) {
                    loader.adListener.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
