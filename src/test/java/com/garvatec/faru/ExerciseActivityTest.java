/*
 * Drives the vocabulary exercise end to end through the home menu, starting a round and answering
 * each question by clicking one of six option cards. The activity's own fields `questionCount`,
 * `ques` and `theAnswer` tell the tests which card is right, so each test can answer correctly or
 * pick a wrong card on purpose. The tests check the colours, the hearts, the spoken text and the
 * final report. Each test needs `setUp` first: it makes the activity's database tasks run inline
 * and registers the Persian and Russian locales so speech can use them. Helper queries read the
 * app database directly to pick words by their number of translations.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    /**
     * The option texts and their cards share an order, so index i is option i+1; `theAnswer`
     * counts from 1, which is why the right card is always `CARDS[theAnswer - 1]`.
     */
    private static final int[] OPTIONS = {R.id.op1WordTextView, R.id.op2WordTextView, R.id.op3WordTextView,
            R.id.op4WordTextView, R.id.op5WordTextView, R.id.op6WordTextView};
    private static final int[] CARDS = {R.id.op1_card_view, R.id.op2_card_view, R.id.op3_card_view,
            R.id.op4_card_view, R.id.op5_card_view, R.id.op6_card_view};
    /**
     * The three lives shown in the action bar, left to right; a lost life turns its icon from a
     * filled heart to a border heart.
     */
    private static final int[] HEARTS = {R.id.can1ImageView, R.id.can2ImageView, R.id.can3ImageView};

    @Before
    public void setUp() {
        // Runs each queued task on the calling thread, so the questions exist as soon as the start
        // click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the database work runs at once
        // with a country, so that the bare codes "fa" and "ru" are LANG_AVAILABLE, as on a device
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fa", "IR"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ru", "RU"));
    }

    private static ExerciseActivity openExercise(HomeActivity home) {
        shadowOf(home).clickMenuItem(R.id.action_exercise);
        // The home screen only records the started intent; this builds and sets up that exercise
        // activity so the test can use it.
        return DictionaryScreens.follow(home, ExerciseActivity.class).get();
    }

    private static String text(ExerciseActivity ex, int id) {
        return ((TextView) ex.findViewById(id)).getText().toString();
    }

    private static int color(ExerciseActivity ex, int card) {
        return ((ColorDrawable) ex.findViewById(card).getBackground()).getColor();
    }

    private static int heart(ExerciseActivity ex, int item) {
        // Identifies the icon by the drawable resource it was inflated from, since the drawable
        // objects themselves cannot be compared.
        return shadowOf(((ActionMenuItemView) ex.findViewById(item)).getItemData().getIcon()).getCreatedFromResId();
    }

    @Test
    public void exerciseFromHomeMenuAsksSpeaksAndReportsRightAnswers() {
        ExerciseActivity ex = openExercise(DictionaryScreens.startHome().get());
        // The favourites choice is disabled because a fresh database has no favourites.
        assertFalse(ex.findViewById(R.id.radioFav).isEnabled()); // no favourites yet
        ex.findViewById(R.id.startButton).performClick();
        DictionaryScreens.idle(0);

        int count = ex.questionCount;
        // A round asks between one and ten questions.
        assertTrue(count >= 1 && count <= 10);
        assertEquals(1f, ex.speechRate, 0f); // no rate chosen in the settings: normal speed
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        for (int q = 0; q < count; q++) {
            ExerciseActivity.Ques ques = ex.ques.get(q);
            assertEquals(ques.qWord, text(ex, R.id.exWordTextView));
            assertEquals((q + 1) + "/" + count, text(ex, R.id.currentQuestionTV));
            int meaningShown = 0;
            for (int option : OPTIONS) {
                assertFalse(text(ex, option).isEmpty());
                // Counts how many of the six options equal the meaning, which must come out to
                // exactly one.
                meaningShown += text(ex, option).equals(ques.qMeaning) ? 1 : 0;
            }
            assertEquals(1, meaningShown); // the meaning is not also among the wrong options

            ex.findViewById(CARDS[ex.theAnswer - 1]).performClick();
            // A right answer turns its card green.
            assertEquals(ex.getColor(R.color.greenExercise), color(ex, CARDS[ex.theAnswer - 1]));
            // the meaning is spoken in its language, with the code HomeActivity wrote at first start
            assertEquals(ques.qMeaning, shadowOf(tts).getLastSpokenText());
            // The meaning is in the other language from the word: a Persian word (language 0) has
            // a Russian meaning, so speech must use "ru".
            assertEquals(ques.qLanguageID == 0 ? "ru" : "fa", shadowOf(tts).getCurrentLanguage().getLanguage());
            // Lets the delay after an answer pass so the next question is shown before the loop
            // checks it.
            DictionaryScreens.idle(2000);
        }

        // not premium and online: the interstitial never loads, the report shows all the same
        assertEquals(View.VISIBLE, ex.findViewById(R.id.rep_card_view).getVisibility());
        // Every question was answered right the first time, so the score is count out of count.
        assertEquals(count + "/" + count, text(ex, R.id.repText));
        ListView asked = ex.findViewById(R.id.questionsListView);
        assertEquals(count, asked.getAdapter().getCount());
        // Tapping the first asked word opens that word's screen; its id is passed as a string
        // extra.
        asked.performItemClick(asked.getAdapter().getView(0, null, asked), 0, 0);
        Intent word = shadowOf(ex).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), word.getComponent().getClassName());
        assertEquals(ex.ques.get(0).getID(), word.getStringExtra("id"));
    }

    @Test
    public void wrongAnswersCostLivesThirdMovesOnAndAgainRestores() {
        ExerciseActivity ex = openExercise(DictionaryScreens.startHome().get());
        ex.findViewById(R.id.startButton).performClick();
        DictionaryScreens.idle(0);
        int count = ex.questionCount;
        assertTrue(count >= 2);

        String first = text(ex, R.id.exWordTextView);
        for (int life = 0; life < 3; life++) {
            // The offset from the right card's index (`theAnswer - 1`) is life + 1, which is 1 to
            // 3 and never 0 modulo 6. For example, with `theAnswer` 6 the right index is 5 and the
            // wrong clicks hit 0, 1 and 2.
            int wrong = (ex.theAnswer + life) % 6; // index of an option other than the answer
            ex.findViewById(CARDS[wrong]).performClick();
            // A wrong card turns the primary colour instead of green.
            assertEquals(ex.getColor(R.color.colorPrimary), color(ex, CARDS[wrong]));
            for (int h = 0; h < 3; h++) {
                // After the wrong answer numbered life (counting from 0), hearts 0 through life
                // are empty and the rest stay filled.
                assertEquals(h <= life ? R.drawable.ic_favorite_border_white_24dp : R.drawable.ic_favorite_white_24dp,
                        heart(ex, HEARTS[h]));
            }
            DictionaryScreens.idle(1500);
            // The first two mistakes keep the same question. The third uses up the lives and moves
            // on to question two.
            assertEquals(life < 2 ? first : ex.ques.get(1).qWord, text(ex, R.id.exWordTextView));
        }
        assertEquals("2/" + count, text(ex, R.id.currentQuestionTV));

        for (int q = 1; q < count; q++) {
            ex.findViewById(CARDS[ex.theAnswer - 1]).performClick();
            DictionaryScreens.idle(2000);
        }
        // Only the remaining questions were answered right, so with four questions the report
        // reads 3/4.
        assertEquals((count - 1) + "/" + count, text(ex, R.id.repText)); // the missed question does not count

        // The again icon starts a new round: the report hides, the counter goes back to 1 and all
        // three hearts are refilled.
        ex.findViewById(R.id.againIcon).performClick();
        DictionaryScreens.idle(0);
        assertEquals(View.INVISIBLE, ex.findViewById(R.id.rep_card_view).getVisibility());
        assertEquals("1/" + ex.questionCount, text(ex, R.id.currentQuestionTV));
        for (int h : HEARTS) {
            assertEquals(R.drawable.ic_favorite_white_24dp, heart(ex, h));
        }
    }

    @Test
    public void favouritesOnlyAsksTheFavouriteWordsThatHaveQuestions() {
        HomeActivity home = DictionaryScreens.startHome().get();
        // Marks a word with only one translation as a favourite; such a word cannot make a
        // question.
        int few = wordId("<");
        favourite(few);
        ExerciseActivity ex = openExercise(home);
        assertTrue(ex.findViewById(R.id.radioFav).isEnabled());
        ex.findViewById(R.id.radioFav).performClick();
        // only the favourite's language can be chosen alone
        boolean persian = new WordRepo(ex).getWordById(few).langId == 0;
        // Exactly one language radio is enabled when favourites are chosen: radio0 for a Persian
        // favourite (language 0), radio1 otherwise.
        assertEquals(persian, ex.findViewById(R.id.radio0).isEnabled());
        assertEquals(!persian, ex.findViewById(R.id.radio1).isEnabled());
        ex.findViewById(R.id.startButton).performClick();
        DictionaryScreens.idle(0);
        // a favourite with fewer than 3 translations makes no question: an empty report, no crash
        assertEquals(View.VISIBLE, ex.findViewById(R.id.rep_card_view).getVisibility());
        assertEquals("0/0", text(ex, R.id.repText));

        int id = wordId(">");
        favourite(id);
        // The new round takes both favourites, but only the word with at least three translations
        // yields a question, so exactly one is asked.
        ex.findViewById(R.id.againIcon).performClick();
        DictionaryScreens.idle(0);
        assertEquals(1, ex.questionCount);
        assertEquals(id, ex.ques.get(0).qID);
        assertEquals(ex.ques.get(0).qWord, text(ex, R.id.exWordTextView));
    }

    @Test
    public void withoutASpeechEngineAClipThatFailsToLoadLeavesTheNextWordItsOwn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE makes a call in the wrong player state report an error instead of throwing.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device does
            players.add(shadow);
        });
        boolean[] answering = {false}; // the speech service: no answer at first
        // While the speech service "does not answer", the provider gives no media info, so the
        // clip cannot load. Afterwards each source is a one-second clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> answering[0] ? new ShadowMediaPlayer.MediaInfo(1000, 0) : null);
        ExerciseActivity ex = openExercise(DictionaryScreens.startHome().get());
        // Reports a failed speech engine init, which leaves sound to the media player.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
        ex.findViewById(R.id.startButton).performClick();
        DictionaryScreens.idle(0);
        assertTrue(ex.questionCount >= 2);

        ex.findViewById(CARDS[ex.theAnswer - 1]).performClick(); // the meaning's clip does not load
        DictionaryScreens.idle(0);
        ShadowMediaPlayer player = players.get(0);
        // The meaning's clip failed, so nothing plays.
        assertFalse(player.isReallyPlaying());

        answering[0] = true;
        DictionaryScreens.idle(2000); // the next question speaks its word
        // The same first player now plays the second word, which it receives as the `q` parameter
        // of the source URI.
        assertEquals(ex.ques.get(1).qWord, player.getSourceUri().getQueryParameter("q"));
        assertTrue(player.isReallyPlaying());
    }

    // a word with fewer ("<") or more (">") than 2 translations
    private static int wordId(String compare) {
        // Counts the translation rows of each word and returns the first word whose count compares
        // to 2 as given, such as `COUNT(*) < 2`. The test database must hold such a word, or
        // `getInt` fails on the empty cursor. The try block closes the cursor.
        try (Cursor c = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT idWord FROM translation GROUP BY idWord HAVING COUNT(*) " + compare + " 2 LIMIT 1", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void favourite(int id) {
        // The word screen expects its id as a string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordActivity.class).putExtra("id", String.valueOf(id));
        WordActivity word = Robolectric.buildActivity(WordActivity.class, intent).setup().get();
        // Clicking the favourite menu item toggles the word, so calling this a second time for the
        // same id would unmark it.
        shadowOf(word).clickMenuItem(R.id.action_fav);
    }
}
