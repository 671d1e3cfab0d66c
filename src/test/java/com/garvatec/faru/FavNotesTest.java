/*
 * Covers the two personal lists reached from the home dashboard, favourites and notes. Each test
 * searches a word on the home screen, opens it and changes it there: marking it as a favourite, or
 * typing a note in the word's third tab. It then checks that the dashboard card, the list screen
 * and the reopened word all reflect the change. The tests then undo it, expecting an emptied list
 * and a cleared database value. The notes test waits on the database through `WordRepo` because
 * the note is stored asynchronously. All tests cut the network first so the list screens stay
 * without ads.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

// Favourites list → word; notes list → word, a note typed in the notes tab
@RunWith(RobolectricTestRunner.class)
public class FavNotesTest {

    @Test
    public void favouriteMarkedOnTheWordScreenIsListedAndOpens() throws Exception {
        offline();
        ActivityController<HomeActivity> home = DictionaryScreens.startHome();
        WordActivity word = openWord(home.get(), "земля");
        // The menu item's view is clicked directly, which toggles the favourite in the same way as
        // a menu tap.
        word.findViewById(R.id.action_fav).performClick();

        // Pausing and resuming the home screen makes its dashboard reread the favourite shown on
        // the card.
        home.pause().resume();
        assertEquals("земля", ((TextView) home.get().findViewById(R.id.favWordTextView)).getText().toString());
        home.get().findViewById(R.id.fav_card_view).performClick();
        ActivityController<FavActivity> favourites = DictionaryScreens.follow(home.get(), FavActivity.class);
        FavActivity fav = favourites.get();
        ListView list = fav.findViewById(R.id.favListView);
        // The list gets its adapter only once the favourites have loaded.
        DictionaryScreens.idleUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("земля"), DictionaryScreens.rows(list));
        DictionaryScreens.tapRow(list, 0);
        WordActivity opened = DictionaryScreens.follow(fav, WordActivity.class).get();
        assertEquals(word.wordID, opened.wordID);

        // no longer a favourite: back on the list, it is gone
        opened.findViewById(R.id.action_fav).performClick();
        // Driving the list screen through a full stop and restart makes it reload the favourites
        // after the word was unmarked.
        favourites.pause().stop().restart().start().resume();
        // With no favourites left, the list ends up with no adapter rather than an empty one.
        DictionaryScreens.idleUntil(() -> list.getAdapter() == null);
        assertEquals(Arrays.asList(), DictionaryScreens.rows(list));
    }

    @Test
    public void noteTypedInTheNotesTabIsSavedListedAndCanBeCleared() throws Exception {
        offline();
        ActivityController<HomeActivity> home = DictionaryScreens.startHome();
        WordActivity word = openWord(home.get(), "ёлка");
        EditText note = notesTab(word);
        note.setText("x");
        note.setText(""); // typed and taken back: no note to count
        // `notesCount` counts words with a non-empty note; the -1 default would show that the key
        // was never written.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(word).getInt("notesCount", -1));
        note.setText("new year tree");
        // The first non-empty text raises the count to one.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(word).getInt("notesCount", -1));
        WordRepo repo = new WordRepo(word);
        // The note reaches the database asynchronously, so the test polls until the stored
        // `wordNote` matches.
        DictionaryScreens.idleUntil(() -> "new year tree".equals(repo.getWordById(word.wordID).wordNote));

        home.pause().resume();
        assertEquals("ёлка", ((TextView) home.get().findViewById(R.id.notesWordTextView)).getText().toString());
        assertEquals("new year tree", ((TextView) home.get().findViewById(R.id.notesTranslationTextView)).getText().toString());
        home.get().findViewById(R.id.notes_card_view).performClick();
        NotesActivity notes = DictionaryScreens.follow(home.get(), NotesActivity.class).get();
        ListView list = notes.findViewById(R.id.notesListView);
        DictionaryScreens.idleUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("ёлка"), DictionaryScreens.rows(list));
        // The row's translation line begins with the note and may carry more text after it.
        assertTrue(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.translation2TextView)).getText().toString().startsWith("new year tree"));
        DictionaryScreens.tapRow(list, 0);
        WordActivity again = DictionaryScreens.follow(notes, WordActivity.class).get();
        EditText saved = notesTab(again);
        assertEquals("new year tree", saved.getText().toString());

        saved.setText("");
        // Clearing the text removes the stored note, leaving an empty `wordNote`.
        DictionaryScreens.idleUntil(() -> repo.getWordById(word.wordID).wordNote.isEmpty());
        // With no word holding a note, the notes query returns null rather than an empty list.
        assertNull(repo.getNotesList());
    }

    // offline, FavActivity and NotesActivity load no ad: the ads stay out of these tests
    private static void offline() {
        // A null active network makes the device look offline to the activities.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static WordActivity openWord(HomeActivity home, String name) {
        DictionaryScreens.type(home, name);
        // Opens the first search result for the typed name.
        DictionaryScreens.tapRow(home.findViewById(R.id.wordListView), 0);
        return DictionaryScreens.follow(home, WordActivity.class).get();
    }

    private static EditText notesTab(WordActivity word) {
        ((ViewPager2) word.findViewById(R.id.container)).setCurrentItem(2, false);
        // Lets the pager create the page before the edit field is looked up.
        DictionaryScreens.idle();
        EditText note = word.findViewById(R.id.wordNotesEditText);
        assertEquals(View.VISIBLE, note.getVisibility());
        return note;
    }
}
