/*
 * Stand-in for Google's ad SDK (see README): wraps a native ad loader's request options; as no ad
 * is ever requested with them, it keeps nothing.
 */
package unnamed;

public class NativeAdOptionsWrapper {
    public NativeAdOptionsWrapper(NativeAdRequestParams params) {
    }
}
