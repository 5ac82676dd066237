/*
 * Video lifecycle callback holding a LastActivity; its onVideoEnd override is empty, so the end
 * event changes nothing.
 */
package unnamed;

import com.weltavel.sporthost.LastActivity;

public class LastActivityAdCallback
  extends VideoController.VideoLifecycleCallbacks
{
  public LastActivityAdCallback(LastActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onVideoEnd() {}
  
  public final LastActivity activity;
}
