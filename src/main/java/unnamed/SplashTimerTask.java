/*
 * TimerTask that moves the call to SplashActivity.finishSplash from the Timer's own thread onto
 * the activity's UI thread through runOnUiThread.
 */
package unnamed;

import com.weltavel.sporthost.SplashActivity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
   public final SplashActivity activity;

   public SplashTimerTask(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            SplashActivity.finishSplash(SplashTimerTask.this.activity);
         }
      });
   }
}
