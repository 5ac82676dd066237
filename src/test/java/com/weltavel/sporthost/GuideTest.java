/*
 * Navigation tests for the guide and gallery screens, each starting from no config. The home
 * screen's buttons are found by their text. Each question row starts SingleQuestion with a 1-based
 * position, and each gallery item starts moviedescripation with a position from a fixed table. The
 * screen opened from that intent must render the matching HTML string. The Play button opens
 * AdUnitConfig.gameZope in a Chrome custom tab, or shows a toast when no address is set.
 */
package com.weltavel.sporthost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdUnitConfig;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * ROWS and ANSWERS run in parallel: the question at row i sends position i + 1, and its answer
     * is ANSWERS[i].
     */
    private static final int[] ROWS = {R.id.question_1_tv, R.id.question_2_tv, R.id.question_3_tv, R.id.question_4_tv,
            R.id.question_5_tv, R.id.question_6_tv, R.id.question_7_tv, R.id.question_8_tv};
    private static final int[] ANSWERS = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee,
            R.string.ff, R.string.gg, R.string.hh};
    /**
     * ITEMS is parallel to ITEM_POSITIONS, while DESCRIPTIONS is indexed by the position. For
     * example, btn8 (index 7) sends position 1, so its description is bb1.
     */
    private static final int[] ITEMS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10};
    /** The position each gallery item is wired to. */
    private static final int[] ITEM_POSITIONS = {0, 2, 3, 4, 5, 6, 7, 1, 8, 9};
    private static final int[] DESCRIPTIONS = {R.string.aa1, R.string.bb1, R.string.cc1, R.string.dd1, R.string.ee1,
            R.string.ff1, R.string.gg1, R.string.hh1, R.string.ii1, R.string.jj1};

    @Before
    public void setUp() {
        Screens.config(null);
    }

    @Test
    public void homeOpensGuideAndGallery() {
        MainActivity home = Screens.open(MainActivity.class);
        Screens.click(home, "Guide");
        // nextStarted() waits no extra real time, but waitUntil still idles the looper once before
        // it reads the started intent.
        assertEquals(Questions.class.getName(), Screens.screen(Screens.nextStarted()));
        Screens.click(home, "Gallery");
        assertEquals(Main2Activity.class.getName(), Screens.screen(Screens.nextStarted()));
    }

    @Test
    public void eachQuestionOpensItsAnswerWithLiveLinks() {
        Questions questions = Screens.open(Questions.class);
        for (int row = 0; row < ROWS.length; row++) {
            questions.findViewById(ROWS[row]).performClick();
            Intent next = Screens.nextStarted();
            assertEquals(SingleQuestion.class.getName(), Screens.screen(next));
            // Positions are 1-based: row 0 sends 1 and row 7 sends 8.
            assertEquals(row + 1, next.getIntExtra("position", -1));

            TextView answer = Screens.open(SingleQuestion.class, next).findViewById(R.id.single_question_contents_tv);
            // Both sides go through Html.fromHtml, so the check compares plain text with the
            // markup stripped.
            assertEquals(Html.fromHtml(questions.getString(ANSWERS[row])).toString(), answer.getText().toString());
            assertTrue(answer.getMovementMethod() instanceof LinkMovementMethod);
            // Exactly one URLSpan, together with LinkMovementMethod, makes the answer's single
            // link clickable.
            assertEquals(1, ((Spanned) answer.getText()).getSpans(0, answer.length(), URLSpan.class).length);
        }
    }

    @Test
    public void answerOutsideTheEightShowsNothing() {
        // 0 and 9 lie just outside the answered range 1..8.
        for (int position : new int[] {0, 9}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleQuestion.class).putExtra("position", position);
            TextView answer = Screens.open(SingleQuestion.class, intent).findViewById(R.id.single_question_contents_tv);
            assertEquals("", answer.getText().toString());
        }
    }

    @Test
    public void eachGalleryItemOpensItsDescription() {
        Main2Activity gallery = Screens.open(Main2Activity.class);
        for (int item = 0; item < ITEMS.length; item++) {
            LinearLayout row = gallery.findViewById(ITEMS[item]);
            row.performClick();
            Intent next = Screens.nextStarted();
            assertEquals(moviedescripation.class.getName(), Screens.screen(next));
            int position = next.getIntExtra("position", -1);
            // The position read from the intent is checked against the table and then picks the
            // expected description.
            assertEquals(ITEM_POSITIONS[item], position);

            TextView description = Screens.open(moviedescripation.class, next).findViewById(R.id.single_question_contents_tv);
            assertEquals(Html.fromHtml(gallery.getString(DESCRIPTIONS[position])).toString(), description.getText().toString());
            // The item's title names what its description is about.
            String title = ((TextView) row.getChildAt(0)).getText().toString();
            // For a title such as "X", the description must begin with "X:".
            assertTrue(title + " / " + description.getText(), description.getText().toString().startsWith(title + ":"));
        }
    }

    @Test
    public void gameOpensItsAddressInACustomTab() {
        // setUp cleared gameZope, so the test sets an address here.
        AdUnitConfig.gameZope = "http://localhost/games";
        moviedescripation screen = Screens.open(moviedescripation.class);

        Screens.click(screen, "Play");

        Intent tab = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("http://localhost/games"), tab.getData());
        // The tab must target Chrome and carry the custom-tab session extra and the app's
        // colorPrimary as its toolbar colour.
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void gameWithoutAnAddressIsComingSoon() {
        moviedescripation screen = Screens.open(moviedescripation.class);

        Screens.click(screen, "Play");

        // With gameZope left null, no activity starts and the toast is the only result.
        assertNull(Screens.nextStarted());
        assertEquals("Coming Soon..", ShadowToast.getTextOfLatestToast());
    }
}
