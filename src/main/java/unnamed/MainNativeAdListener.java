package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.weltavel.sporthost.MainActivity;
import com.weltavel.sporthost.R;

public class MainNativeAdListener implements AdViewHolder.NativeAdLoadedListener {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    // on native ad loaded and setup
    @Override
    public void onNativeAdLoaded(AdViewHolder adViewHolder) {
        Log.d("adss","--------------------------------------------------google-clicked-------------------------------------");
        // Destroy the previously held native ad before replacing it, so only one loaded ad is kept
        // by the activity at a time.
        if (activity.adMobNativeAd != null) {
            activity.adMobNativeAd.destroy();
        }

        // The activity keeps this holder so the next load, or teardown, can destroy it.
        activity.adMobNativeAd = adViewHolder;
        LinearLayout adplaceholder = activity.findViewById(R.id.native_main_container_setc);

        // The container is shown before the ad view is inserted.
        adplaceholder.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.googleads, null);

        // bind the ad's assets to the inflated view, hiding the ones the ad lacks
        NativeAdViewHelper.bindViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
        // When the headline binding returns null the body view is hidden (INVISIBLE) instead
        // of filled, so its space in the layout is kept.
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
        // The cast assumes every holder delivered here is a NativeAdImpl; another type would
        // throw ClassCastException.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) adViewHolder;
        if (nativeAdImpl.icon == null) {
            // A missing icon frees its space, unlike the INVISIBLE text fields.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdViewHelper.bindIcon((ImageView) adView.getIconView(), nativeAdImpl.icon.drawable, adView, View.VISIBLE);
        }
        if (adViewHolder.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdViewHelper.bindAdvertiser(adViewHolder, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Attach the ad only after all asset views are registered and filled.
        adView.setNativeAd(adViewHolder);
        VideoController videoController = adViewHolder.getVideoController();
        // Lifecycle callbacks are set only for ads with video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new MainVideoLifecycleCallback(activity));
        }

        // Clear any earlier ad view so the container holds exactly one.
        adplaceholder.removeAllViews();
        adplaceholder.addView(adView);
    }
}
