/*
 * Stand-in for the Facebook Audience Network SDK (see README): records that it was initialized.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
