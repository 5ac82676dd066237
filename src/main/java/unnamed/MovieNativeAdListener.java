package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.weltavel.sporthost.R;
import com.weltavel.sporthost.moviedescripation;

/**
 * Same binding flow as the main screen listener, writing into the movie activity and its own
 * holder field.
 */
public class MovieNativeAdListener implements AdViewHolder.NativeAdLoadedListener {

    public final moviedescripation activity;

    public MovieNativeAdListener(moviedescripation moviedescripation) {
        this.activity = moviedescripation;
    }

    @Override
    public void onNativeAdLoaded(AdViewHolder adViewHolder) {
        Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");
        // Destroy the previously held ad first so only one stays alive per activity.
        if (activity.adMobNativeAd != null) {
            activity.adMobNativeAd.destroy();
        }

        activity.adMobNativeAd = adViewHolder;
        LinearLayout adplaceholder = activity.findViewById(R.id.native_main_container_setc);

        // 0 is View.VISIBLE.
        adplaceholder.setVisibility(0);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.googleads, null);

        // bind the ad's assets to the inflated view, hiding the ones the ad lacks
        NativeAdViewHelper.bindViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
        // A null headline result hides the body (4 is INVISIBLE, keeping layout space); otherwise
        // the body text is set.
        if (NativeAdViewHelper.bindHeadline(adViewHolder, (TextView) NativeAdViewHelper.bindActionViews(adView, R.id.ad_store, R.id.ad_call_to_action, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            ((TextView) NativeAdViewHelper.findBodyView(adView, 0)).setText(adViewHolder.getBody());
        }
        if (adViewHolder.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            ((Button) NativeAdViewHelper.findCallToActionView(adView, 0)).setText(adViewHolder.getCallToAction());
        }
        // Assumes the holder is a NativeAdImpl; any other type throws ClassCastException.
        NativeAdImpl binder = (NativeAdImpl) adViewHolder;
        if (binder.icon == null) {
            // 8 is GONE, so a missing icon takes no space.
            adView.getIconView().setVisibility(8);
        } else {
            NativeAdViewHelper.bindIcon((ImageView) adView.getIconView(), binder.icon.drawable, adView, 0);
        }
        if (adViewHolder.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            NativeAdViewHelper.bindAdvertiser(adViewHolder, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // Register the ad after all asset views are set.
        adView.setNativeAd(adViewHolder);
        VideoController videoController = adViewHolder.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new MovieVideoLifecycleCallback(activity));
        }

        // Replace any earlier ad so only one view is in the container.
        adplaceholder.removeAllViews();
        adplaceholder.addView(adView);
    }
}
