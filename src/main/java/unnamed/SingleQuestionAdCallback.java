/*
 * Video lifecycle callback holding a SingleQuestion; its onVideoEnd override is empty, so the end
 * event has no effect.
 */
package unnamed;

import com.weltavel.sporthost.SingleQuestion;

public class SingleQuestionAdCallback
  extends VideoController.VideoLifecycleCallbacks
{
  public SingleQuestionAdCallback(SingleQuestion question)
  {
    this.question = question;
  }
  
  @Override
  public void onVideoEnd() {}
  
  public final SingleQuestion question;
}
