/*
 * Registered by QuestionsNativeAdLoader for ads with video; its empty onVideoEnd makes the end
 * event a no-op.
 */
package unnamed;

import com.weltavel.sporthost.Questions;

public class QuestionsAdCallback
  extends VideoController.VideoLifecycleCallbacks
{
  public QuestionsAdCallback(Questions questions)
  {
    this.questions = questions;
  }
  
  @Override
  public void onVideoEnd() {}
  
  public final Questions questions;
}
