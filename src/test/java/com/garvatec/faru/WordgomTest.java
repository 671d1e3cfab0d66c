/*
 * Robolectric tests of the Wordgom five-letter guessing game, opened from the home dashboard card.
 * Helpers read the game's state from its views and from the WordgomPrefs preferences, which hold
 * the target word, its language, the comma-joined translation names and a per-language lock. A
 * test can seed those preferences before opening to resume a game. The letter grid is read five
 * boxes per row, with each box's background drawable mapped to a letter code. Timing matters: the
 * tests sleep past the game's two-second toast delay and advance looper time to reach the lock
 * expiry and the hint cooldown.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordgomTest {

    /**
     * This locale is used for case mapping, so Cyrillic guesses and targets convert correctly
     * between the lower case typed and the upper case the game stores.
     */
    private static final Locale RU = new Locale("ru");

    /**
     * Each call builds a fresh home screen and clicks its card. The returned intent can be reused
     * to open the game again.
     */
    private static Intent wordgomIntent() {
        HomeActivity home = DictionaryScreens.startHome().get();
        home.findViewById(R.id.wordgom_card_view).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static Wordgom open(Intent intent) {
        Wordgom game = Robolectric.buildActivity(Wordgom.class, intent).setup().get();
        DictionaryScreens.idle(0);
        return game;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("WordgomPrefs", Context.MODE_PRIVATE);
    }

    private static void guess(Wordgom game, String word) {
        ((EditText) game.findViewById(R.id.guessInput)).setText(word);
        game.findViewById(R.id.submitButton).performClick();
    }

    private static TextView box(Wordgom game, int row, int col) {
        // Boxes are laid out row by row, five per row, so row 1, column 2 is child 7.
        return (TextView) ((GridLayout) game.findViewById(R.id.letterGrid)).getChildAt(row * 5 + col);
    }

    // the row's letters and colours: G right place, Y wrong place, - absent
    private static String row(Wordgom game, int row) {
        StringBuilder letters = new StringBuilder();
        StringBuilder colours = new StringBuilder();
        for (int col = 0; col < 5; col++) {
            letters.append(box(game, row, col).getText());
            // getCreatedFromResId tells which drawable resource the background was inflated from.
            // A box not yet scored maps to a space.
            int drawable = shadowOf(box(game, row, col).getBackground()).getCreatedFromResId();
            colours.append(drawable == R.drawable.letter_box_correct ? 'G' : drawable == R.drawable.letter_box_wrong_position ? 'Y'
                    : drawable == R.drawable.letter_box_wrong ? '-' : ' ');
        }
        // Returns, for example, "ГОЛОС GY-G-": the five letters, a space, then the five codes.
        return letters + " " + colours;
    }

    private static int visibility(Wordgom game, int id) {
        return game.findViewById(id).getVisibility();
    }

    @Test
    public void duowordFromDashboardWinsLocksLanguageAndRestores() throws InterruptedException {
        Intent intent = wordgomIntent();
        Wordgom game = open(intent);
        assertEquals(View.VISIBLE, visibility(game, R.id.lang0Button));
        // Language 1 is the one whose words isWordInDB is checked against below. Choosing it picks
        // and stores a target and locks that language.
        game.findViewById(R.id.lang1Button).performClick();
        DictionaryScreens.idle(0);

        String target = prefs().getString("targetWord", "");
        assertEquals(5, target.length());
        // The target is stored in upper case, while the word list holds it in lower case.
        assertTrue(new WordRepo(game).isWordInDB(target.toLowerCase(RU), 1));
        assertTrue(prefs().getBoolean("lang1Locked", false));
        assertEquals(View.VISIBLE, visibility(game, R.id.guessInput));
        assertEquals(View.GONE, visibility(game, R.id.lang1Button));
        // not premium: the hint needs a rewarded video, and the ad stand-in never fills
        assertEquals(View.INVISIBLE, visibility(game, R.id.hintButton));

        // Any listed five-letter word other than the target will do as the first guess. The two
        // choices make sure it differs.
        String wrong = target.equals("ЗЕМЛЯ") ? "разум" : "земля";
        guess(game, wrong);
        Thread.sleep(2000); // the game shows its toasts only 2 s after opening (not while restoring)
        guess(game, target.toLowerCase(RU));
        assertEquals(target + " GGGGG", row(game, 1));
        assertEquals(game.getString(R.string.congrats_you_won), ShadowToast.getTextOfLatestToast());
        assertEquals(target, ((TextView) game.findViewById(R.id.targetWordTV)).getText().toString());
        assertEquals(View.VISIBLE, visibility(game, R.id.timerTextView));
        // A win starts a countdown of about five minutes before the language unlocks, so the timer
        // reads "04:" once it has started.
        assertTrue(((TextView) game.findViewById(R.id.timerTextView)).getText().toString().startsWith("04:"));
        assertEquals(View.VISIBLE, visibility(game, R.id.lang0Button));
        assertEquals(View.GONE, visibility(game, R.id.lang1Button));

        // Reopening with the same intent restores the grid from the preferences, including the
        // wrong first guess in row 0.
        Wordgom reopened = open(intent);
        assertEquals(wrong.toUpperCase(RU), row(reopened, 0).substring(0, 5));
        assertEquals(target + " GGGGG", row(reopened, 1));
        assertEquals(View.VISIBLE, visibility(reopened, R.id.targetWordTV));
        assertEquals(View.GONE, visibility(reopened, R.id.lang1Button)); // still locked

        // Advancing five minutes of looper time ends the lock: the button returns enabled,
        // lang1Locked is cleared and the timer hides.
        DictionaryScreens.idle(5 * 60 * 1000);
        assertEquals(View.VISIBLE, visibility(reopened, R.id.lang1Button));
        assertTrue(reopened.findViewById(R.id.lang1Button).isEnabled());
        assertFalse(prefs().getBoolean("lang1Locked", true));
        assertEquals(View.GONE, visibility(reopened, R.id.timerTextView));
    }

    @Test
    public void guessesAreCheckedColouredAndSixWrongShowTheWord() throws InterruptedException {
        // a Russian game in progress whose word is ГЕРОЙ, as the game stores it
        prefs().edit().putString("targetWord", "ГЕРОЙ").putInt("targetLang", 1)
                .putString("translationNames", "قهرمان,پهلوان,دلاور").apply();
        Wordgom game = open(wordgomIntent());

        // A three-letter guess fails on length and a word not in the list fails on lookup. Neither
        // uses a row, so box (0,0) stays empty.
        guess(game, "гер");
        assertEquals(game.getString(R.string.incorrect_word_length), ShadowToast.getTextOfLatestToast());
        guess(game, "героя");
        assertEquals(game.getString(R.string.not_in_word_list), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) box(game, 0, 0)).getText().toString());

        // Г and the second О in place; the first О wrong place although the word's one О is matched
        guess(game, "голос");
        // Trace against ГЕРОЙ: Г at 0 and О at 3 match exactly (G), the О at 1 scores Y, and Л and
        // С are absent.
        assertEquals("ГОЛОС GY-G-", row(game, 0));
        guess(game, "земля");
        // The Е at index 1 matches the target's Е there, and the other letters are absent, giving
        // "-G---".
        assertEquals("ЗЕМЛЯ -G---", row(game, 1));

        Thread.sleep(2000);
        // These four guesses plus the two above make six. The input stays visible before each, and
        // after the sixth the word is revealed and input is hidden.
        for (String word : new String[]{"страх", "разум", "песня", "битва"}) {
            assertEquals(View.VISIBLE, visibility(game, R.id.guessInput));
            guess(game, word);
        }
        assertEquals("ГЕРОЙ", ((TextView) game.findViewById(R.id.targetWordTV)).getText().toString());
        assertEquals(game.getString(R.string.game_over_the_word_was) + "ГЕРОЙ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(game, R.id.guessInput));
        assertEquals(View.GONE, visibility(game, R.id.submitButton));
    }

    @Test
    public void withoutAFiveLetterWordOfTheLanguageTheGameTakesItsOwnWord() {
        Wordgom game = open(wordgomIntent());
        // no Russian five-letter word with the three translations the game asks for
        new DBHelper(game).getWritableDatabase().delete("translation",
                "idWord IN (SELECT _id FROM word WHERE langId=1 AND LENGTH(name)=5)", null);
        game.findViewById(R.id.lang1Button).performClick();
        // With nothing to pick, the game stores its own fixed word and translation name.
        assertEquals("DRAGO", prefs().getString("targetWord", ""));
        assertEquals("garvatec", prefs().getString("translationNames", ""));
    }

    @Test
    public void premiumHintShowsTheTranslationsOneByOne() {
        Intent intent = wordgomIntent();
        // The purchase goes to the BillingClient built most recently, during wordgomIntent. Idling
        // delivers it, so isPremium is set before the game opens.
        BillingClient.addTestPurchase("life1");
        DictionaryScreens.idle(0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("isPremium", false));
        Wordgom game = open(intent);
        assertEquals(View.VISIBLE, visibility(game, R.id.hintButton));
        game.findViewById(R.id.lang0Button).performClick();
        // isLoading stays false right after the click, showing that no rewarded video was
        // requested.
        assertFalse(game.isLoading); // no rewarded video asked for: the hint needs none
        DictionaryScreens.idle(0);

        String[] translations = prefs().getString("translationNames", "").split(",");
        TextView shown = game.findViewById(R.id.translationsTV);
        game.findViewById(R.id.hintButton).performClick();
        // Each press appends the next translation: " t0" first, then " t0 | t1".
        assertEquals(" " + translations[0], shown.getText().toString());
        assertEquals(View.INVISIBLE, visibility(game, R.id.hintButton));
        // The hint hides after each use, and ten seconds of looper time bring the button back.
        DictionaryScreens.idle(10000);
        assertEquals(View.VISIBLE, visibility(game, R.id.hintButton));
        game.findViewById(R.id.hintButton).performClick();
        assertEquals(" " + translations[0] + " | " + translations[1], shown.getText().toString());
    }
}
