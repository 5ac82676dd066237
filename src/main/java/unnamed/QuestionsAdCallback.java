package unnamed;

import com.weltavel.sporthost.Questions;

/**
 * Video lifecycle callback for the Questions native ad. It takes no action on events.
 */
public class QuestionsAdCallback
  extends AdVideoController.LifecycleCallbacks
{
  public QuestionsAdCallback(Questions questions)
  {
    this.questions = questions;
  }
  
  @Override
  public void onAdEvent() {}
  
  public final Questions questions;
}
