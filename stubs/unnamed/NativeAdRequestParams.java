/*
 * Stand-in for Google's ad SDK (see README): the options a native ad request carries. The app sets
 * them on the builder; as no ad is ever requested, the built params keep nothing.
 */
package unnamed;

public class NativeAdRequestParams {
    private NativeAdRequestParams() {
    }

    public static class Builder {
        public NativeAdOptions adOptions;

        public NativeAdRequestParams build() {
            return new NativeAdRequestParams();
        }
    }
}
