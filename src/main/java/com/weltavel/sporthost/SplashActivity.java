package com.weltavel.sporthost;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.util.Timer;

import unnamed.AppVersionSignature;
import unnamed.BaseImageOptions;
import unnamed.BasicHttpNetwork;
import unnamed.BitmapViewTarget;
import unnamed.CacheKey;
import unnamed.CacheWorker;
import unnamed.CallbackExecutors;
import unnamed.ConfigStringRequest;
import unnamed.CropTransformation;
import unnamed.DiskCache;
import unnamed.DrawableViewTarget;
import unnamed.FitTransformation;
import unnamed.HttpRequestQueue;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestManager;
import unnamed.ImageRequestOptions;
import unnamed.InsideTransformation;
import unnamed.NetworkWorker;
import unnamed.ScaleStrategy;
import unnamed.SdkUtils;
import unnamed.SplashConfigRequest;
import unnamed.SplashErrorListener;
import unnamed.SplashResponseListener;
import unnamed.SplashTimerTask;
import unnamed.ThreadChecks;
import unnamed.UrlConnectionStack;
import unnamed.ViewTarget;

/**
 * Splash screen that checks connectivity. Online, it requests its config. Offline, it shows a
 * tappable retry image.
 */
public class SplashActivity extends AppCompatActivity {

    public ConfigStringRequest pendingRequest;
    public HttpRequestQueue requestQueue;
    public String decodedValue;
    /**
     * Starts as true, so finishSplash does not navigate until this is cleared.
     */
    public boolean adLoaded = true;
    public Timer timer;


    /**
     * Cancels the timeout timer, so timer must already be set. It opens StartActivity only when
     * adLoaded is false.
     */
    public static void finishSplash(SplashActivity splashActivity)
    {

        splashActivity.timer.cancel();

        if(!splashActivity.adLoaded)
        {
            Intent intent = new Intent(splashActivity, StartActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if (isConnected) {


            timer = new Timer();
            // Timeout task that runs after 8 seconds.
            timer.schedule(new SplashTimerTask(this), 8000L);


            String qiyMan = "";
            String config = "76f-773-97d-676-576-53f-22d-52a-374-87f-275-22c-477-87c-160-270-86a-37a-276-366-46d-56b-563-56a-276-86d-360-46c-729-86b-669-36e-629-87b-672-564-577-564-86c-66b-56c-56b-86a-77e-571-267-629-760-164-470-440-263-672-263-84e-577-56a-76a-85b-762-371-97f-86d-87a-628-878-66e-878";
            // With the dashes stripped, the loop expects the length to be a multiple of 3.
            // Otherwise substring throws on the last group.
            String another = config.replace("-","");


            // Each group of three: a decimal digit XOR-ed with the following two hex digits gives one character.
            for (int i = 0; i < another.length(); i+=3)
            {
                // The first character of each group must be a decimal digit, or parseInt throws
                // NumberFormatException.
                Integer number = Integer.parseInt(String.valueOf(another.charAt(i)));

                String rotation = another.substring(i+1,i+3);

                // The next two characters are read as hex, giving values 0 to 255.
                Integer decNumber = Integer.parseInt(rotation,16);

                Integer xorValue = number^decNumber;

                Character krupted = (char) xorValue.intValue();

                qiyMan += krupted;
            }

            decodedValue = qiyMan;


            BasicHttpNetwork network = new BasicHttpNetwork(new UrlConnectionStack());
            // Responses are cached on disk under cacheDir/volley.
            requestQueue = new HttpRequestQueue(new DiskCache(new File(getCacheDir(), "volley")), network);

            // Stop any running dispatchers, then start the cache and network dispatchers.
            CacheWorker cacheWorker = requestQueue.cacheDispatcher;
            // Existing dispatchers are stopped before new ones start, so no duplicate threads are
            // left running.
            if (cacheWorker != null) {
                cacheWorker.quit = true;
                cacheWorker.interrupt();
            }
            for (NetworkWorker networkWorker : requestQueue.networkDispatchers) {
                if (networkWorker != null) {
                    networkWorker.quit = true;
                    networkWorker.interrupt();
                }
            }
            (requestQueue.cacheDispatcher = new CacheWorker(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery)).start();
            // One network worker is started per array slot, each sharing the same queues, cache
            // and delivery.
            for (int i = 0; i < requestQueue.networkDispatchers.length; i++) {
                NetworkWorker networkWorker = new NetworkWorker(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
                requestQueue.networkDispatchers[i] = networkWorker;
                networkWorker.start();
            }



            // Method 1 request that uses the decoded string. Its success and error listeners
            // receive this activity.
            pendingRequest = new SplashConfigRequest(this, 1, decodedValue, new SplashResponseListener(this), new SplashErrorListener(this));

            requestQueue.add(pendingRequest);


        } else {


            RelativeLayout noInternetLayout = (RelativeLayout) findViewById(R.id.nointernetlayout);
            noInternetLayout.setVisibility(View.VISIBLE);

            ImageView noInternetImage = findViewById(R.id.nointernet);
            SdkUtils.assertNotNull(this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The image manager is bound to this activity's lifecycle.
            ImageRequestManager requestManager = ImageLoader.get(this).managerRetriever.forActivity(this);
            Integer imageResource = R.drawable.nointernet;
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(requestManager.imageLoader, requestManager, Drawable.class, requestManager.context);
            requestBuilder.model = imageResource;
            requestBuilder.modelSet = true;
            // Signing with the app version means a cached copy is reused only within the same
            // version.
            CacheKey signature = AppVersionSignature.obtain(requestBuilder.context);
            ImageRequestBuilder signedRequest = requestBuilder.apply(new ImageRequestOptions().signature(signature));
            // into must run on the main thread.
            ThreadChecks.assertMainThread();
            SdkUtils.assertNotNull(noInternetImage, "Argument must not be null");

            // Pick a scaling transformation that matches the view's scale type.
            BaseImageOptions options;
            // A scaling transform is added only when that option bit is not yet set, transforms
            // are allowed, and the view has a scale type.
            if (!BaseImageOptions.isSet(signedRequest.optionFlags, 2048) && signedRequest.transformAllowed && noInternetImage.getScaleType() != null) {
                switch (noInternetImage.getScaleType()) {
                    case CENTER_CROP:
                        options = signedRequest.clone().optionalTransform(ScaleStrategy.CROP, new CropTransformation());
                        break;
                    case CENTER_INSIDE:
                        options = signedRequest.clone().optionalTransform(ScaleStrategy.INSIDE, new InsideTransformation());
                        options.scaleOnly = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = signedRequest.clone().optionalTransform(ScaleStrategy.FIT, new FitTransformation());
                        options.scaleOnly = true;
                        break;
                    case FIT_XY:
                        // FIT_XY uses the inside transform with scaling only.
                        options = signedRequest.clone().optionalTransform(ScaleStrategy.INSIDE, new InsideTransformation());
                        options.scaleOnly = true;
                        break;
                    default:
                        options = signedRequest;
                        break;
                }
            } else {
                options = signedRequest;
            }

            // The target follows the transcode class. Drawable here gives a DrawableViewTarget,
            // and any non-Drawable, non-Bitmap class throws.
            Class resultClass = signedRequest.transcodeClass;
            ViewTarget target;
            if (Bitmap.class.equals(resultClass)) {
                target = new BitmapViewTarget(noInternetImage);
            } else {
                if (!Drawable.class.isAssignableFrom(resultClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + resultClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new DrawableViewTarget(noInternetImage);
            }
            signedRequest.into(target, null, options, CallbackExecutors.MAIN_THREAD);

            noInternetImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping relaunches this activity with no animation, so connectivity is
                    // checked again.
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);


                }
            });



            timer = new Timer();
            timer.schedule(new SplashTimerTask(this), 8000L);

            // Starts the StartApp SDK with its own splash turned off.
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
            StartAppAd.disableSplash();
            // With adLoaded cleared, finishSplash cancels the timer and goes straight to
            // StartActivity.
            adLoaded = false;
            finishSplash(this);
        }


    }


}
