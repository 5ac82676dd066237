/*
 * A Runnable that shows the Questions screen's interstitial ad only if that ad is non-null, loaded
 * and not invalidated; the field is read when run executes, not at construction.
 */
package unnamed;

import com.weltavel.sporthost.Questions;

public class InterstitialShower
  implements Runnable
{
  public InterstitialShower(Questions questions)
  {
    this.questions = questions;
  }
  
  @Override
  public void run()
  {
    if ((this.questions.interstitialAd != null) && (this.questions.interstitialAd.isAdLoaded()) && (!this.questions.interstitialAd.isAdInvalidated()))
    {
    	this.questions.interstitialAd.show();
    }
  }
  
  public final Questions questions;
}
