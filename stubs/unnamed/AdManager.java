/*
 * Stand-in for Google's ad SDK (see README): records the app id it was initialized with.
 */
package unnamed;

import android.content.Context;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public String appId;

    public static AdManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, Object settings) {
        this.appId = appId;
    }
}
