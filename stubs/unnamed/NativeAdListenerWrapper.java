/*
 * Stand-in for Google's ad SDK (see README): carries the listener that receives loaded native ads.
 */
package unnamed;

public class NativeAdListenerWrapper {
    public final AdViewHolder.NativeAdLoadedListener listener;

    public NativeAdListenerWrapper(AdViewHolder.NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
