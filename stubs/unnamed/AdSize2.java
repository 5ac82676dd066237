/*
 * Stand-in for Google's ad SDK (see README): an adaptive banner size for a width in dp; as nothing
 * is drawn, the size keeps no width.
 */
package unnamed;

import android.content.Context;

public class AdSize2 {
    private AdSize2() {
    }

    public static AdSize2 getAdaptiveSize(Context context, int width) {
        return new AdSize2();
    }
}
