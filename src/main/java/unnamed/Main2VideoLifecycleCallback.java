/*
 * Registered by Main2NativeAdListener for native ads with video; the end of a video triggers no
 * action.
 */
package unnamed;

import com.weltavel.sporthost.Main2Activity;

public class Main2VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
   public final Main2Activity activity;

   public Main2VideoLifecycleCallback(Main2Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onVideoEnd() {
   }
}
