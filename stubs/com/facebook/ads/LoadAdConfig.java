/*
 * Stand-in for the Facebook Audience Network SDK (see README): what buildLoadAdConfig() builds
 * and loadAd(config) takes, the listener for that load.
 */
package com.facebook.ads;

public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }
}
