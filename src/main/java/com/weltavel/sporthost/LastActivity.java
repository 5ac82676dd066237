package com.weltavel.sporthost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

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
import unnamed.LastActivityBannerListener;
import unnamed.LastActivityNativeAdListener;
import unnamed.LastActivityStartAppListener;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;

public class LastActivity extends AppCompatActivity {
    public FrameLayout adViewContainer;
    public AdMobBannerView adMobBanner;

    public AdViewHolder adMobNativeAd;


    public com.facebook.ads.AdView facebookBannerView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    /**
     * Handler for the "no" choice: returns to StartActivity without finishing this one.
     */
    public void no(View view) {
        Intent i = new Intent(this,StartActivity.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);
        // Any Throwable from ad setup, including a missing view in the layout, is swallowed so the
        // screen still opens without ads.
        try{
            // Only live "1" takes the Facebook path; a null or any other value shows the
            // StartApp native and banner layouts instead.
            if (AdUnitConfig.live!=null){
                if (AdUnitConfig.live.equals("1")){
                    loadFacebookNative();
                    loadFacebookBanner();
                }else {
                    findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                    findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
                }
            }else {
                findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }
        }catch (Throwable t){

        }



    }

    public static void loadAdMobNative(LastActivity activity){
        Context applicationContext = activity.getApplicationContext();
        String adUnitId =AdUnitConfig.gNative;
        AdUtil.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoader adLoader = null;
        // The loader builder is built from the application context, not the activity, so it does
        // not hold the activity itself.
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);

        LastActivityNativeAdListener nativeListener = new LastActivityNativeAdListener(activity);
        try {
            // Each registration on the builder is a remote call; a failure is logged and the next
            // step still runs.
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to add google native ad listener", e);
        }

        NativeAdOptions subOptions = new NativeAdOptions.Builder().build();
        NativeAdRequestParams.Builder optionsBuilder = new NativeAdRequestParams.Builder();
        // The options builder takes the sub-options built just above before the native options
        // are assembled.
        optionsBuilder.adOptions = subOptions;
        NativeAdRequestParams nativeOptions = optionsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeOptions));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to specify native ad options", e);
        }

        LastActivityStartAppListener adListener = new LastActivityStartAppListener(activity);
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
        // If building the loader threw, adLoader is still null and no ad is requested.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }
    }

    public static void loadAdMobBanner(LastActivity activity){
        activity.adViewContainer = activity.findViewById(R.id.ad_view_container);
        activity.adMobBanner = new AdMobBannerView(activity.getApplicationContext());
        activity.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        activity.adViewContainer.addView(activity.adMobBanner);

        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        // This id is added to the request builder's list before the request is built, so it is
        // part of every banner request made here.
        requestBuilder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = requestBuilder.build();
        DisplayMetrics metrics = NativeAdViewHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());

        // screen width in dp
        int dpAdWidth = (int) (metrics.widthPixels / metrics.density);
        // The size is computed before the request is sent, since the view needs its size set
        // before loading.
        AdSize2 adSize = AdSize2.getAdaptiveSize(activity.getApplicationContext(), dpAdWidth);

        // set adaptive banner size
        activity.adMobBanner.setAdSize(adSize);

        activity.adMobBanner.loadAd(request);
        // The listener is attached after the load call; callbacks fired before this line would not
        // reach it.
        activity.adMobBanner.setAdListener(new LastActivityBannerListener(activity));
    }

    public final void loadFacebookBanner(){
        facebookBannerView = new com.facebook.ads.AdView(this, AdUnitConfig.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBannerView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                loadAdMobBanner(LastActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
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

        // The banner is loaded once, with the listener attached, so its errors reach the fallback.
        facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(adListener).build());

    }
    public final void loadFacebookNative(){
        Log.e("MainActivity", "facebookNative:");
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
                // Fallback chain: a failed Facebook native load requests the same slot from the
                // AdMob loader, which uses AdUnitConfig.gNative.
                loadAdMobNative(LastActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                // Ignore a callback for an ad other than the current one
                if ( nativeAd == null || nativeAd != ad) {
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
    private void inflateAd(NativeAd nativeAd) {

        // Unregistering first drops any views bound by an earlier inflate before this ad is bound
        // again.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) LayoutInflater.from(LastActivity.this).inflate(R.layout.nativead, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(LastActivity.this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single AdOptionsView when the ad is inflated more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the texts; the call-to-action button is shown only when the ad has one.
        int callToActionVisibility = NativeAdViewHelper.bindAdTexts(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;

        // Create a list of clickable views
        ArrayList<View> clickableViews = NativeAdViewHelper.prepareClickableViews(nativeAdCallToAction, callToActionVisibility, nativeAd, sponsoredLabel, nativeAdTitle);
        // The button is appended after the helper builds the list, so it is always clickable even
        // when the helper's list leaves it out.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        this.nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Handler for the "yes" choice: finishes this activity and every activity below it in the same
     * task.
     */
    public void yes(View view) {
        finishAffinity();
    }

}
