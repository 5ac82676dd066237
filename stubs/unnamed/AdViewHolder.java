/*
 * Stand-in for Google's ad SDK (see README): a loaded native ad and the listener that receives one.
 */
package unnamed;

public abstract class AdViewHolder {

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(AdViewHolder nativeAd);
    }

    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract VideoController getVideoController();
}
