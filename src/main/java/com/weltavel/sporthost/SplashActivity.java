package com.weltavel.sporthost;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.util.Timer;

import unnamed.ConfigStringRequest;
import unnamed.SplashConfigRequest;
import unnamed.SplashErrorListener;
import unnamed.SplashResponseListener;
import unnamed.SplashTimerTask;

/**
 * Splash screen that checks connectivity. Online, it requests its config. Offline, it shows a
 * tappable retry image, and goes on to the start screen after 8 seconds.
 */
public class SplashActivity extends AppCompatActivity {

    public ConfigStringRequest pendingRequest;
    public RequestQueue requestQueue;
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


            BasicNetwork network = new BasicNetwork(new HurlStack());
            // Responses are cached on disk under cacheDir/volley.
            requestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), network);

            // Starts the cache and network dispatchers.
            requestQueue.start();



            // POST request that uses the decoded string, or the config.url setting when it is set.
            // Its success and error listeners receive this activity.
            pendingRequest = new SplashConfigRequest(this, Request.Method.POST, System.getProperty("config.url", decodedValue), new SplashResponseListener(this), new SplashErrorListener(this));

            requestQueue.add(pendingRequest);


        } else {


            RelativeLayout noInternetLayout = findViewById(R.id.nointernetlayout);
            noInternetLayout.setVisibility(View.VISIBLE);

            ImageView noInternetImage = findViewById(R.id.nointernet);
            // Signing with the app version means a cached copy is reused only within the same
            // version.
            Glide.with(this).load(R.drawable.nointernet).apply(RequestOptions.signatureOf(ApplicationVersionSignature.obtain(this))).into(noInternetImage);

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
            // With adLoaded cleared, the timer opens StartActivity unless the retry image is
            // tapped first.
            adLoaded = false;
        }


    }

    @Override
    public void onDestroy() {
        // A splash that is left, or relaunched by the retry image, no longer moves on by its timer.
        timer.cancel();
        super.onDestroy();
    }


}
