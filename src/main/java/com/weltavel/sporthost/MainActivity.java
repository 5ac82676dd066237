/*
 * Home screen that, once created, shows a loading dialog for three seconds and then chooses ad
 * sources from AdUnitConfig.live. A value of "1" loads Facebook native and banner ads. Any other
 * value shows the startapp layouts instead. When a Facebook load fails, its listener calls one of
 * the static fallbacks, loadGoogleNativeAd or loadAdMobBanner, which take the activity and write
 * its ad fields. The guide and gallery views open Questions and Main2Activity. onDestroy stops the
 * timer and the dialog that onCreate started.
 */
package com.weltavel.sporthost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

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
import unnamed.MainBannerAdListener;
import unnamed.MainNativeAdListener;
import unnamed.MainStartAppAdListener;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;

/**
 * Home screen activity that shows ads from the network picked in AdUnitConfig.live, with
 * fallbacks when a load fails, and opens the guide and gallery screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Found in onCreate; clicking it starts Questions.
     */
    public TextView guideView;
    /**
     * Found in onCreate; clicking it starts Main2Activity.
     */
    public TextView galleryView;
    /**
     * Container for the Facebook native ad, looked up only once that ad has loaded.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    /**
     * Shown in onCreate and dismissed either by the timer task or in onDestroy.
     */
    public ProgressDialog loadingDialog;
    /**
     * Runs the single delayed task that closes loadingDialog.
     */
    public Timer timer;
    /**
     * Created only by the loadAdMobBanner fallback.
     */
    public AdMobBannerView adMobBanner;
    public FrameLayout adViewContainer;
    public AdView bannerAdView;
    /**
     * The current Facebook native ad; onAdLoaded checks callbacks against it to ignore ads it no
     * longer holds.
     */
    public NativeAd nativeAd;


    /**
     * Builds a 50 dp tall Facebook banner, adds it to banner_container before loading, and on
     * error hands over to loadAdMobBanner.
     */
    public final void loadFacebookBanner(){
        this.bannerAdView = new AdView(this, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);


        // Both real actions are in this listener: onError starts the fallback and onAdLoaded
        // reveals the admobad view.
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to the AdMob banner
                loadAdMobBanner(MainActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                findViewById(R.id.admobad).setVisibility(View.VISIBLE);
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

        // The one load attaches the listener, so its errors and loads trigger the fallback and the
        // visibility change.
        this.bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());

    }


    public AdViewHolder adMobNativeAd;

    /**
     * Static, so the Facebook listener can call it with the activity. It fills the activity's
     * adViewContainer and adMobBanner fields, sizes the banner to the screen width in dp, then
     * loads it.
     */
    public static void loadAdMobBanner(final MainActivity activity){
        activity.adViewContainer = activity.findViewById(R.id.ad_view_container);
        activity.adMobBanner = new AdMobBannerView(activity.getApplicationContext());
        activity.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        activity.adViewContainer.addView(activity.adMobBanner);

        // Create an ad request with a registered test device.
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        // Compute the ad width in dp from the screen width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = NativeAdViewHelper.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and drops the fraction when casting. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Uses the application context and the dp width computed above, so the banner spans the
        // full screen width.
        AdSize2 adSize = AdSize2.getAdaptiveSize(activity.getApplicationContext(), adWidth);

        // Set the adaptive ad size on the ad view.
        activity.adMobBanner.setAdSize(adSize);

        // Start to load an ad.
        activity.adMobBanner.loadAd(adRequest);
        // MainBannerAdListener receives the activity, so its callbacks can reach the activity's
        // views.
        activity.adMobBanner.setAdListener(new MainBannerAdListener(activity));
    }


    /**
     * Fallback for a failed Facebook native ad. It builds a native loader through
     * AdLoaderBuilderTask, registers the listeners and options, and requests an ad only if the
     * loader was built.
     */
    public static void loadGoogleNativeAd(final MainActivity activity){
        Context context = activity.getApplicationContext();
        final String adUnitId = AdUnitConfig.gNative;
        AdUtil.checkNotNull(context, "context cannot be null");
        // The client factory comes from the shared AdClientRegistry instance, not from this
        // activity.
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoader adLoader = null;

        // Build the native ad loader and register its listeners.
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).execute(context, false);
        MainNativeAdListener nativeListener = new MainNativeAdListener(activity);
        // Each setter is wrapped in its own try block. If one RemoteException occurs, it is logged
        // and the remaining setup still runs.
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to add google native ad listener", e);
        }


        // Uses default native options. They are then wrapped in NativeAdRequestParams through the
        // builder's adOptions field.
        NativeAdOptions options = new NativeAdOptions.Builder().build();
        NativeAdRequestParams.Builder optionsBuilder = new NativeAdRequestParams.Builder();
        optionsBuilder.adOptions = options;
        NativeAdRequestParams nativeAdOptions =  optionsBuilder.build();


        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to specify native ad options", e);
        }
        MainStartAppAdListener adListener = new MainStartAppAdListener(activity);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to set AdListener.", e);
        }
        // If buildLoader throws, adLoader is still null here and no ad is requested.
        try {
            adLoader = new AdLoader(context, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdUtil.logError("Failed to build AdLoader.", e);
        }

        if (adLoader != null) {
            // Unlike the banner request, this one is built with no test device ids.
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }
    }

    /**
     * Creates a NativeAd for AdUnitConfig.fbNative and loads it with a listener. On success, the
     * listener inflates and binds the nativead layout; on error, it falls back to
     * loadGoogleNativeAd.
     */
    public final void loadFacebookNativeAd(){
        Log.e("MainActivity", "facebookNative:");
        nativeAd = new NativeAd(this, AdUnitConfig.fbNative);

        com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("TAG", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                // Native ad failed to load
                loadGoogleNativeAd(MainActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");

                // Ignores a load callback for any ad other than the one currently held in
                // nativeAd, so a stale callback never binds views.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                // Unregister last ad
                nativeAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeAdLayout  =  findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                // Inflate the Ad view.
                nativeAdView  =  (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false);

                nativeAdLayout.addView(nativeAdView);

                LinearLayout adChoicesContainer =  findViewById(R.id.ad_choices_container);
                // The options view is tied to both this ad and the native ad layout.
                AdOptionsView adOptionsView =  new AdOptionsView(MainActivity.this, nativeAd, nativeAdLayout);
                // Clearing first means repeated loads leave just one options view, at index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                MediaView nativeAdIcon  =  nativeAdView.findViewById(R.id.native_ad_icon) ;



                // Create native UI using the ad metadata.
                TextView nativeAdTitle  = nativeAdView.findViewById(R.id.native_ad_title) ;
                MediaView nativeAdMedia  = nativeAdView.findViewById(R.id.native_ad_media) ;
                TextView nativeAdSocialContext =  nativeAdView.findViewById(R.id.native_ad_social_context) ;

                TextView nativeAdBody  = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel  =  nativeAdView.findViewById(R.id.native_ad_sponsored_label) ;

                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // The boolean returned here decides whether the call-to-action button is VISIBLE
                // or INVISIBLE. INVISIBLE still keeps the button's space in the layout.
                boolean isVisible = NativeAdViewHelper.bindAdTexts(nativeAd,nativeAdTitle,nativeAdBody,nativeAdSocialContext);

                // The helper builds the list of views that respond to clicks on the ad.
                List<View> clickableViews = NativeAdViewHelper.prepareClickableViews(nativeAdCallToAction, isVisible ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);

                    clickableViews.add(nativeAdCallToAction);


                // Registers the inflated view with its media and icon views, so the ad handles
                // clicks on the listed views.
                nativeAd.registerViewForInteraction(
                        nativeAdView, nativeAdMedia, nativeAdIcon,clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Indeterminate, with an empty title. It stays up until the timer fires or the activity is
        // destroyed.
        loadingDialog = ProgressDialog.show(this,"","Loading...",true);
        timer = new Timer();
        // The timer task runs on the Timer's background thread. Because a dialog must be dismissed
        // on the UI thread, it posts the dismissal with runOnUiThread after 3000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        },3000);




        guideView = findViewById(R.id.guide);
        galleryView = findViewById(R.id.gallery);
        // Any Throwable thrown while picking or loading ads is caught here. The guide and gallery
        // click listeners below are still attached.
        try{

            // A live value of "1" picks Facebook. Any other value, or null, shows the
            // startapp layouts.
            if(AdUnitConfig.live != null){
                if(AdUnitConfig.live.equals("1")){
                    loadFacebookNativeAd();
                    loadFacebookBanner();
                }else{
                    findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                    findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
                }
            }else{
                findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }

        }catch (Throwable e){
        }



        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Questions on top of this screen; this activity is not finished.
                startActivity(new Intent(MainActivity.this,Questions.class));
            }
        });
        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Main2Activity the same way, leaving this screen on the back stack.
                startActivity(new Intent(MainActivity.this,Main2Activity.class));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen closes its loading dialog and stops its timer.
        timer.cancel();
        // The dialog and timer are stopped before super.onDestroy runs.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
