/*
 * Renders a loaded native ad into Main2Activity. The activity's adMobNativeAd field is a single
 * shared slot: the previous ad is destroyed before being replaced. A googleads view is then
 * inflated, and its headline, body, call-to-action, icon and advertiser views are bound or hidden.
 * Finally the ad is registered and the view becomes the container's only child. Ads with video
 * content also get a Main2VideoLifecycleCallback.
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
import com.weltavel.sporthost.Main2Activity;
import com.weltavel.sporthost.R;

/**
 * Same flow as LastActivityNativeAdListener, with the ad stored in adMobNativeAd on Main2Activity.
 */
public class Main2NativeAdListener implements AdViewHolder.NativeAdLoadedListener {
   public final Main2Activity activity;

   public Main2NativeAdListener(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onNativeAdLoaded(AdViewHolder nativeAd) {
      Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");
      // Releasing the old ad first prevents the replaced one from staying alive once the field
      // points elsewhere.
      if (this.activity.adMobNativeAd != null) {
         this.activity.adMobNativeAd.destroy();
      }

      this.activity.adMobNativeAd = nativeAd;
      LinearLayout container = this.activity.findViewById(R.id.native_main_container_setc);
      // The container is revealed only once an ad has loaded.
      container.setVisibility(View.VISIBLE);
      UnifiedNativeAdView adView = (UnifiedNativeAdView)LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.googleads, null);
      // attach the asset views, then fill each one or hide it when the ad has no such asset
      NativeAdViewHelper.bindViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
      if(NativeAdViewHelper.bindHeadline(nativeAd, (TextView)NativeAdViewHelper.bindActionViews(adView, R.id.ad_store, R.id.ad_call_to_action, R.id.ad_advertiser)) == null) {
         // The body slot keeps its layout space.
         adView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView)NativeAdViewHelper.findBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
      }

      if(nativeAd.getCallToAction() == null) {
         adView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
         ((Button)NativeAdViewHelper.findCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
      }

      // This cast requires the loaded ad to be a NativeAdImpl; any other type throws
      // ClassCastException.
      if(((NativeAdImpl)nativeAd).icon == null) {
         // A missing icon collapses its slot.
         adView.getIconView().setVisibility(View.GONE);
      } else {
         NativeAdViewHelper.bindIcon((ImageView)adView.getIconView(), ((NativeAdImpl)nativeAd).icon.drawable, adView, View.VISIBLE);
      }

      if(nativeAd.getAdvertiser() == null) {
         adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
         NativeAdViewHelper.bindAdvertiser(nativeAd, (TextView)adView.getAdvertiserView(), adView, View.VISIBLE);
      }

      // Registration comes after all asset views are filled, so the ad is tied to a fully bound
      // view.
      adView.setNativeAd(nativeAd);
      VideoController videoController = nativeAd.getVideoController();
      if(videoController.hasVideoContent()) {
         videoController.setVideoLifecycleCallbacks(new Main2VideoLifecycleCallback(this.activity));
      }

      // Removing the earlier child keeps exactly one ad view in the container across repeated
      // loads.
      container.removeAllViews();
      container.addView(adView);
   }
}
