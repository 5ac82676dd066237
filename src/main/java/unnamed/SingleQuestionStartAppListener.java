/*
 * Ad listener for a SingleQuestion screen that acts only on a failed load by revealing the
 * startappnative view; its close handler is empty and other events keep the AdEventListener
 * behaviour.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.R;
import com.weltavel.sporthost.SingleQuestion;

public class SingleQuestionStartAppListener
  extends AdEventListener
{
  public SingleQuestionStartAppListener(SingleQuestion question)
  {
    this.question = question;
  }
  
  @Override
  public void onAdClosed() {}
  
  // Shows the StartApp native block instead of the failed ad.
  @Override
  public void onAdFailedToLoad(int errorCode)
  {
    this.question.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
  }
  
  public final SingleQuestion question;
}
