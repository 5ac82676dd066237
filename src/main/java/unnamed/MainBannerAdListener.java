/*
 * Banner callbacks for the main activity: a failed load reveals the startappbannerlayout fallback,
 * a successful load reveals the admobad container, and a close does nothing.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.MainActivity;
import com.weltavel.sporthost.R;

public class MainBannerAdListener extends AdEventListener {
    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.admobad).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
    }
}
