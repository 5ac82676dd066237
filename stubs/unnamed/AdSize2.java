/*
 * Stand-in for Google's ad SDK (see README): an adaptive banner size for a width in dp.
 */
package unnamed;

import android.content.Context;

public class AdSize2 {
    public final int width;

    private AdSize2(int width) {
        this.width = width;
    }

    public static AdSize2 getAdaptiveSize(Context context, int width) {
        return new AdSize2(width);
    }
}
