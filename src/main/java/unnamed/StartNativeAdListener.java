/*
 * Renders a loaded native ad into StartActivity. The activity's adMobNativeAd field holds one ad
 * at a time: the previous ad is destroyed, the new one is stored, and a googleads view is inflated
 * and bound. Each text asset is then filled or hidden, and the icon is filled or removed. The ad
 * is registered, and the view replaces whatever the container held. Ads with video content also
 * get a StartVideoLifecycleCallback.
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
import com.weltavel.sporthost.StartActivity;

/**
 * Same flow as the other native listeners, with the ad stored in adMobNativeAd on StartActivity.
 */
public class StartNativeAdListener implements AdViewHolder.NativeAdLoadedListener {
   public final StartActivity activity;

   public StartNativeAdListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNativeAdLoaded(AdViewHolder nativeAd) {
      Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");
      // The old ad is destroyed before the field is reassigned, so no earlier ad is left
      // undestroyed when the slot changes.
      if (this.activity.adMobNativeAd != null) {
         this.activity.adMobNativeAd.destroy();
      }

      this.activity.adMobNativeAd = nativeAd;
      LinearLayout container = this.activity.findViewById(R.id.native_main_container_setc);
      // The container shows only after a load.
      container.setVisibility(View.VISIBLE);
      UnifiedNativeAdView adView = (UnifiedNativeAdView)LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.googleads, null);
      // attach the asset views, then fill each one or hide it when the ad has no such asset
      NativeAdViewHelper.bindViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
      if(NativeAdViewHelper.bindHeadline(nativeAd, (TextView)NativeAdViewHelper.bindActionViews(adView, R.id.ad_store, R.id.ad_call_to_action, R.id.ad_advertiser)) == null) {
         // The slot's space is kept.
         adView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView)NativeAdViewHelper.findBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
      }

      if(nativeAd.getCallToAction() == null) {
         adView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
         ((Button)NativeAdViewHelper.findCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
      }

      // Reading icon requires the ad to be a NativeAdImpl; any other type throws
      // ClassCastException.
      if(((NativeAdImpl)nativeAd).icon == null) {
         // A missing icon takes no space.
         adView.getIconView().setVisibility(View.GONE);
      } else {
         NativeAdViewHelper.bindIcon((ImageView)adView.getIconView(), ((NativeAdImpl)nativeAd).icon.drawable, adView, View.VISIBLE);
      }

      if(nativeAd.getAdvertiser() == null) {
         adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
         NativeAdViewHelper.bindAdvertiser(nativeAd, (TextView)adView.getAdvertiserView(), adView, View.VISIBLE);
      }

      // Registration follows the binding of every asset view, so the ad is attached to a complete
      // view.
      adView.setNativeAd(nativeAd);
      VideoController videoController = nativeAd.getVideoController();
      if(videoController.hasVideoContent()) {
         videoController.setVideoLifecycleCallbacks(new StartVideoLifecycleCallback(this.activity));
      }

      // Clearing first keeps a single ad view in the container however many ads load.
      container.removeAllViews();
      container.addView(adView);
   }
}
