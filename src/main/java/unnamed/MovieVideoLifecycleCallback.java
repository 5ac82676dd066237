/*
 * Video callbacks for movie screen native ads; the end of a video is handled as a no-op.
 */
package unnamed;

import com.weltavel.sporthost.moviedescripation;

public class MovieVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    public final moviedescripation activity;

    public MovieVideoLifecycleCallback(moviedescripation activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
