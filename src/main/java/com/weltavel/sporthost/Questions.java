/*
 * Shows a list of eight questions. Tapping one opens SingleQuestion with that question's number in
 * the "position" extra. Along the way it tries to show an interstitial ad, and it fills native and
 * banner slots with ads. AdUnitConfig.live chooses the path: "1" uses the Facebook Audience
 * Network ads with an AdMob-style fallback for each slot, and anything else, including null, only
 * reveals the StartApp layouts. The shared fields hold the current ad objects, so whichever
 * request ran last is the one the click listeners and callbacks see. The only required order is
 * that nextIntent must exist before a click listener or ad callback starts it.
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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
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
import unnamed.AdMobBannerListener;
import unnamed.AdMobBannerView;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.AdUnitConfig;
import unnamed.AdUtil;
import unnamed.AdViewHolder;
import unnamed.AdapterCreator;
import unnamed.InterstitialShower;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;
import unnamed.QuestionsAdListener;
import unnamed.QuestionsNativeAdLoader;
import unnamed.StartAppNativeListener;

public class Questions extends AppCompatActivity {

    /**
     * Current Facebook interstitial. It is replaced on every loadFacebookInterstitialAd call, so
     * the click listeners only see the most recent request.
     */
    public InterstitialAd interstitialAd;
    /**
     * One Intent shared by all question listeners. Each click overwrites its "position" extra
     * before it is started, so a reused Intent carries only the latest number.
     */
    public Intent nextIntent;
    public ProgressDialog loadingDialog;
    public Timer timer;
    /**
     * Created only in the Facebook interstitial's onError, so it stays null until a Facebook
     * request has failed.
     */
    public AdMobInterstitial fallbackInterstitial;
    public AdView bannerAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdContent;
    public AdViewHolder adMobNativeAd;
    public AdMobBannerView adMobBanner;
    public FrameLayout adViewContainer;
    /**
     * Starts a fresh Facebook interstitial request and discards any earlier one held in
     * interstitialAd. The listener does the navigation: dismissing the ad starts nextIntent. A
     * failed load sets up and loads fallbackInterstitial instead.
     */
    public void loadFacebookInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), AdUnitConfig.fbInter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation after a Facebook interstitial happens here and not in the click
                // handler, so the next screen opens only once the user closes the ad.
                startActivity(nextIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("sadfasdfasf","onError: --------------"+adError.getErrorMessage());
                // Fall back to the admob interstitial
                fallbackInterstitial = new AdMobInterstitial(Questions.this);
                fallbackInterstitial.setAdUnitId(AdUnitConfig.gInter);
                fallbackInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());
                fallbackInterstitial.setAdListener(new QuestionsAdListener(Questions.this));

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
        // Handler() binds to the calling thread's looper; onCreate and onClick both run on the
        // main thread. The InterstitialShower is given this activity and runs about 100 ms later.
        new Handler().postDelayed(new InterstitialShower(this), 100);
    }
    /**
     * Click handler for question 1. It tries the loaded Facebook interstitial first, then the
     * loaded fallback, then StartApp. Only the last branch starts the next screen itself.
     */
    public class Question1ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question1ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 1);

            // isAdLoaded is false while a request is still in flight, so a quick tap right after
            // onCreate falls through to the next branch.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                // No startActivity here; onInterstitialDismissed opens SingleQuestion once the ad
                // closes.
                interstitialAd.show();
            } else if (fallbackInterstitial != null && fallbackInterstitial.isLoaded()) {

                // Show the admob interstitial
                fallbackInterstitial.show();
            } else {
                // With no interstitial ready, a StartApp ad is requested and SingleQuestion starts
                // at once, without waiting for that ad.
                StartAppAd.showAd(Questions.this);
                startActivity(nextIntent);
            }
        }

    }

    /**
     * Same three-step ad cascade as question 1, but sends position 2.
     */
    public class Question2ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question2ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 2);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }else if (fallbackInterstitial != null && fallbackInterstitial.isLoaded()) {
                // Show the admob interstitial
                fallbackInterstitial.show();
            } else {
                StartAppAd.showAd(Questions.this);
                startActivity(nextIntent);
            }
        }
    }

    /**
     * Unlike the cascade listeners, this one never shows a preloaded interstitial. With network
     * "1" it starts a new Facebook request, and navigation then waits for that ad to be dismissed.
     * Otherwise, or when live is null, it opens the screen directly.
     */
    public class Question3ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question3ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 3);

            if(AdUnitConfig.live!=null) {
                if (AdUnitConfig.live.equals("1")) {
                    // Replaces interstitialAd, so an ad loaded in onCreate is dropped in favour of
                    // this new request.
                    loadFacebookInterstitialAd();
                }else{
                    startActivity(nextIntent);
                }
            }
            else{
                startActivity(nextIntent);
            }


        }
    }

    /**
     * Same cascade as question 1 with position 4.
     */
    public class Question4ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question4ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 4);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (fallbackInterstitial != null && fallbackInterstitial.isLoaded()) {

                // Show the admob interstitial
                fallbackInterstitial.show();
            } else {
                StartAppAd.showAd(Questions.this);
               startActivity(nextIntent);
            }

        }
    }

    /**
     * Same cascade as question 1 with position 5.
     */
    public class Question5ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question5ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 5);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (fallbackInterstitial != null && fallbackInterstitial.isLoaded()) {

                // Show the admob interstitial
                fallbackInterstitial.show();
            } else {
                StartAppAd.showAd(Questions.this);
                startActivity(nextIntent);
            }

        }
    }

    /**
     * Same behaviour as question 3 with position 6: a fresh Facebook request on network "1",
     * otherwise direct navigation.
     */
    public class Question6ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question6ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 6);

            if(AdUnitConfig.live!=null) {
                if (AdUnitConfig.live.equals("1")) {
                    loadFacebookInterstitialAd();
                }else{
                    startActivity(nextIntent);
                }
            }
            else{
                startActivity(nextIntent);
            }


        }
    }

    /**
     * Same cascade as question 1 with position 7.
     */
    public class Question7ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question7ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 7);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (fallbackInterstitial != null && fallbackInterstitial.isLoaded()) {

                // Show the admob interstitial
                fallbackInterstitial.show();
            } else {
                StartAppAd.showAd(Questions.this);
                startActivity(nextIntent);
            }

        }
    }

    /**
     * Same cascade as question 1 with position 8.
     */
    public class Question8ClickListener implements View.OnClickListener {
        public final TextView questionView;

        public Question8ClickListener(TextView questionView) {
            this.questionView = questionView;
        }

        @Override
        public void onClick(View view) {
            nextIntent.putExtra("position", 8);

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (fallbackInterstitial != null && fallbackInterstitial.isLoaded()) {

                // Show the admob interstitial
                fallbackInterstitial.show();
            } else {
                StartAppAd.showAd(Questions.this);
                startActivity(nextIntent);
            }

        }
    }

    /**
     * Builds the screen. It preloads an interstitial when network "1" is configured, shows a
     * loading dialog for three seconds, fills the ad slots, then creates nextIntent and wires the
     * eight question rows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        // The null check comes first because live.equals would throw on null; a null value
        // behaves like a non-"1" network.
        if(AdUnitConfig.live!=null) {
            if (AdUnitConfig.live.equals("1")) {
                loadFacebookInterstitialAd();
            }
        }

        // Indeterminate dialog with an empty title. It is dismissed by the timer below, not by any
        // ad callback.
        loadingDialog = ProgressDialog.show(this, "", "Loading...", true);
        timer = new Timer();
        // Timer runs its task on a background thread, so the dismiss is posted back with
        // runOnUiThread; dialogs must be touched on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }
                });
            }
        }, 3000);
        // The Throwable catch swallows any failure while setting up ad views, for example a
        // missing container view, so the question rows below are still wired.
        try{

            if(AdUnitConfig.live!=null) {
                if (AdUnitConfig.live.equals("1")) {
                    loadFacebookNativeAd();
                    loadFacebookBannerAd();
                }else{
                    findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                    findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
                }
            }
            else{
                findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }


        }
        catch(Throwable e){

        }
        // Must be created before the listeners are attached, since every listener writes into and
        // starts this Intent.
        nextIntent = new Intent(getApplicationContext(), SingleQuestion.class);

        // One TextView variable is reused for all eight rows. Each row gets its own listener
        // class, and that class fixes the position value.
        TextView questionTv= findViewById(R.id.question_1_tv);
        questionTv.setOnClickListener(new Questions.Question1ClickListener(questionTv));
        questionTv= findViewById(R.id.question_2_tv);
        questionTv.setOnClickListener(new Questions.Question2ClickListener(questionTv));
        questionTv= findViewById(R.id.question_3_tv);
        questionTv.setOnClickListener(new Questions.Question3ClickListener(questionTv));
        questionTv= findViewById(R.id.question_4_tv);
        questionTv.setOnClickListener(new Questions.Question4ClickListener(questionTv));
        questionTv= findViewById(R.id.question_5_tv);
        questionTv.setOnClickListener(new Questions.Question5ClickListener(questionTv));
        questionTv= findViewById(R.id.question_6_tv);
        questionTv.setOnClickListener(new Questions.Question6ClickListener(questionTv));
        questionTv= findViewById(R.id.question_7_tv);
        questionTv.setOnClickListener(new Questions.Question7ClickListener(questionTv));
        questionTv= findViewById(R.id.question_8_tv);
        questionTv.setOnClickListener(new Questions.Question8ClickListener(questionTv));

    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen closes its loading dialog and stops its timer.
        timer.cancel();
        loadingDialog.dismiss();
        super.onDestroy();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home button is handled, and it closes this screen; every other item
        // goes to the superclass.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Adds a 50-dp-high Facebook banner to banner_container. If it fails, the AdMob banner takes
     * its place through loadAdMobBanner; if it loads, the admobad layout is shown.
     */
    public final void loadFacebookBannerAd() {
        bannerAdView = new com.facebook.ads.AdView(this, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Create listener
        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Static helper, so the activity is passed in explicitly.
                Questions.loadAdMobBanner(Questions.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad successfully loaded
                findViewById(R.id.admobad).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged
            }
        };

        // Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Requests a Facebook native ad and, once loaded, inflates the nativead layout into
     * native_ad_container and binds its texts and media. A load error hands over to
     * loadGoogleNativeAd.
     */
    public final void loadFacebookNativeAd() {
        Log.e("MainActivity","facebookNative:");

        // The field is set before loading so onAdLoaded can compare the callback's ad against it.
        nativeAd = new NativeAd(this, AdUnitConfig.fbNative);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("TAG", "Native ad finished downloading all assets.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                Questions.loadGoogleNativeAd(Questions.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");

                // Ignores callbacks for any ad that is not the one currently held, for example
                // after nativeAd has been replaced by a newer request.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                nativeAdLayout = findViewById(R.id.native_ad_container);
                // Add the Ad view into the ad container.
                LayoutInflater inflater = LayoutInflater.from(Questions.this);
                // Inflate the Ad view.
                nativeAdContent = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false);
                nativeAdLayout.addView(nativeAdContent);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Questions.this, nativeAd, nativeAdLayout);
                // Emptied first so repeated loads do not stack several AdOptionsView instances.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = nativeAdContent.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdContent.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdContent.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdContent.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdContent.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdContent.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdContent.findViewById(R.id.native_ad_call_to_action);

                // Set the Text and collect the clickable views.
                ArrayList<View> clickableViews = NativeAdViewHelper.prepareClickableViews(nativeAdCallToAction,
                        NativeAdViewHelper.bindAdTexts(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE,
                        nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action button is added here so taps on it also reach the ad.
                clickableViews.add(nativeAdCallToAction);

                // Register the clickable views to listen for clicks.
                nativeAd.registerViewForInteraction(
                        nativeAdContent,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);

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
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * AdMob-style banner used when the Facebook banner fails. It goes into ad_view_container, with
     * an adaptive size derived from the screen width in dp.
     */
    public static void loadAdMobBanner(Questions questions) {
        questions.adViewContainer = questions.findViewById(R.id.ad_view_container);// Create an ad.
        questions.adMobBanner = new AdMobBannerView(questions.getApplicationContext());
        questions.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        questions.adViewContainer.addView(questions.adMobBanner);
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        // Register a test device
        adRequestBuilder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = NativeAdViewHelper.getDisplayMetrics(questions.getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels are converted to dp because getAdaptiveSize takes dp. For example, 1080 px at density
        // 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for that width.
        AdSize2 adSize = AdSize2.getAdaptiveSize(questions.getApplicationContext(), adWidth);
        // The size is set before loadAd so the request uses it.
        questions.adMobBanner.setAdSize(adSize);

        questions.adMobBanner.loadAd(adRequest);
        // The listener is attached after loadAd, handing events to AdMobBannerListener with this
        // activity.
        questions.adMobBanner.setAdListener(new AdMobBannerListener(questions));
    }

    // Google Native ad
    public static void loadGoogleNativeAd(Questions questions) {
        Context context = questions.getApplicationContext();
        String adUnitId = AdUnitConfig.gNative;
        AdUtil.checkNotNull(context, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoader adLoader = null;
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).execute(context, false);

        QuestionsNativeAdLoader nativeAdListener = new QuestionsNativeAdLoader(questions);
        // Each setup call can throw RemoteException and has its own try block, so a failure is
        // logged and the remaining steps still run.
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to add google native ad listener", e);
        }

        // set options
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        // The built NativeAdOptions is placed straight into the builder's field and then wrapped
        // for the loader.
        NativeAdRequestParams.Builder paramsBuilder = new NativeAdRequestParams.Builder();
        paramsBuilder.adOptions = adOptions;
        NativeAdRequestParams requestParams = paramsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(requestParams));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to specify native ad options", e);
        }

        // StartAppNativeListener is used as the general ad listener, alongside
        // QuestionsNativeAdLoader as the native listener.
        StartAppNativeListener adListener = new StartAppNativeListener(questions);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to set AdListener.", e);
        }

        try {
            // adLoader starts as null and is set only when buildLoader succeeds.
            adLoader = new AdLoader(context, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdUtil.logError("Failed to build AdLoader.", e);
        }

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }

    }
}
