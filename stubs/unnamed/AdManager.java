/*
 * Stand-in for Google's ad SDK (see README): initializing with an app id does nothing, as no ad is
 * ever served.
 */
package unnamed;

import android.content.Context;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, Object settings) {
    }
}
