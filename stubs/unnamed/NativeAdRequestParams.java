/*
 * Stand-in for Google's ad SDK (see README): the options a native ad request carries.
 */
package unnamed;

public class NativeAdRequestParams {
    public final NativeAdOptions adOptions;

    private NativeAdRequestParams(NativeAdOptions adOptions) {
        this.adOptions = adOptions;
    }

    public static class Builder {
        public NativeAdOptions adOptions;

        public NativeAdRequestParams build() {
            return new NativeAdRequestParams(adOptions);
        }
    }
}
