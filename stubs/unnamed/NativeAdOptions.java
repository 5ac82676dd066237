/*
 * Stand-in for Google's ad SDK (see README): a native ad's video options, left at their defaults.
 */
package unnamed;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
