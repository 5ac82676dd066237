/*
 * Stand-in for Google's ad SDK (see README): the native ad the listeners are handed. The stand-in never serves one; its assets are
 * whatever it was built with, null where the ad lacks one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdImpl extends AdViewHolder {

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    public final String headline;
    public final String body;
    public final String callToAction;
    public final String advertiser;
    public final Image icon;
    private final VideoController videoController = new VideoController();

    public NativeAdImpl(String headline, String body, String callToAction, String advertiser, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }
}
