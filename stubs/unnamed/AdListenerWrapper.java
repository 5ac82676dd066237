/*
 * Stand-in for Google's ad SDK (see README): carries a native ad loader's ad listener.
 */
package unnamed;

public class AdListenerWrapper {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
