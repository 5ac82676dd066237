/*
 * Drives the exit dialog's ad placeholder from the Facebook banner's callbacks. Each step clears
 * the placeholder before adding a view the fragment holds (its adView, then a new adHolder), so
 * the placeholder keeps one ad at a time.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * The exit dialog's Facebook banner. A loaded banner fades in inside the placeholder; on error an
 * AdMob banner takes the placeholder, and if that fails too the StartApp cover shows.
 */
public class DialogBannerAdListener implements AdListener {
   public final AdDialogFragment fragment;
   public final Activity activity;
   public final FrameLayout placeholder;
   public final RelativeLayout startAppCover;

   public DialogBannerAdListener(AdDialogFragment fragment, Activity activity, FrameLayout placeholder, RelativeLayout startAppCover) {
      this.fragment = fragment;
      this.activity = activity;
      this.placeholder = placeholder;
      this.startAppCover = startAppCover;
   }

   @Override
   public void onAdLoaded(Ad ad) {
      // Clearing first leaves the loaded Facebook banner as the placeholder's only child before
      // the fragment fades the placeholder in.
      placeholder.removeAllViews();
      placeholder.addView(fragment.adView);
      fragment.fadeIn(placeholder);
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      // The AdMob fallback is kept on the fragment as adHolder; its unit id is
      // AdUnitConfig.gBanner, which stays null if no config set it.
      fragment.adHolder = new AdMobBannerView(activity);
      fragment.adHolder.setAdUnitId(AdUnitConfig.gBanner);
      placeholder.removeAllViews();
      placeholder.addView(fragment.adHolder);
      fragment.adHolder.loadAd(new AdRequest.AdRequestBuilder().build());
      // Only a failed load is handled: the StartApp cover is shown, and the empty AdMob view stays
      // in the placeholder.
      fragment.adHolder.setAdListener(new AdEventListener() {
         @Override
         public void onAdFailedToLoad(int errorCode) {
            startAppCover.setVisibility(View.VISIBLE);
         }
      });
   }

   /**
    * Clicks and impressions need no action here.
    */
   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
