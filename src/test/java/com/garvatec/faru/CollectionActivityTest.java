/*
 * Robolectric tests of the phrasebook screen opened from the home screen's collection card. They
 * tap category icons and compare both expandable lists, one per language, with the activity's
 * collectionList filtered by typeID. They add a user phrase through the insert dialog and answer
 * the two-option quiz. Every shown question must belong to a stored phrase pair whose other
 * sentence sits at option quizTrueAnswer. The second test trims the seeded collection table first,
 * so the quiz draws from a small pool that includes the user's own phrases.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /**
     * Taps the collection card on home and builds CollectionActivity from the intent that click
     * recorded.
     */
    private static CollectionActivity openCollection() {
        HomeActivity home = DictionaryScreens.startHome().get();
        home.findViewById(R.id.collection_card_view).performClick();
        return DictionaryScreens.follow(home, CollectionActivity.class).get();
    }

    private static String text(CollectionActivity c, int id) {
        return ((TextView) c.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static String sentence(ExpandableListAdapter adapter, int group, boolean child) {
        // Each adapter entry is a map with a sentence key; a child is always read at index 0 of
        // its group.
        Object row = child ? adapter.getChild(group, 0) : adapter.getGroup(group);
        return ((Map<String, String>) row).get("sentence");
    }

    private static int option(int n) {
        // Option 1 maps to quizOption1 and any other number to quizOption2.
        return n == 1 ? R.id.quizOption1 : R.id.quizOption2;
    }

    // the shown question's phrase pair holds the right option
    private static void assertQuizQuestion(CollectionActivity c) {
        String question = text(c, R.id.quizQuestion);
        String right = text(c, option(c.quizTrueAnswer));
        // 3 - quizTrueAnswer gives the other option: 1 gives 2, and 2 gives 1.
        String wrong = text(c, option(3 - c.quizTrueAnswer));
        boolean pair = false;
        for (Collection phrase : c.collectionList) {
            // The question may be in either language, so both directions of every phrase are
            // tried, and one matching phrase is enough.
            pair |= question.equals(phrase.Sen0) && right.equals(phrase.Sen1)
                    || question.equals(phrase.Sen1) && right.equals(phrase.Sen0);
        }
        assertTrue(question + " / " + right, pair);
        assertNotEquals(right, wrong);
    }

    private static void addPhrase(CollectionActivity c, String persian, String russian) {
        c.findViewById(R.id.fabInsertCollection).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // what the user types under the language 0 label is the phrase of language 0 (Sen0)
        TextInputLayout first = dialog.findViewById(R.id.text_input_layout);
        assertEquals(c.getString(R.string.language0Name), first.getHint().toString());
        first.getEditText().setText(persian);
        ((TextInputLayout) dialog.findViewById(R.id.text_input_layout2)).getEditText().setText(russian);
        // OK stores the phrase; the 100 ms idle lets the lists refresh before the caller reads
        // them.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DictionaryScreens.idle(100);
    }

    @Test
    public void phrasebookFromDashboardShowsCategoriesAddsPhraseAndQuizzes() {
        CollectionActivity c = openCollection();
        assertQuizQuestion(c);

        // three category taps: the third is where the interstitial would show; it never loaded, the phrases still do
        int[] buttons = {R.id.c1Icon, R.id.c4Icon, R.id.c0Icon};
        // categories[i] is the typeID that buttons[i] shows: c1Icon 1, c4Icon 2, c0Icon 0.
        int[] categories = {1, 2, 0};
        ExpandableListView tab0 = null;
        ExpandableListView tab1 = null;
        for (int i = 0; i < 3; i++) {
            c.findViewById(buttons[i]).performClick();
            DictionaryScreens.idle(100);
            assertNull(c.mInterstitialAd);
            assertEquals(View.VISIBLE, c.findViewById(R.id.container).getVisibility());
            tab0 = c.findViewById(R.id.lan0EListView);
            tab1 = c.findViewById(R.id.lan1EListView);
            // n counts the matching phrases in list order, so group n of each tab must be the nth
            // phrase of that category.
            int n = 0;
            for (Collection phrase : c.collectionList) {
                if (phrase.typeID == categories[i]) {
                    assertEquals(phrase.Sen0, sentence(tab0.getExpandableListAdapter(), n, false));
                    assertEquals(phrase.Sen1, sentence(tab0.getExpandableListAdapter(), n, true));
                    // The second tab leads with Sen1, the other language.
                    assertEquals(phrase.Sen1, sentence(tab1.getExpandableListAdapter(), n, false));
                    n++;
                }
            }
            assertEquals(n, tab0.getExpandableListAdapter().getGroupCount());
            assertEquals(n, tab1.getExpandableListAdapter().getGroupCount());
            // + only in category 0, the user's own phrases
            assertEquals(categories[i] == 0 ? View.VISIBLE : View.GONE, c.findViewById(R.id.fabInsertCollection).getVisibility());
        }

        addPhrase(c, "کتاب من", "Моя книга");
        // After the add, category 0 holds exactly one group, the new phrase.
        assertEquals(1, tab0.getExpandableListAdapter().getGroupCount());
        assertEquals("کتاب من", sentence(tab0.getExpandableListAdapter(), 0, false));
        assertEquals("Моя книга", sentence(tab1.getExpandableListAdapter(), 0, false));
        // The new phrase is appended at the end of collectionList with typeID 0.
        Collection stored = c.collectionList.get(c.collectionList.size() - 1);
        assertEquals(0, stored.typeID);
        assertEquals("کتاب من", stored.Sen0);

        // The c24 icon swaps the lists for the quiz card.
        c.findViewById(R.id.c24Icon).performClick();
        assertEquals(View.VISIBLE, c.findViewById(R.id.quizCardView).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.container).getVisibility());
        // A wrong answer shows the wrong mark, which hides after 1000 ms of looper time when a new
        // question is shown.
        c.findViewById(option(3 - c.quizTrueAnswer)).performClick();
        assertEquals(View.VISIBLE, c.findViewById(R.id.quizAnswerWrongIV).getVisibility());
        DictionaryScreens.idle(1000);
        assertEquals(View.GONE, c.findViewById(R.id.quizAnswerWrongIV).getVisibility());
        assertQuizQuestion(c);
        c.findViewById(option(c.quizTrueAnswer)).performClick();
        assertEquals(View.VISIBLE, c.findViewById(R.id.quizAnswerTrueIV).getVisibility());
    }

    @Test
    public void quizTakesCategoriesOfOneAndTwoOwnPhrases() {
        // only category 1 of the seed and the user's category 0, so the quiz often asks an own phrase
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("collection", "cat <> 1", null);
        CollectionActivity c = openCollection();
        // Category 0 has to be shown because the insert button is visible only there.
        c.findViewById(R.id.c0Icon).performClick();
        DictionaryScreens.idle(100);
        for (String[] phrase : new String[][]{{"کتاب من", "Моя книга"}, {"چای من", "Мой чай"}}) {
            addPhrase(c, phrase[0], phrase[1]);
            // Option 1 is tapped blindly 60 times after each added phrase; right or wrong, the
            // question shown after the 1000 ms pause must still be a valid pair.
            for (int i = 0; i < 60; i++) {
                c.findViewById(R.id.quizOption1).performClick();
                DictionaryScreens.idle(1000);
                assertQuizQuestion(c);
            }
        }
    }
}
