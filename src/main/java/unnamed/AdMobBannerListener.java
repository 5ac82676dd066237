/*
 * Reacts to banner events for a Questions screen by toggling its views: a successful load makes
 * the admobad view visible, a failed load reveals startappbannerlayout, and closing does nothing.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.Questions;
import com.weltavel.sporthost.R;

public class AdMobBannerListener
  extends AdEventListener
{
  public AdMobBannerListener(Questions questions)
  {
    this.questions = questions;
  }
  
  @Override
  public void onAdClosed() {}
  
  // Falls back to the StartApp banner when the AdMob banner fails.
  @Override
  public void onAdFailedToLoad(int errorCode)
  {
    this.questions.findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
  }
  
  @Override
  public void onAdLoaded()
  {
    this.questions.findViewById(R.id.admobad).setVisibility(View.VISIBLE);
  }
  
  public final Questions questions;
}
