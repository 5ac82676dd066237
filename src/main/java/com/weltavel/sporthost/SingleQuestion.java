/*
 * Shows one of eight HTML text entries, picked by the "position" intent extra, under a loading
 * dialog that closes after three seconds, and chooses its ads by AdUnitConfig.live. When live is
 * "1", a Facebook native ad and a Facebook banner are requested at the same time. If either one
 * fails, it calls its own static Google loader, so the two fallbacks run independently. Null or
 * any other value only makes the two startapp layouts visible. The ad fields are filled by these
 * loaders and their callbacks, and the timer and dialog created in onCreate are released in
 * onDestroy.
 */
package com.weltavel.sporthost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdClientFactory;
import unnamed.AdClientRegistry;
import unnamed.AdListenerWrapper;
import unnamed.AdLoader;
import unnamed.AdLoaderBuilder;
import unnamed.AdLoaderBuilderTask;
import unnamed.AdMobBannerView;
import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.AdUnitConfig;
import unnamed.AdUtil;
import unnamed.AdViewHolder;
import unnamed.AdapterCreator;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;
import unnamed.SingleQuestionAdListener;
import unnamed.SingleQuestionNativeAdLoader;
import unnamed.SingleQuestionStartAppListener;

/**
 * Shows one entry's HTML text and picks its ads by AdUnitConfig.live. Facebook ads fall back
 * to the Google ads when they fail to load.
 */
public class SingleQuestion extends AppCompatActivity {

    /**
     * Set by loadFacebookNative. The load callback compares each loaded ad against this field, so
     * only the most recently requested ad is inflated.
     */
    public NativeAd nativeAd;
    /**
     * Row inflated from R.layout.nativead; it is replaced on each successful Facebook native load.
     */
    public LinearLayout nativeAdView;
    public NativeAdLayout nativeAdLayout;
    public com.facebook.ads.AdView bannerAdView;
    public ProgressDialog progressDialog;
    public AdViewHolder adMobNativeAd;
    /**
     * Fires once, 3000 ms after onCreate, to close progressDialog; onDestroy cancels it.
     */
    public Timer timer;
    /**
     * This field and adMobBanner are assigned only in loadAdMobBanner, so both stay null unless
     * the Facebook banner reports an error.
     */
    public FrameLayout adViewContainer;
    public AdMobBannerView adMobBanner;




    /**
     * Fallback for a failed Facebook native ad: it configures a loader for the
     * AdUnitConfig.gNative unit in three steps, then builds it and requests an ad. Each step
     * catches RemoteException on its own and only logs it. A failed listener or options step still
     * lets the ad be requested, while a failed build leaves adLoader null and skips the request.
     */
    public static void loadGoogleNativeAd(SingleQuestion singleQuestion)
    {
        Context applicationContext = singleQuestion.getApplicationContext();
        String adUnitId = AdUnitConfig.gNative;
        // Stops before any loader work if the application context is null.
        AdUtil.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoader adLoader = null;
        // The loader is built against the application context with the shared client factory from
        // AdClientRegistry. The listeners added next are the only link from its results back to
        // this activity.
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);

        // The native listener receives this activity instance, which is how a loaded Google native
        // ad reaches this screen.
        SingleQuestionNativeAdLoader nativeAdListener = new SingleQuestionNativeAdLoader(singleQuestion);
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to add google native ad listener", e);
        }

        // Default native options are wrapped in request params; adOptions is set directly on the
        // builder before build is called.
        NativeAdOptions videoSettings = new NativeAdOptions.Builder().build();
        NativeAdRequestParams.Builder optionsBuilder = new NativeAdRequestParams.Builder();
        optionsBuilder.adOptions = videoSettings;
        NativeAdRequestParams nativeAdOptions = optionsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to specify native ad options", e);
        }

        // General ad events go to a separate listener, which is also bound to this activity.
        SingleQuestionStartAppListener adListener = new SingleQuestionStartAppListener(singleQuestion);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to set AdListener.", e);
        }

        try {
            adLoader = new AdLoader(applicationContext, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdUtil.logError("Failed to build AdLoader.", e);
        }
        // adLoader is null only when buildLoader threw. In that case no request is made and no
        // further fallback follows.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }


    }

    /**
     * Fallback for a failed Facebook banner: adds an adaptive banner for AdUnitConfig.gBanner to
     * ad_view_container and requests an ad for it.
     */
    public static void loadAdMobBanner(final SingleQuestion singleQuestion)
    {
        singleQuestion.adViewContainer =  singleQuestion.findViewById(R.id.ad_view_container);
        singleQuestion.adMobBanner = new AdMobBannerView(singleQuestion.getApplicationContext());
        singleQuestion.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        singleQuestion.adViewContainer.addView(singleQuestion.adMobBanner);

        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        // Adds a fixed device id to the request's test device list.
        builder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        // Determine the screen width to use for the ad width.
        Display display = singleQuestion.getWindowManager().getDefaultDisplay();
        DisplayMetrics outDisplayMetrics = NativeAdViewHelper.getDisplayMetrics(display);

        // Get the adaptive ad size for the ad view.
        float density = outDisplayMetrics.density;
        float adWidthPixels = outDisplayMetrics.widthPixels;

        // Converts the width to density-independent pixels. For example, 1080 px at density 2.625
        // gives 1080 / 2.625 = 411.4, which is truncated to 411.
        int adWidth = (int) (adWidthPixels / density);
        // The adaptive size is computed from that full-screen width in dp.
        AdSize2 adSize = AdSize2.getAdaptiveSize(singleQuestion.getApplicationContext(), adWidth);

        singleQuestion.adMobBanner.setAdSize(adSize);
        singleQuestion.adMobBanner.loadAd(adRequest);

        // The listener is attached after loadAd has already been called.
        singleQuestion.adMobBanner.setAdListener(new SingleQuestionAdListener(singleQuestion ));

    }


    /**
     * Requests a 50-dp-high Facebook banner into banner_container. On error, the AdMob banner is
     * loaded into its own container instead; on success, the admobad layout is made visible.
     */
    public final void loadFacebookBanner() {
        bannerAdView = new com.facebook.ads.AdView(this, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

// Create the AdListener class
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback: fall back to the AdMob banner
                loadAdMobBanner(SingleQuestion.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                LinearLayout admobad = findViewById(R.id.admobad);
                // Only this success path reveals admobad; the AdMob fallback path leaves its
                // visibility unchanged here.
                admobad.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

// Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Requests the Facebook native ad for AdUnitConfig.fbNative. A load error switches to
     * loadGoogleNativeAd, and a successful load is inflated into native_ad_container.
     */
    public final void loadFacebookNative() {
        Log.e("SingleQuestion", "facebookNative:");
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
                // Each Facebook native failure starts exactly one Google native request.
                loadGoogleNativeAd(SingleQuestion.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                // Ignores a callback for any ad other than the current nativeAd, such as a late
                // result after nativeAd was replaced, or one arriving while it is null.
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
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    /**
     * Builds the ad row from R.layout.nativead, adds it to native_ad_container, fills its texts
     * and registers it for clicks. Each call adds another row to that container. The ad choices
     * container, by contrast, is cleared first, so it keeps a single options view.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Detaches the ad from any views it was registered with earlier, so the registration at
        // the end is its only binding.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout =  findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(SingleQuestion.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer =  findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(SingleQuestion.this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 places the options view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Bind the ad metadata to the views and collect the clickable views.
        int callToActionVisibility = NativeAdViewHelper.bindAdTexts(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        List<View> clickableViews = NativeAdViewHelper.prepareClickableViews(nativeAdCallToAction, callToActionVisibility, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is always clickable, in addition to the views prepareClickableViews
        // returns.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * setContentView must run before the ad loaders and findViewById calls below, since they all
     * look up views in this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_question);

        String contents = "";
        // Indeterminate dialog with an empty title. The timer closes it after 3000 ms, whether or
        // not the ads or text have loaded.
        progressDialog = ProgressDialog.show(this, "", "Loading...", true);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's background thread, so the dismiss call is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(progressDialog!=null)
                        {
                            progressDialog.dismiss();
                        }

                    }
                });
            }
        }, 3000);
        // Any Throwable from the ad setup is swallowed, so the text below is still shown even if
        // an ad call throws.
        try {

            // Only the exact string "1" selects Facebook ads; null and every other value show the
            // startapp layouts instead.
            if (AdUnitConfig.live != null) {
                if (AdUnitConfig.live.equals("1")) {

// Both requests start at once, and each has its own fallback.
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

        Intent intent = getIntent();

        // A missing extra defaults to 1. A value outside 1 to 8 matches no branch and leaves
        // contents empty, so the view shows no text.
        int position = intent.getIntExtra("position", 1);

        if (position == 1) {
            contents = getResources().getString(R.string.aa);
        }

        if (position == 2) {
            contents = getResources().getString(R.string.bb);
        }

        if (position == 3) {
            contents = getResources().getString(R.string.cc);
        }

        if (position == 4) {
            contents = getResources().getString(R.string.dd);
        }

        if (position == 5) {
            contents = getResources().getString(R.string.ee);
        }

        if (position == 6) {
            contents = getResources().getString(R.string.ff);
        }

        if (position == 7) {
            contents = getResources().getString(R.string.gg);
        }

        if (position == 8) {
            contents = getResources().getString(R.string.hh);
        }

        TextView contentTextView = findViewById(R.id.single_question_contents_tv);
        // Without LinkMovementMethod, the links produced by Html.fromHtml would not respond to
        // taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setText(Html.fromHtml(contents));

    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen closes its loading dialog and stops its timer.
        timer.cancel();
        // Calling dismiss again after the timer has already closed the dialog has no further
        // effect.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up button finishes this screen and returns to the previous one on the back
            // stack.
            case android.R.id.home:finish();

            return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
