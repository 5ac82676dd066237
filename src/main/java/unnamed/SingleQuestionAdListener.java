/*
 * Handles SingleQuestion's banner ad events. A failed load, with any errorCode, reveals
 * startappbannerlayout, opening an ad reveals admobad, and closing leaves the views unchanged.
 */
package unnamed;

import android.view.View;

import com.weltavel.sporthost.R;
import com.weltavel.sporthost.SingleQuestion;

public class SingleQuestionAdListener extends AdEventListener {
   public final SingleQuestion question;

   public SingleQuestionAdListener(SingleQuestion question) {
      this.question = question;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      this.question.findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdOpened() {
      this.question.findViewById(R.id.admobad).setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdClosed() {
   }
}
