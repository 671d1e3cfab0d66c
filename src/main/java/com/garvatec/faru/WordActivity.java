/*
 * Shows one word, given as a String id in the "id" extra. It loads the word, records the visit,
 * fills the header and a bar of recent words, and pages translations, examples and notes under
 * tabs. Pages read the activity's word field, so it is loaded before the pager adapter is set. Two
 * AsyncTasks fetch remote data whose URL, parameter names and JSON keys come from preferences:
 * getExamples runs at start, and getOtherTranslations runs on each otFab tap. Examples that arrive
 * later go into the shared examples list, and bumping examplesVersion makes the pager replace the
 * examples page with one built from them.
 */
package com.garvatec.faru;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garvatec.faru.databinding.ActivityWordBinding;
import com.garvatec.faru.databinding.FragmentTranslationsBinding;
import com.garvatec.faru.databinding.TranslationsRowBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

public class WordActivity extends AppCompatActivity {
    public int wordID;
    public Word word;
    private ActivityWordBinding binding;
    private WordRepo wordRepo;
    /**
     * Filled only by getExamples; examplesVersion counts its deliveries and forms the examples
     * page's item id.
     */
    private final ArrayList<ExampleSentence> examples = new ArrayList<>();
    private int examplesVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        wordRepo = new WordRepo(this);
        // A missing or non-numeric extra makes parseInt throw; callers pass the id as a String.
        wordID = Integer.parseInt(getIntent().getStringExtra("id"));
        word = wordRepo.getWordById(wordID);
        // A null note becomes an empty string, so later readers of wordNote get text.
        if (word.wordNote == null) {
            word.wordNote = "";
        }
        // The visit is stored before showHistoryBar queries the history.
        wordRepo.insertHistory(wordID);
        binding.WordTextView.setText(word.wordName);
        binding.TranscriptionTextView.setText(word.transcription);
        showHistoryBar();

        binding.container.setAdapter(new WordPagerAdapter());
        int[] titles = {R.string.translations, R.string.examples, R.string.notes};
        // titles has one entry per page, matching getItemCount's 3.
        new TabLayoutMediator(binding.tabs, binding.container, (tab, position) -> tab.setText(titles[position])).attach();

        binding.onlineSourcesButton1.setOnClickListener(v -> startActivity(new Intent(this, WebActivity.class)
                .putExtra("wordName", word.wordName).putExtra("languageID", word.langId)));
        // CLEAR_TOP with SINGLE_TOP closes the activities above an existing HomeActivity and hands
        // it the intent through onNewIntent instead of making a new one.
        binding.fabSearchWA10.setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("search", true)));
        // Dictionary Plus: the word in the dictionaries chosen in Settings
        boolean dictionaryPlus = ((GarvatecApp) getApplication()).getIsDictionaryPlusActive()
                && !PreferenceManager.getDefaultSharedPreferences(this).getString("dictionaryPlus", "").isEmpty();
        // The button shows only when Dictionary Plus is on and the dictionaryPlus pref is not
        // empty.
        binding.otFab.setVisibility(dictionaryPlus ? View.VISIBLE : View.GONE);
        // Each tap starts a new request task.
        binding.otFab.setOnClickListener(v -> new getOtherTranslations(this).execute());
        new getExamples(this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.word_menu, menu);
        showFav(menu.findItem(R.id.action_fav));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_fav) {
            return super.onOptionsItemSelected(item);
        }
        word.isFav = word.isFav == 1 ? 0 : 1;
        wordRepo.updateFav(word);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The count follows the toggle but never drops below zero: from 0, removing a favourite
        // gives max(0, -1) = 0.
        prefs.edit().putInt("favCount", Math.max(0, prefs.getInt("favCount", 0) + (word.isFav == 1 ? 1 : -1))).apply();
        showFav(item);
        return true;
    }

    private void showFav(MenuItem item) {
        item.setIcon(word.isFav == 1 ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
    }

    private void showHistoryBar() {
        // The do-while reads before moving, so getHistory10 must return a cursor already on its
        // first row, or null when there is no history.
        Cursor crs = wordRepo.getHistory10();
        if (crs == null) {
            return;
        }
        do {
            TextView textView = new TextView(this);
            textView.setText(crs.getString(crs.getColumnIndexOrThrow("name")));
            textView.setPadding(16, 8, 16, 8);
            String id = crs.getString(crs.getColumnIndexOrThrow("_id"));
            // Each label keeps its own id and stacks a new WordActivity for that word.
            textView.setOnClickListener(v -> startActivity(new Intent(this, WordActivity.class).putExtra("id", id)));
            binding.historyBar.addView(textView);
        } while (crs.moveToNext());
        crs.close();
    }

    private class WordPagerAdapter extends FragmentStateAdapter {
        WordPagerAdapter() {
            super(WordActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new TranslationsFragment();
            } else if (position == 1) {
                examplesFragment fragment = new examplesFragment();
                Bundle args = new Bundle();
                // The page gets a copy of the examples as they are when it is made; later
                // additions reach it only by rebuilding the page.
                args.putParcelableArrayList("exampleVideoSTR", new ArrayList<>(examples));
                args.putStringArray("translationNames", word.translationName);
                args.putString("wordName", word.wordName);
                fragment.setArguments(args);
                return fragment;
            }
            return new notesFragment();
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        // the examples page gets a new id when the examples arrive, so that it is made again
        @Override
        public long getItemId(int position) {
            // Worked ids: with examplesVersion 0 the page id is 1, after one delivery 4, after two
            // 7. These stay 1 more than a multiple of 3, so they never equal 0 or 2.
            return position == 1 ? 1 + 3L * examplesVersion : position;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Must agree with getItemId. An old examples id, such as 1 after the first delivery,
            // is no longer contained, so its fragment is dropped.
            return itemId == 0 || itemId == 2 || itemId == 1 + 3L * examplesVersion;
        }
    }

    public static class TranslationsFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentTranslationsBinding binding = FragmentTranslationsBinding.inflate(inflater, container, false);
            Word word = ((WordActivity) requireActivity()).word;
            // The layout id 0 is unused because getView inflates its own row. The count is
            // translationName's length, and catName and translationID are read at the same index,
            // so the three arrays must be equally long.
            binding.translationsListView.setAdapter(new ArrayAdapter<String>(requireContext(), 0, word.translationName) {
                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    TranslationsRowBinding row = TranslationsRowBinding.inflate(inflater, parent, false);
                    row.translationNameTextView.setText(word.translationName[position] + " (" + word.catName[position] + ")");
                    row.translationIDTextView.setText(String.valueOf(word.translationID[position]));
                    return row.getRoot();
                }
            });
            // A translation's id is a word id too, so tapping it opens that word's page.
            binding.translationsListView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                    new Intent(requireContext(), WordActivity.class).putExtra("id", String.valueOf(word.translationID[position]))));
            return binding.getRoot();
        }
    }

    // example sentences of the word from the translation memory named by the remote settings
    static class getExamples extends AsyncTask<Void, Void, ArrayList<ExampleSentence>> {
        /**
         * The weak reference lets the activity be collected while the request runs; onPostExecute
         * checks for that.
         */
        private final WeakReference<WordActivity> activityReference;
        private final SharedPreferences prefs;
        private final String from;
        private final String to;
        private final String phrase;

        /**
         * The constructor runs on the caller's thread and copies the languages and phrase, so
         * doInBackground never reads the activity.
         */
        getExamples(WordActivity activity) {
            activityReference = new WeakReference<>(activity);
            prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            String language0 = activity.getString(R.string.language02letter);
            String language1 = activity.getString(R.string.language12letter);
            // langId 0 searches from language 0 to language 1; any other value reverses the pair.
            from = activity.word.langId == 0 ? language0 : language1;
            to = activity.word.langId == 0 ? language1 : language0;
            phrase = activity.word.wordName;
        }

        @Override
        protected ArrayList<ExampleSentence> doInBackground(Void... voids) {
            ArrayList<ExampleSentence> result = new ArrayList<>();
            String url = prefs.getString("translationMemoryURL", "");
            // With no stored URL or no word name, no request is made and the list stays empty.
            if (url.isEmpty() || phrase == null) {
                return result;
            }
            try {
                // Only the phrase is URL-encoded. For example, with parameter names f, d, p and
                // phrase "a b", the query ends ?f=xx&d=yy&p=a+b.
                String jsonStr = new HttpHandler().makeServiceCall(url + "?" + prefs.getString("tmFromParam", "") + "=" + from
                        + "&" + prefs.getString("tmDestParam", "") + "=" + to
                        + "&" + prefs.getString("tmPhraseParam", "") + "=" + URLEncoder.encode(phrase, "UTF-8"));
                if (jsonStr != null) {
                    // The response must be a JSON object whose array under tmArrayName holds
                    // objects with string fields tmFirstName and tmSecondName; a missing key
                    // throws.
                    JSONArray array = new JSONObject(jsonStr).getJSONArray(prefs.getString("tmArrayName", ""));
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject pair = array.getJSONObject(i);
                        result.add(new ExampleSentence(pair.getString(prefs.getString("tmFirstName", "")),
                                pair.getString(prefs.getString("tmSecondName", ""))));
                    }
                }
            } catch (Exception e) {
                // Any failure drops pairs already parsed, so the page gets all examples or none.
                result.clear();
            }
            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<ExampleSentence> result) {
            WordActivity activity = activityReference.get();
            // An empty result leaves examplesVersion alone, so the page is not rebuilt.
            if (activity == null || activity.isFinishing() || result.isEmpty()) {
                return;
            }
            activity.examples.addAll(result);
            activity.examplesVersion++;
            // The bumped version gives position 1 a new id, so notifyItemChanged makes the adapter
            // build a fresh examples page from the enlarged list.
            activity.binding.container.getAdapter().notifyItemChanged(1);
        }
    }

    // the word in the Dictionary Plus dictionaries, from the server named by the remote settings
    static class getOtherTranslations extends AsyncTask<Void, Void, ArrayList<OtherTranslations>> {
        private final WeakReference<WordActivity> activityReference;
        private final SharedPreferences prefs;
        private final String language;
        private final String wordName;

        getOtherTranslations(WordActivity activity) {
            activityReference = new WeakReference<>(activity);
            prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            language = activity.getString(activity.word.langId == 0 ? R.string.language02letter : R.string.language12letter);
            wordName = activity.word.wordName;
        }

        @Override
        protected ArrayList<OtherTranslations> doInBackground(Void... voids) {
            ArrayList<OtherTranslations> result = new ArrayList<>();
            try {
                // Only the word is URL-encoded; the dictionaryPlus value is sent as stored.
                String jsonStr = new HttpHandler().makeServiceCall(prefs.getString("otherTranslationsURL", "")
                        + "?" + prefs.getString("sourceLanguageParam", "") + "=" + language
                        + "&" + prefs.getString("dictionariesParam", "") + "=" + prefs.getString("dictionaryPlus", "")
                        + "&" + prefs.getString("wordParam", "") + "=" + URLEncoder.encode(wordName, "UTF-8"));
                // Any failure of the request or of parsing ends in the catch below.
                JSONArray array = new JSONObject(jsonStr).getJSONArray(prefs.getString("otArrayName", ""));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    result.add(new OtherTranslations(item.getString(prefs.getString("otWord", "")),
                            item.getString(prefs.getString("otLanguage", ""))));
                }
            } catch (Exception e) {
                // Clearing drops partial results, so an error shows the nothing-found toast.
                result.clear();
            }
            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<OtherTranslations> result) {
            WordActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (result.isEmpty()) {
                Toast.makeText(activity, R.string.nothingFound, Toast.LENGTH_SHORT).show();
                return;
            }
            String[] items = new String[result.size()];
            for (int i = 0; i < items.length; i++) {
                String dictionary = result.get(i).otherWordLanguage;
                // Each DICTIONARIES entry pairs a code (index 0) with the text shown (index 1); a
                // code with no match is shown as received.
                for (String[] known : DictionaryPlusSettingsFragment.DICTIONARIES) {
                    if (known[0].equals(dictionary)) dictionary = known[1];
                }
                items[i] = result.get(i).otherWordName + " (" + dictionary + ")";
            }
            // The dialog only lists the results: no item listener is set.
            new AlertDialog.Builder(activity).setTitle(activity.word.wordName).setItems(items, null).show();
        }
    }
}
