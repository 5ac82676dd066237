/*
 * Stand-in for Google's ad SDK (see README): carries a native ad loader's request options.
 */
package unnamed;

public class NativeAdOptionsWrapper {
    public final NativeAdRequestParams params;

    public NativeAdOptionsWrapper(NativeAdRequestParams params) {
        this.params = params;
    }
}
