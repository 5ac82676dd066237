/*
 * Finishes the given activity and every activity below it in its task, posting to the UI thread
 * because TimerTask runs on a background thread.
 */
package unnamed;

import com.weltavel.sporthost.ThankActivity;

import java.util.TimerTask;

public class FinishAffinityTask extends TimerTask {
    public final ThankActivity activity;

    public FinishAffinityTask(ThankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finishAffinity();
            }
        });
    }
}
