/*
 * Stand-in for the Facebook Audience Network SDK (see README): the AdChoices icon, drawing
 * nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
