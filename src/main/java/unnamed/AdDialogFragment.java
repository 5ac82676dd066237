/*
 * Hosts a dialog that shows a banner ad above OK and cancel buttons. The activity comes in through
 * the constructor, and the "fullScreen" argument picks the dialog style in onCreate. onViewCreated
 * builds the banner and wires the buttons. OK shows a progress dialog and starts an interstitial
 * load whose listener receives this fragment; cancel only dismisses. The fields are public so the
 * listeners handed this fragment can reach the progress dialog and the ads.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.weltavel.sporthost.R;

public class AdDialogFragment extends DialogFragment {
    /**
     * Stays null until OK is clicked; each click replaces it with a new instance.
     */
    public AdMobInterstitial interstitialAd;
    public AdMobBannerView adHolder;
    public Activity activity;
    /**
     * Null until the first OK click; it is held here so code outside the click handler can reach
     * it.
     */
    public ProgressDialog progressDialog = null;
    public AdView adView;

    public AdDialogFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return layoutInflater.inflate(
                R.layout.fragment_my_custom_dialog,
                viewGroup, false
        );
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments and a missing key both give false, since getBoolean defaults to false.
        boolean fullScreen = (getArguments() != null)
                ? getArguments().getBoolean("fullScreen") : false;
        if (fullScreen) {
            // setStyle only takes effect before the dialog is created, which is why it runs in
            // onCreate rather than later.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so sizing it here works; the null check covers the
        // fragment being used without a dialog.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        final FrameLayout adplaceholder = view.findViewById(R.id.ad_view_container1);
        final LinearLayout adview = view.findViewById(R.id.banner_container1);
        RelativeLayout startappbannerlayout = view.findViewById(R.id.startAppCover1);

        // Uses the fbBanner unit id and a banner 50 high; the activity is the ad's context.
        adView = new AdView(activity, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
        // The listener is given the placeholder and the cover layout so it can change them from
        // its callbacks.
        adView.setAdListener(new DialogBannerAdListener(this, activity, adplaceholder, startappbannerlayout));
        // The banner container is shown before the load starts, not when the ad arrives.
        adview.setVisibility(View.VISIBLE);
        adView.loadAd();

        Button btnok = view.findViewById(R.id.btnok);
        Button btncancle = view.findViewById(R.id.btncancle);

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final true makes the progress indeterminate; the empty title leaves only the
                // message.
                progressDialog = ProgressDialog.show(activity, "", "Loading...", true);
                interstitialAd = new AdMobInterstitial(activity);
                interstitialAd.setAdUnitId(AdUnitConfig.gInter);
                AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
                interstitialAd.loadAd(adRequest);
                // The listener gets this fragment, which gives it access to progressDialog and
                // interstitialAd.
                interstitialAd.setAdListener(new DialogInterstitialListener(AdDialogFragment.this));
            }
        });

        btncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fades the view from alpha 0 to 1 over 1000 ms, ending with the view VISIBLE.
     */
    public void fadeIn(View v) {


        v.setVisibility(View.INVISIBLE);

        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        v.startAnimation(anim);

        v.setVisibility(View.VISIBLE);

    }
}
