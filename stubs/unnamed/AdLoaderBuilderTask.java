/*
 * Stand-in for Google's ad SDK (see README): the task that makes a native ad loader's builder for an ad unit.
 */
package unnamed;

import android.content.Context;

public class AdLoaderBuilderTask {

    public AdLoaderBuilderTask(AdClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public AdLoaderBuilder execute(Context context, boolean remote) {
        return new AdLoaderBuilder();
    }
}
