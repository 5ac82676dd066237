/*
 * Stand-in for Google's ad SDK (see README): a native ad's video. The stand-in's ads carry none.
 */
package unnamed;

public class VideoController {

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }
}
