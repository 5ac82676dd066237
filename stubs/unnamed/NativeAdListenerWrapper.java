/*
 * Stand-in for Google's ad SDK (see README): wraps the listener for loaded native ads; as no ad is
 * ever loaded, it keeps nothing.
 */
package unnamed;

public class NativeAdListenerWrapper {
    public NativeAdListenerWrapper(AdViewHolder.NativeAdLoadedListener listener) {
    }
}
