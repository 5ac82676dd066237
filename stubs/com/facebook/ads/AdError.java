/*
 * Stand-in for the Facebook Audience Network SDK (see README). Every load ends in NO_FILL,
 * reported from the main looper, never from inside the load call.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Posts NO_FILL to the listener the ad held when it was loaded; an ad loaded without a
     * listener reports to no one.
     */
    static void reportNoFill(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
