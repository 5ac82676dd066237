/*
 * Ad callbacks for the movie description screen: a failed load reveals the startappnative view,
 * and a close is ignored.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.R;
import com.weltavel.sporthost.moviedescripation;

public class MovieStartAppAdListener extends AdEventListener {
    public final moviedescripation activity;

    public MovieStartAppAdListener(moviedescripation moviedescripation) {
        this.activity = moviedescripation;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
    }

}
