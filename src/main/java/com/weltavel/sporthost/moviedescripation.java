/*
 * Shows one item's description, chosen by the "position" extra, while a three-second loading
 * dialog covers the screen and ads load as on the start screen. When AdUnitConfig.live is "1"
 * it requests a Facebook native ad and banner, whose error listeners fall back to the static
 * loadGoogleNativeAd and loadAdMobBanner; otherwise the StartApp layouts are shown. The
 * description is HTML rendered into a TextView with tappable links. The game button opens
 * AdUnitConfig.gameZope in a Custom Tab, and the home action closes the screen.
 */
package com.weltavel.sporthost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.AdUnitConfig;
import unnamed.AdUtil;
import unnamed.AdViewHolder;
import unnamed.AdapterCreator;
import unnamed.MovieBannerAdListener;
import unnamed.MovieNativeAdListener;
import unnamed.MovieStartAppAdListener;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdRequestParams;
import unnamed.NativeAdViewHelper;

public class moviedescripation extends AppCompatActivity {

    private static final String TAG = "TAG";

    public AdView facebookBanner;
    public NativeAd nativeAd;
    public LinearLayout nativeAdView;
    public NativeAdLayout nativeAdLayout;
    public ProgressDialog loadingDialog;
    public Timer loadingTimer;
    public AdViewHolder adMobNativeAd;
    public AdMobBannerView adMobBanner;
    public FrameLayout adViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moviedescripation);

        loadingDialog = ProgressDialog.show(moviedescripation.this, "", "Loading...", true);
        loadingTimer = new Timer();
        // The task fires on the Timer's thread, so it hops to the UI thread before dismissing; the
        // delay here is three seconds.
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
        }, (3 * 1000)); // delay

        // Visible Ads
        try {
            // Null and any value other than "1" fall to the StartApp layouts. The catch of
            // Throwable swallows failures such as a missing view so the description below is still
            // set.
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


        // A missing extra defaults to 1, which selects bb1. Values outside 0 to 9 match no branch
        // and leave description empty, so the TextView shows nothing.
        int position = getIntent().getIntExtra("position", 1);
        String description = "";

        // The checks are independent ifs, not else-ifs, but at most one can match because position
        // holds a single value.
        if (position == 0) {
            description = getResources().getString(R.string.aa1);
        }
        if (position == 1) {
            description = getResources().getString(R.string.bb1);
        }
        if (position == 2) {
            description = getResources().getString(R.string.cc1);
        }
        if (position == 3) {
            description = getResources().getString(R.string.dd1);
        }
        if (position == 4) {
            description = getResources().getString(R.string.ee1);
        }
        if (position == 5) {
            description = getResources().getString(R.string.ff1);
        }
        if (position == 6) {
            description = getResources().getString(R.string.gg1);
        }
        if (position == 7) {
            description = getResources().getString(R.string.hh1);
        }
        if (position == 8) {
            description = getResources().getString(R.string.ii1);
        }
        if (position == 9) {
            description = getResources().getString(R.string.jj1);
        }

        TextView contents = findViewById(R.id.single_question_contents_tv);
        // Without LinkMovementMethod, anchor tags in the HTML would render but not respond to
        // taps.
        contents.setMovementMethod(LinkMovementMethod.getInstance());
        // Html.fromHtml turns the string's markup into styled text, for example a bold tag becomes
        // bold characters.
        contents.setText(Html.fromHtml(description));


    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen closes its loading dialog and stops its timer.
        loadingTimer.cancel();
        loadingDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Builds a Custom Tabs intent by hand: a session extra, a toolbar colour taken from
     * colorPrimary and an instant-apps flag. It then restricts the intent to one fixed browser
     * package, sets the URL and launches it. Any exception, including a missing browser package or
     * a null gameZope, shows a "Coming Soon.." toast instead.
     */
    public void game(View view) {

        try {
            String url = AdUnitConfig.gameZope;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // The session key must be present even with a null binder, because the Custom Tabs
            // protocol checks for this key to treat the intent as a tab request.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(moviedescripation.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            // Build a Custom Tabs intent and open the URL in Chrome.
            // setPackage restricts resolution to that single package; when it is not installed the
            // launch throws and the catch shows the toast.
            intent.setPackage("com.android.chrome");
            intent.setData(Uri.parse(url));
            ContextCompat.startActivity(this, intent, null);
        } catch (Exception e) {
            Toast.makeText(moviedescripation.this, "Coming Soon..", Toast.LENGTH_LONG).show();
        }
    }



    public final void loadFacebookBanner() {
        // Instantiate an AdView view
        facebookBanner = new AdView(this, AdUnitConfig.fbBanner, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(facebookBanner);

        // The error path swaps in the AdMob banner through loadAdMobBanner, and a successful load
        // only reveals the admobad layout.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                loadAdMobBanner(moviedescripation.this);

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
     * Stores the ad in nativeAd before loading so onAdLoaded can reject callbacks from any other
     * instance. A load error falls back to loadGoogleNativeAd for this activity.
     */
    public final void loadFacebookNativeAd() {
        Log.e("MainActivity", "facebookNative:");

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
                loadGoogleNativeAd(moviedescripation.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Returns early when the field was cleared or now holds a different ad than the
                // one reporting.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                nativeAd.unregisterView();

                // Inflate the native ad layout into the NativeAdLayout container.
                nativeAdLayout = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(moviedescripation.this);
                // Inflated without attaching so the cast returns the LinearLayout itself; it is
                // then added to native_ad_container explicitly.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false);
                nativeAdLayout.addView(nativeAdView);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(moviedescripation.this, nativeAd, nativeAdLayout);
                // Emptied before the new AdOptionsView is inserted at index 0, so only one
                // AdChoices icon remains after repeated loads.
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
                // Appended after the helper's views so the call-to-action button also responds to
                // taps, whatever visibility the helper gave it.
                clickableViews.add(nativeAdCallToAction);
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
     * Same fallback loader as on the start screen, but its callbacks go to MovieNativeAdListener
     * and MovieStartAppAdListener bound to this activity. Each builder step logs a RemoteException
     * and continues.
     */
    public static void loadGoogleNativeAd(moviedescripation activity) {
        // Fallback: build an AdMob native ad loader and request an ad.
        Context applicationContext = activity.getApplicationContext();
        String adUnitId = AdUnitConfig.gNative;
        AdUtil.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);

        MovieNativeAdListener nativeAdListener = new MovieNativeAdListener(activity);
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

        MovieStartAppAdListener adListener = new MovieStartAppAdListener(activity);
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

        // The request is built with default settings and no device identifier.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
        }
    }


    /**
     * Reached only from the Facebook banner's onError. It puts the banner into ad_view_container,
     * sizes it to the screen width in dp, loads it, and then attaches MovieBannerAdListener.
     */
    public static void loadAdMobBanner(moviedescripation activity) {
        // Instantiate an AdView view and add it to its container.
        activity.adViewContainer = activity.findViewById(R.id.ad_view_container);

        activity.adMobBanner = new AdMobBannerView(activity.getApplicationContext());
        activity.adMobBanner.setAdUnitId(AdUnitConfig.gBanner);
        activity.adViewContainer.addView(activity.adMobBanner);

        // Create an ad request with a test device.
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        // Puts a fixed device identifier into the builder's list before the request is built.
        requestBuilder.requestParams.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();

        // The banner size follows the screen width in dp.
        DisplayMetrics displayMetrics = NativeAdViewHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        // For example, a 720 px wide screen at density 2.0 gives 360 dp; fractional results are
        // truncated by the int cast.
        int screenWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize2 adSize = AdSize2.getAdaptiveSize(activity.getApplicationContext(), screenWidthDp);
        activity.adMobBanner.setAdSize(adSize);
        activity.adMobBanner.loadAd(adRequest);
        activity.adMobBanner.setAdListener(new MovieBannerAdListener(activity));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the toolbar's home/up item finishes this screen; every other item goes to the
        // default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
