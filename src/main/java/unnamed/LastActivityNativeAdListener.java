/*
 * Shows a newly loaded native ad in LastActivity, whose adMobNativeAd field holds the current ad.
 * The old ad is destroyed and the new one stored. A googleads layout is then inflated, filled
 * asset by asset and placed alone in native_main_container_setc. An ad with video content also
 * gets a LastActivityAdCallback for its video events.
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
import com.weltavel.sporthost.LastActivity;
import com.weltavel.sporthost.R;

public class LastActivityNativeAdListener implements AdViewHolder.NativeAdLoadedListener {
   public final LastActivity activity;

   public LastActivityNativeAdListener(LastActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNativeAdLoaded(AdViewHolder nativeAd) {
      Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");
      // Destroying the previous ad before the field is overwritten keeps the activity holding one
      // native ad at a time.
      if (this.activity.adMobNativeAd != null) {
         this.activity.adMobNativeAd.destroy();
      }

      this.activity.adMobNativeAd = nativeAd;
      LinearLayout container = this.activity.findViewById(R.id.native_main_container_setc);
      // The container stays hidden until an ad actually arrives.
      container.setVisibility(View.VISIBLE);
      UnifiedNativeAdView adView = (UnifiedNativeAdView)LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.googleads, null);
      // attach the asset views, then fill each one or hide it when the ad has no such asset
      NativeAdViewHelper.bindViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
      if(NativeAdViewHelper.bindHeadline(nativeAd, (TextView)NativeAdViewHelper.bindActionViews(adView, R.id.ad_store, R.id.ad_call_to_action, R.id.ad_advertiser)) == null) {
         // The slot keeps its space, so the layout does not shift.
         adView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView)NativeAdViewHelper.findBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
      }

      if(nativeAd.getCallToAction() == null) {
         adView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
         ((Button)NativeAdViewHelper.findCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
      }

      // The loaded ad must be a NativeAdImpl, since its icon field is read through this cast.
      if(((NativeAdImpl)nativeAd).icon == null) {
         // Unlike the text slots, a missing icon gives up its space.
         adView.getIconView().setVisibility(View.GONE);
      } else {
         NativeAdViewHelper.bindIcon((ImageView)adView.getIconView(), ((NativeAdImpl)nativeAd).icon.drawable, adView, View.VISIBLE);
      }

      if(nativeAd.getAdvertiser() == null) {
         adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
         NativeAdViewHelper.bindAdvertiser(nativeAd, (TextView)adView.getAdvertiserView(), adView, View.VISIBLE);
      }

      // The ad is registered with the view only after every asset view has been bound and filled.
      adView.setNativeAd(nativeAd);
      VideoController videoController = nativeAd.getVideoController();
      if(videoController.hasVideoContent()) {
         videoController.setVideoLifecycleCallbacks(new LastActivityAdCallback(this.activity));
      }

      // Clearing first means repeated loads replace the ad view instead of adding another beside
      // the old one.
      container.removeAllViews();
      container.addView(adView);
   }
}
