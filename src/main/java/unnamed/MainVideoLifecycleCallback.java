/*
 * Video lifecycle callback holding a MainActivity; the end of a video triggers no action.
 */
package unnamed;

import com.weltavel.sporthost.MainActivity;

public class MainVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
   public final MainActivity activity;

   public MainVideoLifecycleCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onVideoEnd() {
   }
}
