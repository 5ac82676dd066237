package unnamed;

import android.content.Intent;

import com.weltavel.sporthost.ThankActivity;

/**
 * The exit dialog's OK interstitial. The progress dialog goes once the load ends; a loaded ad is
 * shown, and closing it or a failed load opens ThankActivity.
 */
public class DialogInterstitialListener extends AdEventListener {
   public final AdDialogFragment fragment;

   public DialogInterstitialListener(AdDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAdLoaded() {
      fragment.progressDialog.dismiss();
      fragment.interstitialAd.show();
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      fragment.progressDialog.dismiss();
      onAdClosed();
   }

   @Override
   public void onAdClosed() {
      fragment.activity.startActivity(new Intent(fragment.activity, ThankActivity.class));
   }
}
