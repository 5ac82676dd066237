/*
 * Ad listener for a Questions screen that acts only on a failed load by revealing the
 * startappnative view; closing does nothing and other events keep the AdEventListener behaviour.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.Questions;
import com.weltavel.sporthost.R;

public class StartAppNativeListener extends AdEventListener {
  
  public StartAppNativeListener(Questions questions) {
    this.questions = questions;
  }
  
  @Override
  public void onAdClosed() {}
  
  // Shows the StartApp native block instead of the failed ad.
  @Override
  public void onAdFailedToLoad(int errorCode) {
    this.questions.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
  }
  
  public final Questions questions;
}
