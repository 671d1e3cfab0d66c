/*
 * Runs the main screen: a dashboard of cards (random word, last history and favourite, notes,
 * shortcuts) above a word list that the toolbar search fills. The first launch only stores
 * onboarding defaults and passes on to OnBoardingActivity. Later launches may refresh remote
 * settings and may start CBWatcherService. Typed text is kept in keyword, and showWordList
 * rebuilds the list from WordRepo on each change, on resume and on the accent toggle. Cards and
 * rows open WordActivity with the id held in an id TextView of the tapped view.
 */
package com.garvatec.faru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.garvatec.faru.databinding.AppBarHomeBinding;
import com.garvatec.faru.databinding.ContentHomeBinding;
import com.garvatec.faru.databinding.FragmentDictionaryBinding;

public class HomeActivity extends AppCompatActivity {
    private ContentHomeBinding content;
    private FragmentDictionaryBinding dashboard;
    private WordRepo wordRepo;
    private MenuItem searchItem;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The first launch saves the flag and both language codes, then hands over to onboarding
        // and finishes, so none of the views below are built and dashboard stays null.
        if (!prefs.getBoolean("onBoardingShown", false)) {
            prefs.edit().putBoolean("onBoardingShown", true)
                    .putString("locale0String", getString(R.string.language02letter))
                    .putString("locale1String", getString(R.string.language12letter))
                    .apply();
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();
            return;
        }
        long hoursToUpdateSettings = prefs.getInt("hoursToUpdateSettings", 24);
        // Settings are fetched again once the stored run time is older than the configured hours.
        // With the default 24, the limit is 24 × 3600000 = 86400000 ms, and a missing lastTimeRun
        // (0) always passes.
        if (System.currentTimeMillis() - prefs.getLong("lastTimeRun", 0) > hoursToUpdateSettings * 3600000L) {
            new GetAppSettings(getApplicationContext()).execute();
        }
        // super search runs unless it is switched off in Settings (on by default there); Settings offers
        // its "Super search" switch up to Android 9 only, later just "Search everywhere"
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && prefs.getBoolean("superSearch", true)) || prefs.getBoolean("everySearch", true)) {
            startService(new Intent(this, CBWatcherService.class).setAction(CBWatcherService.ACTION_START_FOREGROUND_SERVICE));
        }

        AppBarHomeBinding appBar = AppBarHomeBinding.inflate(getLayoutInflater());
        // The layouts nest: the app bar root holds the content layout, and its fm container holds
        // the dashboard. Both attach at once, so only the app bar root is set as the content view.
        content = ContentHomeBinding.inflate(getLayoutInflater(), appBar.getRoot(), true);
        dashboard = FragmentDictionaryBinding.inflate(getLayoutInflater(), content.fm, true);
        setContentView(appBar.getRoot());
        setSupportActionBar(appBar.toolbar);
        wordRepo = new WordRepo(this);

        // searchItem comes from onCreateOptionsMenu, so both buttons rely on the menu having been
        // built.
        appBar.fabSearch.setOnClickListener(v -> searchItem.expandActionView());
        content.fabSearch.setOnClickListener(v -> searchItem.expandActionView());
        // A row tap reads the word id from the row's word2IDTextView rather than using the list
        // position.
        content.wordListView.setOnItemClickListener((parent, view, position, id) -> openWord(view, R.id.word2IDTextView));

        dashboard.newRandom.setOnClickListener(v -> showRandomWord());
        dashboard.randomCardView.setOnClickListener(v -> openWord(v, R.id.randomWordIDTextView));
        dashboard.historyCardView.setOnClickListener(v -> openWord(v, R.id.historyWordIDTextView));
        dashboard.notesCardView.setOnClickListener(v -> open(NotesActivity.class));
        dashboard.favCardView.setOnClickListener(v -> open(FavActivity.class));
        dashboard.collectionCardView.setOnClickListener(v -> open(CollectionActivity.class));
        dashboard.wordgomCardView.setOnClickListener(v -> open(Wordgom.class));
        dashboard.settingsCardView.setOnClickListener(v -> open(SettingsActivity.class));
        dashboard.superSearchLL.setOnClickListener(v -> open(SettingsActivity.class));
        dashboard.translatorCardView.setVisibility(View.GONE);
        dashboard.rateCardView.setVisibility(View.GONE);
        dashboard.RCCardView.setVisibility(View.GONE);
        showRandomWord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards the case where onCreate returned early and no views exist.
        if (dashboard == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        dashboard.mainSuperSwitch.setChecked(prefs.getBoolean("superSearch", true));
        dashboard.mainEverySwitch.setChecked(prefs.getBoolean("everySearch", true));
        dashboard.notesWordTextView.setText(prefs.getString("notesWordName", ""));
        dashboard.notesTranslationTextView.setText(prefs.getString("notesTranslationName", ""));
        dashboard.notesWordIDTextView.setText(prefs.getString("notesWordID", ""));
        // showFirstRow reads without moving the cursor, so these lists must come back already on
        // their first row, or null when empty; a null leaves the card's old text.
        showFirstRow(wordRepo.getHistoryList(), dashboard.historyWordTextView, dashboard.historyTranslationTextView, dashboard.historyWordIDTextView);
        showFirstRow(wordRepo.getFavList(), dashboard.favWordTextView, dashboard.favTranslationTextView, dashboard.favWordIDTextView);
        showWordList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        menu.findItem(R.id.action_accent).setChecked(((GarvatecApp) getApplication()).isAccentButtonActive());
        searchItem = menu.findItem(R.id.action_search);
        // An activity started with the search extra opens the search field as soon as the menu
        // exists.
        if (getIntent().getBooleanExtra("search", false)) {
            searchItem.expandActionView();
        }
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke reruns the query. Trimming makes a text of only spaces count as
                // empty, which brings back the history and the dashboard.
                keyword = newText.trim();
                showWordList();
                return true;
            }
        });
        return true;
    }

    // WordActivity's search button comes back here with the extra "search"
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null check covers an intent that arrives before the menu, and so searchItem, exists.
        if (intent.getBooleanExtra("search", false) && searchItem != null) {
            searchItem.expandActionView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_accent) {
            item.setChecked(!item.isChecked());
            // After saving the toggled state, the current list is rebuilt, since showWordList
            // picks its query from GarvatecApp.isAccentButtonActive.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isAccentButtonActive", item.isChecked()).apply();
            showWordList();
            return true;
        } else if (item.getItemId() == R.id.action_exercise) {
            open(ExerciseActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // the typed keyword's matches (visited words first), or the history when nothing is typed
    private void showWordList() {
        Cursor crs;
        // An empty keyword lists the history; otherwise the app's accent setting picks the
        // accent-sensitive or accent-insensitive search.
        if (keyword.isEmpty()) {
            crs = wordRepo.getHistoryListview();
        } else if (((GarvatecApp) getApplication()).isAccentButtonActive()) {
            crs = wordRepo.getWordListByKeyword(keyword, false);
        } else {
            crs = wordRepo.getWordListWithoutAccentByKeyword(keyword, false);
        }
        // CursorAdapter needs a column named _id; translationsName is kept but left empty for
        // every row.
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "name", "translationsName"});
        if (crs != null) {
            // Two passes run over the same cursor: first rows marked isHistory "1", then "0", so
            // visited words lead while each group keeps the query's order. For example, rows A(0),
            // B(1), C(0) come out B, A, C.
            for (String isHistory : new String[]{"1", "0"}) {
                // Each pass rewinds to before the first row so moveToNext starts at row 0.
                crs.moveToPosition(-1);
                while (crs.moveToNext()) {
                    // the row the accent query adds for the typed keyword itself (_id 999999) is no word
                    if (isHistory.equals(crs.getString(crs.getColumnIndexOrThrow("isHistory"))) && crs.getInt(0) < 999999) {
                        rows.addRow(new Object[]{crs.getInt(0), crs.getString(crs.getColumnIndexOrThrow("name")), ""});
                    }
                }
            }
            crs.close();
        }
        // changeCursor closes the rows of the previous keyword
        word2Adapter adapter = (word2Adapter) content.wordListView.getAdapter();
        if (adapter == null) {
            content.wordListView.setAdapter(new word2Adapter(this, rows, 0));
        } else {
            adapter.changeCursor(rows);
        }
        // The dashboard shows only while no keyword is typed, so results get the full screen.
        content.fm.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showRandomWord() {
        Cursor crs = wordRepo.getWordList();
        if (crs == null) {
            return;
        }
        // Only the _id of the cursor's current row is read (the cursor is not moved first), and
        // the full Word is then loaded by that id.
        Word word = wordRepo.getWordById(crs.getInt(crs.getColumnIndexOrThrow("_id")));
        crs.close();
        dashboard.randomWordTextView.setText(word.wordName);
        dashboard.randomTranslationTextView.setText(String.join(", ", word.translationName));
        dashboard.randomWordIDTextView.setText(String.valueOf(word.wordID));
    }

    private void showFirstRow(Cursor crs, TextView name, TextView translations, TextView id) {
        if (crs == null) {
            return;
        }
        name.setText(crs.getString(crs.getColumnIndexOrThrow("name")));
        translations.setText(crs.getString(crs.getColumnIndexOrThrow("translationsName")));
        id.setText(crs.getString(crs.getColumnIndexOrThrow("_id")));
        crs.close();
    }

    private void openWord(View view, int idTextView) {
        String id = ((TextView) view.findViewById(idTextView)).getText().toString();
        // An empty id means the card or row was never filled, for example when there is no history
        // yet, and the tap does nothing.
        if (!id.isEmpty()) {
            startActivity(new Intent(this, WordActivity.class).putExtra("id", id));
        }
    }

    private void open(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
