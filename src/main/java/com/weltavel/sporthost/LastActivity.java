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

import unnamed.eg3;
import unnamed.fd0;
import unnamed.i70;
import unnamed.ir;
import unnamed.LastActivityNativeAdListener;
import unnamed.LastActivityStartAppListener;
import unnamed.AdUnitConfig;
import unnamed.LastActivityBannerListener;
import unnamed.mf3;
import unnamed.p40;
import unnamed.pr;
import unnamed.q0;
import unnamed.NativeAdViewHelper;
import unnamed.tf3;
import unnamed.vq;
import unnamed.wq;
import unnamed.wr;
import unnamed.xf3;
import unnamed.xq;
import unnamed.ye3;
import unnamed.zq;

public class LastActivity extends AppCompatActivity {
    public FrameLayout adViewContainer;
    public zq bannerAdView;

    public wr adConfig;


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
            // Only adMode "1" takes the Facebook path; a null or any other value shows the
            // StartApp native and banner layouts instead.
            if (AdUnitConfig.adMode!=null){
                if (AdUnitConfig.adMode.equals("1")){
                    loadFacebookNative();
                    loadFacebookBanner();
                }else {
                    ((LinearLayout) findViewById(R.id.startappnative)).setVisibility(View.VISIBLE);
                    ((LinearLayout) findViewById(R.id.startappbannerlayout)).setVisibility(View.VISIBLE);
                }
            }else {
                ((LinearLayout) findViewById(R.id.startappnative)).setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.startappbannerlayout)).setVisibility(View.VISIBLE);
            }
        }catch (Throwable t){

        }



    }

    public static void loadAdMobNative(LastActivity activity){
        Context applicationContext = activity.getApplicationContext();
        String APP_ID =AdUnitConfig.nativeAdUnitId;
        q0.b(applicationContext, "context cannot be null");
        mf3 engine = xf3.j.b;
        fd0 adapterCreator = new fd0();
        vq adLoader = null;
        // The loader binder is built from the application context, not the activity, so it does
        // not hold the activity itself.
        eg3 loaderBinder = (eg3) new tf3(engine, applicationContext, APP_ID, adapterCreator).a(applicationContext, false);

        LastActivityNativeAdListener nativeListener = new LastActivityNativeAdListener(activity);
        try {
            // Each registration on the binder is a remote call; a failure is logged and the next
            // step still runs.
            loaderBinder.a(new i70(nativeListener));
        } catch (RemoteException e) {
            q0.d("Failed to add google native ad listener", e);
        }

        ir subOptions = new ir.a().a();
        pr.a optionsBuilder = new pr.a();
        // Field e of the options builder takes the sub-options built just above before the native
        // options are assembled.
        optionsBuilder.e = subOptions;
        pr nativeOptions = optionsBuilder.a();
        try {
            loaderBinder.a(new p40(nativeOptions));
        } catch (RemoteException e) {
            q0.d("Failed to specify native ad options", e);
        }

        LastActivityStartAppListener adListener = new LastActivityStartAppListener(activity);
        try {
            loaderBinder.b(new ye3(adListener));
        } catch (RemoteException e) {
            q0.d("Failed to set AdListener.", e);
        }

        try {
            adLoader = new vq(applicationContext, loaderBinder.o1());
        } catch (RemoteException e) {
            q0.c("Failed to build AdLoader.", e);
        }
        // Unguarded on purpose of nothing: if building the loader threw, adLoader is still null
        // here and this call throws a NullPointerException.
        adLoader.a(new wq.a().a());
    }

    public static void loadAdMobBanner(LastActivity activity){
        activity.adViewContainer = activity.findViewById(R.id.ad_view_container);
        activity.bannerAdView = new zq(activity.getApplicationContext());
        activity.bannerAdView.setAdUnitId(AdUnitConfig.bannerAdUnitId);
        activity.adViewContainer.addView(activity.bannerAdView);

        wq.a requestBuilder = new wq.a();
        // This id is added to the request builder's list in field d before the request is built,
        // so it is part of every banner request made here.
        requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        wq request = requestBuilder.a();
        DisplayMetrics metrics = NativeAdViewHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());

        // screen width in dp
        int dpAdWidth = (int) (metrics.widthPixels / metrics.density);
        // The size is computed before the request is sent, since the view needs its size set
        // before loading.
        xq adSize = xq.a(activity.getApplicationContext(), dpAdWidth);

        // set adaptive banner size
        activity.bannerAdView.setAdSize(adSize);

        activity.bannerAdView.a(request);
        // The listener is attached after the load call; callbacks fired before this line would not
        // reach it.
        activity.bannerAdView.setAdListener(new LastActivityBannerListener(activity));
    }

    public final void loadFacebookBanner(){
        facebookBannerView = new com.facebook.ads.AdView(this, AdUnitConfig.facebookBannerUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(facebookBannerView);
        facebookBannerView.loadAd();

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

        // The banner is loaded a second time here, now with the listener attached; only this load
        // reports errors to the fallback.
        facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(adListener).build());

    }
    public final void loadFacebookNative(){
        Log.e("MainActivity", "facebookNative:");
        nativeAd = new NativeAd(this, AdUnitConfig.nativeAdUnitId);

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
                // AdMob loader, which reuses AdUnitConfig.nativeAdUnitId.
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
        ArrayList<View> clickableViews = NativeAdViewHelper.collectClickableViews(nativeAdCallToAction, callToActionVisibility, nativeAd, sponsoredLabel, nativeAdTitle);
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
