/*
 * Places a newly loaded native ad into the movie description screen. The previous holder is
 * destroyed and replaced in activity.adMobNativeAd. A googleads view is inflated, and each asset
 * is filled or hidden depending on whether the ad has it. Video callbacks are attached only for
 * ads with video. Last, the new view replaces whatever the container held.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.weltavel.sporthost.R;
import com.weltavel.sporthost.moviedescripation;

public class MovieNativeAdListener implements AdViewHolder.NativeAdLoadedListener {

    public final moviedescripation activity;

    public MovieNativeAdListener(moviedescripation moviedescripation) {
        this.activity = moviedescripation;
    }

    @Override
    public void onNativeAdLoaded(AdViewHolder adViewHolder) {
        Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");
        // The previous ad is destroyed before its reference is overwritten, so at most one holder
        // stays referenced by the activity.
        if (activity.adMobNativeAd != null) {
            activity.adMobNativeAd.destroy();
        }

        // The activity keeps this holder so that the next load can destroy it.
        activity.adMobNativeAd = adViewHolder;
        LinearLayout adplaceholder = activity.findViewById(R.id.native_main_container_setc);
        adplaceholder.setVisibility(View.VISIBLE);
        // Inflating with a null parent leaves the view detached until addView below, and no parent
        // layout params are generated for it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.googleads, null);

        // bind the ad's assets to the inflated view, hiding the ones the ad lacks
        NativeAdViewHelper.bindViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
        // A null headline result hides the body (INVISIBLE, keeping layout space); otherwise
        // the body text is set.
        if (NativeAdViewHelper.bindHeadline(adViewHolder, (TextView) NativeAdViewHelper.bindActionViews(adView, R.id.ad_store, R.id.ad_call_to_action, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdViewHelper.findBodyView(adView, View.VISIBLE)).setText(adViewHolder.getBody());
        }
        if (adViewHolder.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdViewHelper.findCallToActionView(adView, View.VISIBLE)).setText(adViewHolder.getCallToAction());
        }
        // Assumes the holder is a NativeAdImpl; any other type throws ClassCastException.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) adViewHolder;
        if (nativeAdImpl.icon == null) {
            // A missing icon takes no space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdViewHelper.bindIcon((ImageView) adView.getIconView(), nativeAdImpl.icon.drawable, adView, View.VISIBLE);
        }
        if (adViewHolder.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdViewHelper.bindAdvertiser(adViewHolder, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Binding happens after every asset view is set up, so the ad is attached to a fully
        // populated view.
        adView.setNativeAd(adViewHolder);
        VideoController videoController = adViewHolder.getVideoController();
        // Callbacks are registered only when the ad carries video; otherwise the controller is
        // left alone.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new MovieVideoLifecycleCallback(activity));
        }

        // Clearing first makes repeated loads replace the old ad view instead of stacking below
        // it.
        adplaceholder.removeAllViews();
        adplaceholder.addView(adView);
    }
}
