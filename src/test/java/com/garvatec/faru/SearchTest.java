/*
 * Tests word search, both through the home screen's keyword box and directly through WordRepo.
 * DictionaryScreens starts HomeActivity, types keywords, reads list rows and follows a tapped row
 * to the activity it starts. By default the search ignores accents, folding letters as the pairs
 * below show. The accent menu action switches the list to exact matching. Words already opened
 * move to the top of later results for the same keyword. The tests rely on the database built by
 * DBHelper holding words such as "ёлка" and "чай".
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Keyword search on the home screen, accents on or off, visited words first
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typedKeywordListsMatchesAndTappedRowOpensTheWord() {
        HomeActivity home = DictionaryScreens.startHome().get();
        DictionaryScreens.type(home, "елка");
        ListView list = home.findViewById(R.id.wordListView);
        // "елка" is typed without ё and still finds "ёлка", because the default search ignores
        // accents.
        assertEquals(Arrays.asList("ёлка"), DictionaryScreens.rows(list));
        assertEquals(View.GONE, home.findViewById(R.id.fm).getVisibility());

        DictionaryScreens.tapRow(list, 0);
        // follow returns the activity the tap started; its word field holds the tapped entry.
        assertEquals("ёлка", DictionaryScreens.follow(home, WordActivity.class).get().word.wordName);
    }

    // the accent-free search folds case, ё→е, й→и and stress marks on both sides; Persian letters
    // that decompose (آ, إ) still find themselves
    @Test
    public void accentFreeMatchingFoldsCaseYoShortIAndStressMarks() {
        // Adds test words with ids 9001 and 9002 (langId 1) and 9003 (langId 0). Each is paired
        // with a translation row pointing at word 1 or 64, in category 1.
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("INSERT INTO word (_id, name, langId) VALUES (9001, 'Москва\u0301', 1), (9002, 'Йошкар-Ола', 1), (9003, 'إسلام', 0)");
        db.execSQL("INSERT INTO translation (idWord, idTranslation, idCategory) VALUES (9001, 1, 1), (9002, 1, 1), (9003, 64, 1)");
        WordRepo repo = new WordRepo(RuntimeEnvironment.getApplication());

        String[][] found = {{"елка", "ёлка"}, {"ЁЛКА", "ёлка"}, {"ёлк", "ёлка"}, {"москва", "Москва\u0301"},
                {"МОСКВА\u0301", "Москва\u0301"}, {"иошкар", "Йошкар-Ола"}, {"йошкар", "Йошкар-Ола"},
                {"чаи", "чай"}, {"آواز", "آواز"}, {"إسلام", "إسلام"}};
        for (String[] pair : found) {
            // The keyword is the assertion message, so a failure names the keyword that missed.
            assertTrue(pair[0], names(repo.getWordListWithoutAccentByKeyword(pair[0], false)).contains(pair[1]));
        }
        // Exactly one row: the folded match does not list the same word twice.
        assertEquals(Arrays.asList("ёлка"), names(repo.getWordListWithoutAccentByKeyword("ёлка", false)));
        // "москвы" differs in its last letter, so folding must not widen into inexact matches.
        assertEquals(new ArrayList<>(), names(repo.getWordListWithoutAccentByKeyword("москвы", false)));
    }

    @Test
    public void accentToggleSwitchesToExactMatchingAndNoMatchShowsNoRows() {
        HomeActivity home = DictionaryScreens.startHome().get();
        ListView list = home.findViewById(R.id.wordListView);
        // None of these keywords has a match, and a lone quote mark must also yield an empty list.
        for (String keyword : new String[]{"zzz", "'", "ёлкаа"}) {
            DictionaryScreens.type(home, keyword);
            assertEquals(keyword, 0, list.getAdapter().getCount());
        }

        // Triggers the accent menu item as a tap would; the application then reports the accent
        // button as active.
        DictionaryScreens.toolbar(home).getMenu().performIdentifierAction(R.id.action_accent, 0);
        assertTrue(((GarvatecApp) home.getApplication()).isAccentButtonActive());
        // Each array holds a keyword followed by its expected rows. Under exact matching "елка"
        // finds nothing, while "ёлка" finds exactly "ёлка".
        String[][] expected = {{"елка"}, {"ёлка", "ёлка"}, {"zzz"}, {"'"}};
        for (String[] keywordAndRows : expected) {
            DictionaryScreens.type(home, keywordAndRows[0]);
            assertEquals(Arrays.asList(keywordAndRows).subList(1, keywordAndRows.length), DictionaryScreens.rows(list));
        }
    }

    @Test
    public void visitedWordsComeFirst() {
        HomeActivity home = DictionaryScreens.startHome().get();
        ListView list = home.findViewById(R.id.wordListView);
        // The single letter "с" lists many words; more than three are needed so the last two rows
        // start well below the top.
        DictionaryScreens.type(home, "с");
        List<String> before = DictionaryScreens.rows(list);
        assertTrue(before.size() > 3);
        String last = before.get(before.size() - 1);
        String secondLast = before.get(before.size() - 2);

        for (int position : new int[]{before.size() - 1, before.size() - 2}) {
            DictionaryScreens.tapRow(list, position);
            DictionaryScreens.follow(home, WordActivity.class);
        }
        // Clearing the box and typing again forces a fresh query that reflects the visits.
        DictionaryScreens.type(home, "");
        DictionaryScreens.type(home, "с");
        List<String> after = DictionaryScreens.rows(list);
        assertEquals(before.size(), after.size());
        // Set comparison: the two visited words must fill the first two places in either order,
        // and the list keeps its length.
        assertEquals(new java.util.HashSet<>(Arrays.asList(last, secondLast)), new java.util.HashSet<>(after.subList(0, 2)));
        assertFalse(after.subList(2, after.size()).contains(last));
    }

    /**
     * Reads the current row before calling moveToNext, so a non-null cursor must already sit on
     * its first row. A null cursor gives an empty list.
     */
    private static List<String> names(Cursor crs) {
        List<String> names = new ArrayList<>();
        if (crs != null) {
            do {
                names.add(crs.getString(crs.getColumnIndexOrThrow("name")));
            } while (crs.moveToNext());
            crs.close();
        }
        return names;
    }
}
