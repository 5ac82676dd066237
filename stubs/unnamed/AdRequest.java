/*
 * Stand-in for Google's ad SDK (see README): an ad request and its builder. No request is ever filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final List<String> testDeviceIds = new ArrayList<>();

    public static class AdRequestBuilder {
        public final AdRequest requestParams = new AdRequest();

        public AdRequest build() {
            return requestParams;
        }
    }
}
