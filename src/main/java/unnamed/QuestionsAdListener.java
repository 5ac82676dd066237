/*
 * Ad listener for a Questions screen that acts on one event only: closing the ad starts the
 * screen's nextIntent. The load, failure, open, leave-application and click handlers are all
 * overridden as empty.
 */
package unnamed;

import com.weltavel.sporthost.Questions;

public class QuestionsAdListener extends AdEventListener {

    public QuestionsAdListener(Questions questions) {
        this.questions = questions;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }

    // Moves on to the next screen once the ad is closed.
    @Override
    public void onAdClosed() {
        this.questions.startActivity(this.questions.nextIntent);
    }

    public final Questions questions;
}
