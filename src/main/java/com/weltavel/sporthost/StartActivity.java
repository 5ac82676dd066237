/*
 * Runs the app's start screen. On creation it may begin loading a full-screen Facebook ad, shows a
 * "Loading..." dialog that a timer dismisses after two seconds, and picks the visible ads from the
 * shared AdUnitConfig.live value. When that value is "1" it requests a Facebook native ad and
 * banner, and each listener falls back on error to the static loaders loadGoogleNativeAd and
 * loadAdMobBanner, which fill this activity's public fields. Any other value, or null, only
 * reveals the StartApp layouts. The other public methods handle buttons: they start activities,
 * open links, share text or show the exit dialog, while onBackPressed shows whichever full-screen
 * ad is ready before leaving.
 */
package com.weltavel.sporthost;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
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
import unnamed.AdDialogFragment;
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
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;
import unnamed.StartBannerListener;
import unnamed.StartInterstitialListener;
import unnamed.StartNativeAdListener;
import unnamed.StartStartAppNativeListener;

public class StartActivity extends AppCompatActivity {

    private static final String TAG = "TAG";

    public AdView facebookBanner;
    /**
     * Created in onCreate and dismissed by the timer task, which checks it for null before
     * dismissing.
     */
    public ProgressDialog loadingDialog = null;
    public Timer loadingTimer;
    public NativeAdLayout nativeAdLayout;
    public com.facebook.ads.InterstitialAd fbinterstitialAd;
    public LinearLayout nativeAdView;
    public NativeAd nativeAd;
    /**
     * Read by onBackPressed as the second choice when no Facebook interstitial is loaded.
     */
    public AdMobInterstitial mInterstitialAd;
    public AdViewHolder adMobNativeAd;
    /**
     * Filled by loadAdMobBanner, which runs only after the Facebook banner reports an error.
     */
    public AdMobBannerView adMobBanner;
    public FrameLayout adViewContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        try {
            // Only the Facebook network ("1") preloads an interstitial here. The listener receives
            // this activity so it can react to the ad's events. A failure is only logged, so the
            // dialog and visible ads below still get set up.
            if (AdUnitConfig.live != null && AdUnitConfig.live.equals("1")) {
                fbinterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), AdUnitConfig.fbInter);
                StartInterstitialListener interstitialAdListener = new StartInterstitialListener(this);

                fbinterstitialAd.loadAd(
                        fbinterstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        } catch (Exception e) {
            Log.d("MainActivity", "onCreateView: *------------" + e.getLocalizedMessage());
        }

        // Indeterminate, so no progress value is tracked; it covers the screen for about two
        // seconds while the ads load.
        loadingDialog = ProgressDialog.show(StartActivity.this, "", "Loading...", true);
        loadingTimer = new Timer();
        // TimerTask runs on the Timer's own background thread, so the dismiss is posted back to
        // the UI thread through runOnUiThread, because dialogs must be touched on the UI thread.
        loadingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        }, (2 * 1000)); // delay

        // Visible Ads
        try {
            // A null live and any value other than "1" both end up showing the StartApp
            // layouts. The surrounding catch of Throwable swallows any failure, for example a
            // missing view, so the screen still opens without ads.
            if (AdUnitConfig.live != null) {
                if (AdUnitConfig.live.equals("1")) {
                    // Facebook Ads
                    loadFacebookNativeAd();
                    loadFacebookBanner();
                } else {
                    // StartApp Ads
                    findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                    findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // ignored
        }
    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen closes its loading dialog and stops its timer.
        loadingTimer.cancel();
        loadingDialog.dismiss();
        super.onDestroy();
    }

    public void Start(View view) {
        Intent i1 = new Intent(StartActivity.this, MainActivity.class);
        startActivity(i1);
    }

    /**
     * Opens the exit dialog through a fragment transaction. Any fragment already tagged "dialog"
     * is removed first so only one exit dialog exists, and the transaction is marked for the back
     * stack. A non-cancelable AdDialogFragment is then shown under the same tag.
     */
    public void Exit(View view) {
        // Show the exit dialog as a non-cancelable fragment on the back stack, replacing any previous one
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment previous = getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);

        AdDialogFragment adDialog = new AdDialogFragment(StartActivity.this);
        adDialog.setCancelable(false);
        // Uses the same "dialog" tag that is looked up above, so the next Exit call finds and
        // replaces this fragment.
        adDialog.show(transaction, "dialog");
    }

    public void privacy(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://legal-notes.example/"));
        startActivity(intent);
    }

    public void moreapps(View view) {
        Intent i = new Intent(StartActivity.this, Main2Activity.class);
        startActivity(i);
    }

    /**
     * Tries the store app's market: scheme first. If no app handles it, the
     * ActivityNotFoundException leads to the same listing over http. In both cases the listing is
     * picked by appending this app's own package name.
     */
    public void rate(View view) {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }
    }

    public void share(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text embeds getPackageName(), so the shared link always points to this build's own
        // store listing.
        String shareText = "\tAirtel Tv " + " - " + "Download From Here : " + " https://play.google.com/store/apps/details?id=" + getPackageName();
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(share, "Share Via"));
    }

    /**
     * Fallback banner, reached from the Facebook banner listener's onError. The banner view is
     * added to ad_view_container before the request, and its size must be set before the load
     * call. The StartBannerListener is attached after the request has been issued.
     */
    public static void loadAdMobBanner(StartActivity activity) {
        // Instantiate an AdView view and add it to its container.
        activity.adViewContainer = activity.findViewById(R.id.ad_view_container);

        activity.adMobBanner = new AdMobBannerView(activity.getApplicationContext());
        activity.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        activity.adViewContainer.addView(activity.adMobBanner);

        // Create an ad request with a test device.
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        // Adds a fixed device identifier to the builder's list before the request is built, so
        // every banner request carries it.
        requestBuilder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();

        // The banner size follows the screen width in dp.
        DisplayMetrics displayMetrics = NativeAdViewHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which the int
        // cast truncates to 392 dp; that width then sets the banner size.
        int screenWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize2 adSize = AdSize2.getAdaptiveSize(activity.getApplicationContext(), screenWidthDp);
        activity.adMobBanner.setAdSize(adSize);
        activity.adMobBanner.loadAd(adRequest);
        activity.adMobBanner.setAdListener(new StartBannerListener(activity));
    }

    /**
     * Picks a branch in order: a loaded Facebook interstitial, then mInterstitialAd if its check
     * passes, otherwise a StartApp ad followed by LastActivity. super.onBackPressed is never
     * called, so Back never finishes this activity directly, and the first two branches leave the
     * user on this screen.
     */
    @Override
    public void onBackPressed() {
        Log.d("sdadf", "onBackPressed: called");

        // isAdLoaded keeps show() from running before the ad has arrived; the null check covers
        // networks other than "1", where the field is never created.
        if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
            Log.d("sdadf", "onBackPressed: interstitialAd");

            fbinterstitialAd.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            Log.d("sdadf", "onBackPressed: mInterstitialAd");

            mInterstitialAd.show();
        } else {
            Log.d("sdadf", "onBackPressed: LastActivity");

            // The StartApp ad is shown just before LastActivity starts, so both are launched in
            // the same step.
            StartAppAd.showAd(this);

            Intent i = new Intent(StartActivity.this, LastActivity.class);
            startActivity(i);
        }
    }

    /**
     * Adds the banner to banner_container before requesting it. The listener on the configured
     * load falls back to the AdMob banner on error and, on success, reveals the admobad layout.
     */
    public final void loadFacebookBanner() {
        // Instantiate an AdView view
        facebookBanner = new AdView(this, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(facebookBanner);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // The fallback banner goes into its own container, ad_view_container, not the
                // banner_container used here.
                loadAdMobBanner(StartActivity.this);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout admobad = findViewById(R.id.admobad);
                admobad.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        facebookBanner.loadAd(
                facebookBanner.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Keeps the new ad in the nativeAd field so the listener can tell whether a callback belongs
     * to it. On error it falls back to loadGoogleNativeAd; on load it inflates the nativead
     * layout, fills it and registers it with the ad.
     */
    public final void loadFacebookNativeAd() {
        Log.e("StartActivity", "facebookNative:");

        nativeAd = new NativeAd(this, AdUnitConfig.fbNative);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                loadGoogleNativeAd(StartActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Ignores callbacks for any ad other than the current nativeAd, for example one
                // left over after the field was replaced.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Clears any earlier view registration before the freshly inflated layout is
                // registered below.
                nativeAd.unregisterView();

                // Inflate the native ad layout into the NativeAdLayout container.
                nativeAdLayout = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(StartActivity.this);
                // attachToRoot is false because the view is added on the next line, so inflate
                // returns the inflated LinearLayout and not the container.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false);
                nativeAdLayout.addView(nativeAdView);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(StartActivity.this, nativeAd, nativeAdLayout);
                // Clearing first keeps repeated loads from stacking several AdChoices icons; index
                // 0 places the icon first in its container.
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

                // Fill the texts; the result decides whether the call to action is shown.
                boolean showCallToAction = NativeAdViewHelper.bindAdTexts(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);

                // You can use the following to specify the clickable areas.
                ArrayList<View> clickableViews = NativeAdViewHelper.prepareClickableViews(nativeAdCallToAction,
                        showCallToAction ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action button is always added to the helper's list, even when it was
                // made invisible; only views in this list handle taps as ad clicks.
                clickableViews.add(nativeAdCallToAction);
                // Binds the layout, media view and icon view to this ad so the SDK renders its
                // images and tracks impressions and clicks.
                nativeAd.registerViewForInteraction(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Fallback native ad, reached from the Facebook native listener's onError. It builds a loader
     * for gNative using the application context, attaches a StartNativeAdListener for the
     * loaded ad, the native ad options and a StartStartAppNativeListener, then builds the loader
     * and requests an ad. Each attach step catches RemoteException and only logs it, so one failed
     * step does not stop the others.
     */
    public static void loadGoogleNativeAd(StartActivity activity) {
        // Fallback: build an AdMob native ad loader and request an ad.
        Context applicationContext = activity.getApplicationContext();
        String adUnitId = AdUnitConfig.gNative;
        AdUtil.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);

        StartNativeAdListener nativeAdListener = new StartNativeAdListener(activity);
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to add google native ad listener", e);
        }

        NativeAdOptions nestedOptions = new NativeAdOptions.Builder().build();
        NativeAdRequestParams.Builder optionsBuilder = new NativeAdRequestParams.Builder();
        optionsBuilder.adOptions = nestedOptions;
        NativeAdRequestParams nativeAdOptions = optionsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to specify native ad options", e);
        }

        StartStartAppNativeListener adListener = new StartStartAppNativeListener(activity);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdUtil.logWarning("Failed to set AdListener.", e);
        }

        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(applicationContext, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdUtil.logError("Failed to build AdLoader.", e);
        }

        // Issues a request built with no extra settings, unlike the banner request, which adds a
        // device identifier.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }
    }
}
