/*
 * Robolectric tests that reach WordActivity as a user does: type into the home search, tap the
 * first result, then check what the word screen shows and where its buttons lead. The first test
 * walks one word's screen: its header, its tabs, its translation rows, the favourite toggle
 * (checked in both WordRepo and the favCount preference) and the intents its buttons start. The
 * second test visits words in turn. It checks that the history cursors and views put the last
 * visit first and list a revisited word only once.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The word screen opened from the home search
@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

    @Test
    public void wordScreenShowsTranslationsTogglesFavouriteAndLeadsOn() {
        HomeActivity home = DictionaryScreens.startHome().get();
        DictionaryScreens.type(home, "друг");
        // Row 0 must be the word typed, since every header assertion below depends on it.
        DictionaryScreens.tapRow(home.findViewById(R.id.wordListView), 0);
        WordActivity screen = DictionaryScreens.follow(home, WordActivity.class).get();

        assertEquals("друг", ((TextView) screen.findViewById(R.id.WordTextView)).getText().toString());
        assertEquals("[druk]", ((TextView) screen.findViewById(R.id.TranscriptionTextView)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(screen.getString(R.string.examples), tabs.getTabAt(1).getText().toString());
        ListView translations = screen.findViewById(R.id.translationsListView);
        // Rows are built through the adapter, so every row is checked, not only those laid out.
        // Each must read "name (category)", taken from the parallel translationName and catName
        // arrays at the same index.
        assertTrue(translations.getAdapter().getCount() >= 3);
        for (int i = 0; i < translations.getAdapter().getCount(); i++) {
            String row = ((TextView) translations.getAdapter().getView(i, null, translations).findViewById(R.id.translationNameTextView)).getText().toString();
            assertEquals(screen.word.translationName[i] + " (" + screen.word.catName[i] + ")", row);
        }
        ((ViewPager2) screen.findViewById(R.id.container)).setCurrentItem(1, false);
        DictionaryScreens.idle();
        assertNotNull(screen.findViewById(R.id.listEx));

        // favourite on and off, favCount follows
        for (int isFav : new int[]{1, 0}) {
            // The order matters: the word starts unfavoured, so the first click sets isFav to 1
            // and the second clears it. favCount must follow as 1 then 0, which holds only if no
            // other word is a favourite.
            screen.findViewById(R.id.action_fav).performClick();
            assertEquals(isFav, new WordRepo(screen).getWordById(screen.wordID).isFav);
            assertEquals(isFav, PreferenceManager.getDefaultSharedPreferences(screen).getInt("favCount", -1));
        }

        screen.findViewById(R.id.onlineSourcesButton1).performClick();
        // peek leaves the intent queued, so the follow call below can still open the web screen.
        Intent web = shadowOf(screen).peekNextStartedActivity();
        assertEquals("друг", web.getStringExtra("wordName"));
        assertEquals(1, web.getIntExtra("languageID", -1));
        DictionaryScreens.follow(screen, WebActivity.class);

        screen.findViewById(R.id.fabSearchWA10).performClick();
        HomeActivity back = DictionaryScreens.follow(screen, HomeActivity.class).get();
        // The floating search button leads home with the search action view already expanded.
        assertTrue(DictionaryScreens.toolbar(back).getMenu().findItem(R.id.action_search).isActionViewExpanded());

        // A translation row opens that translation as a word of its own. Its langId is 0, while
        // the source word passed languageID 1.
        DictionaryScreens.tapRow(translations, 0);
        WordActivity translation = DictionaryScreens.follow(screen, WordActivity.class).get();
        assertEquals(screen.word.translationName[0], translation.word.wordName);
        assertEquals(0, translation.word.langId);
    }

    // each visit is history: the last visited word leads getHistory10/List/Listview, the history
    // bar and the dashboard, also when a word is visited again
    @Test
    public void revisitedWordLeadsTheHistory() {
        // The controller is kept, not just the activity, so home can be paused and resumed at the
        // end.
        ActivityController<HomeActivity> home = DictionaryScreens.startHome();
        String[] visits = {"друг", "земля", "друг"};
        WordActivity last = null;
        for (String name : visits) {
            DictionaryScreens.type(home.get(), name);
            DictionaryScreens.tapRow(home.get().findViewById(R.id.wordListView), 0);
            last = DictionaryScreens.follow(home.get(), WordActivity.class).get();
        }
        ViewGroup bar = last.findViewById(R.id.historyBar);
        // Three visits give two entries. Revisiting друг moves it to the front instead of adding a
        // duplicate, so the bar reads друг, земля.
        assertEquals(2, bar.getChildCount());
        assertEquals("друг", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("земля", ((TextView) bar.getChildAt(1)).getText().toString());
        WordRepo repo = new WordRepo(last);
        // Each cursor is read at its first row without moveToFirst, so these repo methods must
        // return cursors already positioned there.
        for (Cursor crs : new Cursor[]{repo.getHistory10(), repo.getHistoryList(), repo.getHistoryListview()}) {
            assertEquals("друг", crs.getString(crs.getColumnIndexOrThrow("name")));
            assertEquals(2, crs.getCount());
            crs.close();
        }
        DictionaryScreens.type(home.get(), "");
        // Clearing the search, then pausing and resuming home, runs its resume path again before
        // the dashboard's history text is read.
        home.pause().resume();
        assertEquals("друг", ((TextView) home.get().findViewById(R.id.historyWordTextView)).getText().toString());
    }
}
