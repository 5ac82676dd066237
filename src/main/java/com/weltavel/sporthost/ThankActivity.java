/*
 * Shows the thank-you layout and uses a background Timer to run a FinishAffinityTask, given this
 * activity, three seconds later.
 */
package com.weltavel.sporthost;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import unnamed.FinishAffinityTask;

public class ThankActivity extends AppCompatActivity {
    public Timer loadingTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);

        loadingTimer = new Timer();
        loadingTimer.schedule(new FinishAffinityTask(ThankActivity.this), (3 * 1000)); // delay
    }

    @Override
    public void onDestroy() {
        // Left within the delay, the screen stops its timer, which would close the app.
        loadingTimer.cancel();
        super.onDestroy();
    }
}
