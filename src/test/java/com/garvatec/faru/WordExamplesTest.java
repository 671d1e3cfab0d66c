/*
 * Runs WordActivity against a LocalServer that serves the files under stubs/localserver on a free
 * port. Before each test, the settings URL preference is pointed at that server, and
 * GetAppSettings runs to completion on the spot, so the settings it fetches are in place before
 * any activity opens. Each test then opens the word page through openWord. openWord looks up the
 * word's _id in the local database and starts WordActivity with it as the "id" extra. Tests may
 * override single preferences afterwards to steer where the page fetches from.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

// The word page's parts served by the local server: the examples tab (sentence pairs from the
// translation memory named by the remote settings) and the Dictionary Plus translations.
@RunWith(RobolectricTestRunner.class)
public class WordExamplesTest {
    private static final String WORD = "کتاب";  // "book", in the seed data and the corpus
    private Context app;
    private SharedPreferences prefs;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Every AsyncTask now runs inline on the calling thread, so execute() below returns only
        // after the settings are stored. Without this, the fetch would stay queued and the tests
        // would race it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 lets the system choose a free port, and url() reports the one actually bound.
        server = LocalServer.start(0, Path.of("stubs", "localserver"));
        prefs.edit().putString("settingsURL", server.url() + "/getSettings.php?").apply();
        new GetAppSettings(app).execute();
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the port and the server thread before the next setUp
        // starts another.
        server.stop();
    }

    @Test
    public void examplesTabHighlightsTheWordAndCopiesATappedPair() {
        ListView examples = openExamplesTab();
        assertTrue(examples.getAdapter().getCount() > 0);
        for (int i = 0; i < examples.getAdapter().getCount(); i++) {
            // Every pair returned must contain the word in its source sentence, not just the
            // first.
            assertTrue(((ExampleSentence) examples.getAdapter().getItem(i)).getSourceSentence().contains(WORD));
        }
        View row = examples.getAdapter().getView(0, null, examples);
        Spanned first = (Spanned) ((TextView) row.findViewById(R.id.firstSentenceTV)).getText();
        // The word is marked with a ForegroundColorSpan. trim allows the span to include
        // surrounding spaces; only the first span found is checked.
        ForegroundColorSpan[] marks = first.getSpans(0, first.length(), ForegroundColorSpan.class);
        assertEquals(WORD, first.subSequence(first.getSpanStart(marks[0]), first.getSpanEnd(marks[0])).toString().trim());

        // A click copies "source - target" of the tapped pair to the clipboard, which is read back
        // below.
        examples.performItemClick(row, 0, 0);
        ExampleSentence pair = (ExampleSentence) examples.getAdapter().getItem(0);
        assertEquals(pair.getSourceSentence() + " - " + pair.getTargetSentence(),
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noServerOrAnAnswerThatIsNotJsonLeavesTheExamplesEmpty() {
        // A connection to port 0 on this machine is refused, which gives the no-server case.
        prefs.edit().putString("translationMemoryURL", "http://127.0.0.1:0/translationMemory.php").apply();
        assertEquals(0, openExamplesTab().getAdapter().getCount());
        // The same server answers with a PNG file, which is a reply that is not JSON. Both
        // failures must leave an empty list, not a crash.
        prefs.edit().putString("translationMemoryURL", server.url() + "/onErrorAdImage.png").apply();
        assertEquals(0, openExamplesTab().getAdapter().getCount());
    }

    @Test
    public void otherTranslationsButtonListsTheChosenDictionariesOrSaysNothingFound() {
        assertEquals(View.GONE, openWord().findViewById(R.id.otFab).getVisibility());
        // Codes are joined by "+". The dialog lists one "translation (language)" line per code, in
        // the order given.
        prefs.edit().putString("dictionaryPlus", "tr+fr").apply();
        openWord().findViewById(R.id.otFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("kitap (Türkçe)", "livre (Français)"),
                Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));

        prefs.edit().putString("dictionaryPlus", "de").apply();  // no German entry for the word
        openWord().findViewById(R.id.otFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.nothingFound), ShadowToast.getTextOfLatestToast());
    }

    // the word page as the app opens it (extra "id"), on its examples tab
    private ListView openExamplesTab() {
        WordActivity word = openWord();
        ((ViewPager2) word.findViewById(R.id.container)).setCurrentItem(1, false);
        // Idling lets the examples page be created and its fetch deliver results before the list
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return word.findViewById(R.id.listEx);
    }

    private WordActivity openWord() {
        String id;
        // Resources close in reverse order, cursor first. moveToFirst is not checked, so if the
        // word is absent, getString throws.
        try (DBHelper db = new DBHelper(app);
             Cursor crs = db.getReadableDatabase().rawQuery("SELECT _id FROM word WHERE name = ?", new String[]{WORD})) {
            crs.moveToFirst();
            id = crs.getString(0);
        }
        WordActivity word = Robolectric.buildActivity(WordActivity.class,
                new Intent(app, WordActivity.class).putExtra("id", id)).setup().get();
        // The idle runs the page's posted start-up work before a test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return word;
    }
}
