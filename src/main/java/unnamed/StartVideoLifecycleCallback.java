/*
 * Registered by StartNativeAdListener for native ads with video; the end of a video triggers no
 * action.
 */
package unnamed;

import com.weltavel.sporthost.StartActivity;

public class StartVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
   public final StartActivity activity;

   public StartVideoLifecycleCallback(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onVideoEnd() {
   }
}
