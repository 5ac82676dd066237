package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

/**
 * The steps the screens and listeners share to lay out a banner and to bind native ads to their
 * views: the Facebook ad's texts, and the Google ad's asset views.
 */
public final class NativeAdViewHelper {

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Sets the Facebook ad's title, body and social context, and tells whether the ad has a call
     * to action.
     */
    public static boolean bindAdTexts(NativeAd nativeAd, TextView title, TextView body, TextView socialContext) {
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        return nativeAd.hasCallToAction();
    }

    /**
     * Sets the call-to-action button and the sponsored label, and returns the clickable views
     * (the title; the callers add the button).
     */
    public static ArrayList<View> prepareClickableViews(Button callToAction, int visibility, NativeAd nativeAd, TextView sponsoredLabel, TextView title) {
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        return clickableViews;
    }

    /**
     * Registers the Google ad's media, headline, body and icon views with the ad view.
     */
    public static void bindViews(UnifiedNativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int iconId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setIconView(adView.findViewById(iconId));
    }

    /**
     * Registers the store, call-to-action and advertiser views, and returns the headline view.
     */
    public static View bindActionViews(UnifiedNativeAdView adView, int storeId, int callToActionId, int advertiserId) {
        adView.setStoreView(adView.findViewById(storeId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /**
     * Sets the headline and returns the ad's body, null when it has none.
     */
    public static String bindHeadline(AdViewHolder nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }

    public static View findBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View findCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static void bindIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static void bindAdvertiser(AdViewHolder nativeAd, TextView advertiserView, UnifiedNativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
