/*
 * Ad callbacks for the main activity: a failed load reveals the startappnative view, and a close
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.MainActivity;
import com.weltavel.sporthost.R;

public class MainStartAppAdListener extends AdEventListener {
    public final MainActivity activity;

    public MainStartAppAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
    }

}
