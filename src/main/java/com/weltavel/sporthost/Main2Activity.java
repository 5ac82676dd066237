/*
 * Shows a screen of ten tappable rows, each of which writes a position number into one shared
 * Intent for moviedescripation and then either shows an interstitial ad or opens that screen.
 * onCreate chooses ad networks by AdUnitConfig.live: the value "1" requests a Facebook
 * interstitial, native ad and banner, and any other value shows the StartApp layouts instead. When
 * the Facebook native ad or banner fails, static helpers take the activity and load Google ads
 * into its public fields. A loading dialog and a 3 second Timer are created in onCreate, and
 * onDestroy cancels and dismisses them, so both must exist by then. Each click tries a loaded
 * Facebook interstitial first, then a loaded AdMob interstitial, then a StartApp ad together with
 * a direct start of the detail screen.
 */
package com.weltavel.sporthost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdClientFactory;
import unnamed.AdClientRegistry;
import unnamed.AdListenerWrapper;
import unnamed.AdLoader;
import unnamed.AdLoaderBuilder;
import unnamed.AdLoaderBuilderTask;
import unnamed.AdMobBannerView;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.AdUnitConfig;
import unnamed.AdUtil;
import unnamed.AdViewHolder;
import unnamed.AdapterCreator;
import unnamed.Main2BannerListener;
import unnamed.Main2InterstitialListener;
import unnamed.Main2NativeAdListener;
import unnamed.Main2ShowAdRunnable;
import unnamed.Main2StartAppNativeListener;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;

public class Main2Activity extends AppCompatActivity {

    public AdViewHolder adMobNativeAd;
    /**
     * The last Facebook native ad requested; its load callback compares the delivered ad with this
     * field and ignores any other ad object.
     */
    public NativeAd nativeAd;
    /**
     * Both are set by inflateAd: the container found in the layout, and the nativead row inflated
     * into it.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdContent;
    /**
     * Assigned in onCreate before the timer starts; onDestroy dismisses it without a null check.
     */
    public ProgressDialog dialog;
    public AdView bannerAdView;

    public Timer timer;
    /**
     * Stays null unless live is "1"; every click listener checks it before it tries the AdMob and
     * StartApp choices.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * A single Intent shared by all ten click listeners; each click replaces its "position" extra
     * before the intent is used.
     */
    public Intent detailIntent;

    public FrameLayout adMobBannerAdViewContainer;
    public AdMobBannerView adMobBanner;
    /**
     * The click listeners check this as their second ad choice, and they treat null the same as an
     * ad that is not loaded.
     */
    public AdMobInterstitial adMobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        // Facebook ads are used only when live is exactly "1". A null flag or any other value
        // goes to the StartApp layouts shown further down, so the interstitial field stays null on
        // that path.
        if (AdUnitConfig.live != null && AdUnitConfig.live.equals("1")) {
            // Instantiate an InterstitialAd object.
            interstitialAd = new InterstitialAd(getApplicationContext(), AdUnitConfig.fbInter);

            // Set listeners for the Interstitial Ad
            interstitialAd.setAdListener(new Main2InterstitialListener(this));

            // Load a new interstitial ad
            interstitialAd.loadAd();

            // The Handler is created on the thread that runs onCreate, so the runnable runs on the
            // main thread 100 ms later; the delay is fixed and does not wait for the
            // interstitial's load callback.
            new Handler().postDelayed(
                    new Main2ShowAdRunnable(this), 100L);
        }
        // This is an indeterminate progress dialog. It is dismissed by the timer below, or when the
        // screen goes, not by any ad callback, so it covers the screen for about 3 seconds.
        dialog = ProgressDialog.show(Main2Activity.this, "", "Loading...", true);
        // A Timer runs its task on a background thread, so the dismissal is posted back to the UI
        // thread with runOnUiThread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This guards against the dialog field being null. A screen that goes
                        // within the 3 seconds cancels this timer in onDestroy.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }, 3000L); // 3 seconds dismiss timer


        // Any Throwable from the ad setup below is caught and dropped, so the intent and button
        // wiring after the catch still run even if an ad call or a view lookup fails.
        try {
            if (AdUnitConfig.live != null) {
                if (AdUnitConfig.live.equals("1")) {
                    loadFacebookNative();
                    loadFacebookBanner();
                } else {
                    findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                    findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
        }
        // The target is moviedescripation; each button's listener only changes the position extra
        // on this one instance.
        detailIntent = new Intent(getApplicationContext(), moviedescripation.class);

        // Rows map to positions as follows: btn1 through btn7 send 0, 2, 3, 4, 5, 6, 7, then btn8
        // sends 1 through Position1ClickListener, and btn9 and btn10 send 8 and 9.
        LinearLayout button = findViewById(R.id.btn1);
        button.setOnClickListener(new Position0ClickListener(button));

        LinearLayout button2 = findViewById(R.id.btn2);
        button2.setOnClickListener(new Position2ClickListener(button2));

        LinearLayout button3 = findViewById(R.id.btn3);
        button3.setOnClickListener(new Position3ClickListener(button3));

        LinearLayout button4 = findViewById(R.id.btn4);
        button4.setOnClickListener(new Position4ClickListener(button4));

        LinearLayout button5 = findViewById(R.id.btn5);
        button5.setOnClickListener(new Position5ClickListener(button5));

        LinearLayout button6 = findViewById(R.id.btn6);
        button6.setOnClickListener(new Position6ClickListener(button6));

        LinearLayout button7 = findViewById(R.id.btn7);
        button7.setOnClickListener(new Position7ClickListener(button7));

        LinearLayout button8 = findViewById(R.id.btn8);
        button8.setOnClickListener(new Position1ClickListener(button8));

        LinearLayout button9 = findViewById(R.id.btn9);
        button9.setOnClickListener(new Position8ClickListener(button9));

        LinearLayout button10 = findViewById(R.id.btn10);
        button10.setOnClickListener(new Position9ClickListener(button10));
    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen closes its loading dialog and stops its timer.
        timer.cancel();
        // This also runs when the timer has already dismissed the dialog; Dialog.dismiss does
        // nothing on a dialog that is no longer showing.
        dialog.dismiss();
        super.onDestroy();
    }


    // Google banner ad
    public static void loadAdMobBanner(Main2Activity activity) {

        // Find the banner container.
        activity.adMobBannerAdViewContainer = activity.findViewById(
                R.id.ad_view_container);

        // Create an AdMobBannerView and add it to the AdMobBannerView container.
        activity.adMobBanner = new AdMobBannerView(activity.getApplicationContext());
        // The method is static and takes the activity so the Facebook banner's error callback can
        // call it; it stores both the container and the new view in the activity's fields. The
        // unit id comes from AdUnitConfig.gBanner.
        activity.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        activity.adMobBannerAdViewContainer.addView(activity.adMobBanner);

        // Initiate a generic request to load it with an ad.
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        // Adds one fixed test device id to the request parameters; nothing else on the request is
        // set.
        adRequestBuilder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        DisplayMetrics displayMetrics = NativeAdViewHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent units and drops the
        // fraction. For example, 1080 px at density 2.625 gives 411.43, which is cast to 411, and
        // that width sets the adaptive banner size.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize2 adSize = AdSize2.getAdaptiveSize(activity.getApplicationContext(), adWidth);
        activity.adMobBanner.setAdSize(adSize);

        activity.adMobBanner.loadAd(adRequest);
        // The listener is attached only after loadAd has been called, so it is set while the
        // request is already under way.
        activity.adMobBanner.setAdListener(new Main2BannerListener(activity));
    }

    /**
     * Creates a Facebook banner 50 units high, adds it to banner_container and requests it. An
     * error falls back to the AdMob banner, and a successful load makes the admobad view visible.
     */
    public final void loadFacebookBanner() {
        // Instantiate a AdView object.
        bannerAdView = new AdView(this, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the banner ad to the ad container
        adContainer.addView(bannerAdView);

        AdListener bannerAdListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook failure the Google banner goes into ad_view_container, while the
                // Facebook view stays in banner_container.
                loadAdMobBanner(Main2Activity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                findViewById(R.id.admobad).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };


        // Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig()
                .withAdListener(bannerAdListener)
                .build());
    }

    /**
     * Requests one Facebook native ad for AdUnitConfig.fbNative and keeps it in nativeAd. A
     * successful load renders it through inflateAd, and an error hands over to loadGoogleNativeAd.
     */
    public final void loadFacebookNative() {


        Log.e("MainActivity", "facebookNative:");
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, AdUnitConfig.fbNative);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("TAG", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                // The fallback receives the activity rather than this listener, because the loader
                // is static.
                loadGoogleNativeAd(Main2Activity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                // Only show the ad that was requested last
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("TAG", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("TAG", "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view registration on this ad before the new views are bound at the
        // end of the method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Main2Activity.this);
        // Inflate the Ad view.
        nativeAdContent = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdContainer, false);
        // addView appends and leaves any existing children in the container, so each call adds one
        // more nativead row.
        nativeAdContainer.addView(nativeAdContent);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Main2Activity.this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        // The AdChoices container is emptied first, so after each call it holds only this one
        // AdOptionsView, at index 0.
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = nativeAdContent.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContent.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdContent.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContent.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContent.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContent.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContent.findViewById(R.id.native_ad_call_to_action);

        // The middle argument is INVISIBLE when bindAdTexts reports false for the title, body
        // and social context, and VISIBLE otherwise.
        ArrayList<View> clickableViews = NativeAdViewHelper.prepareClickableViews(nativeAdCallToAction,
                !NativeAdViewHelper.bindAdTexts(nativeAd,
                        nativeAdTitle, nativeAdBody, nativeAdSocialContext) ?
                        View.INVISIBLE : View.VISIBLE,
                nativeAd, sponsoredLabel, nativeAdTitle);

        // The call-to-action button is added again here, even though it was already passed to
        // prepareClickableViews.
        clickableViews.add(nativeAdCallToAction);
        // Register the Ad view and clickable view with the Facebook native ad instance
        nativeAd.registerViewForInteraction(nativeAdContent, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    // Loads a Google native ad when the Facebook native ad fails.
    public static void loadGoogleNativeAd(Main2Activity activity) {

        // The method is static so the Facebook native error callback can call it with the
        // activity. It builds a Google loader for AdUnitConfig.gNative, attaches
        // Main2NativeAdListener, default native options and Main2StartAppNativeListener, and then
        // requests one ad.
        Context context = activity.getApplicationContext();
        String adUnitId = AdUnitConfig.gNative;
        AdUtil.checkNotNull(context, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoader adLoader = null;
        // Each setter below can throw RemoteException. Each failure is only logged and the next
        // step still runs, so a loader can be built without a listener or without its options.
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).execute(context, false);
        Main2NativeAdListener main2NativeAdListener = new Main2NativeAdListener(activity);
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(main2NativeAdListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to add google native ad listener", e);
        }

        // Default native options are built and wrapped in request parameters; adOptions is the
        // only field set on the parameter builder.
        NativeAdOptions options = new NativeAdOptions.Builder().build();
        NativeAdRequestParams.Builder paramsBuilder = new NativeAdRequestParams.Builder();
        paramsBuilder.adOptions = options;
        NativeAdRequestParams params = paramsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(params));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to specify native ad options", e);
        }

        Main2StartAppNativeListener main2StartAppNativeListener = new Main2StartAppNativeListener(activity);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(main2StartAppNativeListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to set AdListener.", e);
        }

        try {
            // If buildLoader() throws, adLoader stays null and no ad is requested below.
            adLoader = new AdLoader(context, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdUtil.logError("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            // A plain request built with no test device ids, unlike the banner request in
            // loadAdMobBanner.
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This screen handles only the Up/Home item, which closes it; every other item goes to the
        // superclass.
        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores its row, but onClick uses only the activity's shared detailIntent and ad fields, not
     * the button field.
     */
    public class Position0ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position0ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            // The extra is set before the ad branches, so detailIntent holds this position on
            // every branch, including the two interstitial branches that start no activity here.
            detailIntent.putExtra("position", 0);

            // Choices in order: a loaded Facebook interstitial, then a loaded AdMob interstitial,
            // otherwise a StartApp ad and then, straight away, the detail screen. A null field
            // counts as not loaded.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn8, so tapping the eighth row sends position 1.
     */
    public class Position1ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position1ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 1);
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn2; the ad order matches Position0ClickListener, and this listener sends 2.
     */
    public class Position2ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position2ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 2);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn3; the same three-way ad choice, sending 3.
     */
    public class Position3ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position3ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 3);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn4; the same three-way ad choice, sending 4.
     */
    public class Position4ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position4ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 4);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn5; the same three-way ad choice, sending 5.
     */
    public class Position5ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position5ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 5);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn6; the same three-way ad choice, sending 6.
     */
    public class Position6ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position6ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 6);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn7; the same three-way ad choice, sending 7.
     */
    public class Position7ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position7ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 7);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn9, so the ninth row sends position 8.
     */
    public class Position8ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position8ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 8);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                // In this fallback branch, showAd and startActivity run back to back, and neither
                // waits for the other.
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Attached to btn10, so the tenth row sends position 9.
     */
    public class Position9ClickListener implements View.OnClickListener {
        public final LinearLayout button;

        public Position9ClickListener(LinearLayout button) {
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            detailIntent.putExtra("position", 9);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else {
                StartAppAd.showAd(Main2Activity.this);
                // The detail screen receives the shared intent with position 9, the value that
                // putExtra set earlier in this click.
                startActivity(detailIntent);
            }
        }
    }

}
