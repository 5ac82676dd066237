/*
 * Puts a newly loaded native ad on a Questions screen. The ad held before is destroyed and
 * replaced in the screen's adMobNativeAd field, so the next load can destroy this one in turn. A
 * googleads layout is inflated, and its headline, body, call-to-action, icon and advertiser views
 * are filled from the ad or hidden when that part is missing. The result then replaces whatever
 * native_main_container_setc held.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.weltavel.sporthost.Questions;
import com.weltavel.sporthost.R;

public class QuestionsNativeAdLoader
  implements AdViewHolder.NativeAdLoadedListener
{
  public QuestionsNativeAdLoader(Questions questions)
  {
    this.questions = questions;
  }
  
  @Override
  public void onNativeAdLoaded(AdViewHolder nativeAd)
  {
    Log.d("adss","--------------------------------------------------google-clicked-------------------------------------");
    // Release the previously shown ad before replacing it.
    if (this.questions.adMobNativeAd != null) {
    	this.questions.adMobNativeAd.destroy();
    }
    this.questions.adMobNativeAd = nativeAd;
    LinearLayout adContainer = this.questions.findViewById(R.id.native_main_container_setc);
    // The container is shown before any content is added.
    adContainer.setVisibility(View.VISIBLE);
    // With a null parent the inflated view stays detached until addView below, which gives it the
    // container's default layout parameters.
    UnifiedNativeAdView adView = (UnifiedNativeAdView)LayoutInflater.from(this.questions.getApplicationContext()).inflate(R.layout.googleads, null);
    MediaView mediaView = adView.findViewById(R.id.ad_media);
    NativeAdViewHelper.bindViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_app_icon);
    TextView headlineView = (TextView)NativeAdViewHelper.bindActionViews(adView, R.id.ad_store, R.id.ad_call_to_action, R.id.ad_advertiser);
    // A null result means the ad has no body text.
    if (NativeAdViewHelper.bindHeadline(nativeAd, headlineView) == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView)NativeAdViewHelper.findBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
    }
    // Missing parts are INVISIBLE, which keeps their layout space. A missing icon is GONE,
    // which removes its space.
    if (nativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      ((Button)NativeAdViewHelper.findCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
    }
    // The cast assumes each ad passed in is a NativeAdImpl; any other AdViewHolder throws
    // ClassCastException here.
    if (((NativeAdImpl)nativeAd).icon == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      NativeAdViewHelper.bindIcon((ImageView)adView.getIconView(), ((NativeAdImpl)nativeAd).icon.drawable, adView, View.VISIBLE);
    }
    if (nativeAd.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      NativeAdViewHelper.bindAdvertiser(nativeAd, (TextView)adView.getAdvertiserView(), adView, View.VISIBLE);
    }
    // Called only after every asset view is set up, so the ad is attached to a fully bound view.
    adView.setNativeAd(nativeAd);
    VideoController controller = nativeAd.getVideoController();
    if (controller.hasVideoContent()) {
      // Only ads with video content get a QuestionsAdCallback, and its end handler is empty.
      controller.setVideoLifecycleCallbacks(new QuestionsAdCallback(this.questions));
    }
    // Clearing first keeps exactly one ad view in the container; without it each load would add a
    // new view beside the old one.
    adContainer.removeAllViews();
    adContainer.addView(adView);
  }
  
  public final Questions questions;
}
