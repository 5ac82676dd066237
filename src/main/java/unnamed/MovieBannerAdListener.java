/*
 * Banner callbacks for the movie description screen: a failed load reveals the
 * startappbannerlayout fallback, a successful load reveals the admobad container, and a close does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.R;
import com.weltavel.sporthost.moviedescripation;

public class MovieBannerAdListener extends AdEventListener {
    public final moviedescripation activity;

    public MovieBannerAdListener(moviedescripation moviedescripation) {
        this.activity = moviedescripation;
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
