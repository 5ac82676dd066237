/*
 * Stand-in for Google's ad SDK (see README): argument checks and logging.
 */
package unnamed;

import android.util.Log;

public class AdUtil {
    private static final String TAG = "Ads";

    public static void checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
