/*
 * Tests the editable list of web dictionaries in Settings and the word screen's tabs built from
 * it. The list is stored as JSON under `webURLs`, a string array per row holding a name, the URL
 * prefix, a language code, another value, the URL suffix and an enabled flag. The Settings tests
 * tap chips, add rows through a dialog, call the drag callback directly and delete rows. They
 * compare the saved array to copies of the defaults read before each change. The web tests open a
 * random word's sources and inspect the tab titles and the URL each page's WebView last loaded.
 * They also cover recreation, detaching the sources view and the bundled offline page.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// Online sources in Settings and the web sources of a word
public class OnlineSourcesTest {
    private SharedPreferences prefs;
    private SettingsActivity settings;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Marks onboarding as seen so every start goes straight to the home screen.
        prefs.edit().putBoolean("onBoardingShown", true).commit();
    }

    private RecyclerView openOnlineSources() {
        settings = SettingsActivityTest.openSettingsFromHome();
        settings.findViewById(R.id.onlineSourcesButton).performClick();
        return rows();
    }

    private String[][] saved() {
        // Reads the rows back from the preferences as the adapter saved them.
        return new Gson().fromJson(prefs.getString("webURLs", "0"), String[][].class);
    }

    private RecyclerView rows() {
        idle();
        return settings.findViewById(R.id.OnlineSourcesRecyclerView);
    }

    // on a screen tall enough for every row
    private static RecyclerViewAdapter.MyViewHolder row(RecyclerView rv, int position) {
        // The first lookup may find no holder because nothing was laid out yet. A 3000-pixel-tall
        // layout then binds every row.
        if (rv.findViewHolderForAdapterPosition(position) == null) rv.layout(0, 0, 600, 3000);
        return (RecyclerViewAdapter.MyViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    // a touch: the chip is pressed while its click runs
    private static void tap(Chip chip) {
        chip.setPressed(true);
        chip.performClick();
        chip.setPressed(false);
    }

    private Dialog addDialog() {
        settings.findViewById(R.id.fabNewOnlineResource).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerLanguage)).setSelection(1);
        return dialog;
    }

    private static void type(Dialog dialog, String url) {
        ((EditText) dialog.findViewById(R.id.onlineSourceURL)).setText(url);
        dialog.findViewById(R.id.okButton).performClick();
        idle();
    }

    private static void answer(int button) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void sourcesAreListedToggledAndAddedAndSaved() {
        RecyclerView rv = openOnlineSources();
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("WIKIPEDIA FA", row(rv, 2).osChip.getText().toString());

        tap(row(rv, 4).osChip);
        // Unchecking row 4's chip saves its enabled flag as "0".
        assertEquals("0", saved()[4][5]);

        type(addDialog(), "https://www.example.org/dict?q=garvatec&lang=ru");
        // The URL is split around the placeholder word: the text before it becomes the prefix,
        // "&lang=ru" after it becomes the suffix, and the name is the host without "www" plus the
        // language.
        assertArrayEquals(new String[]{"example.org ru", "https://www.example.org/dict?q=", "1", "10", "&lang=ru", "1"}, saved()[10]);
        rv = rows();
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("EXAMPLE.ORG RU", row(rv, 10).osChip.getText().toString());
    }

    @Test
    public void addDialogAcceptsOnlyWebUrlsHoldingTheWordPlace() {
        openOnlineSources();
        Dialog dialog = addDialog();
        // An empty entry, text that is not a URL and a URL without the placeholder are each
        // refused, and the dialog stays open.
        type(dialog, "");
        type(dialog, "not a url garvatec");
        type(dialog, "https://example.org/dict?q=");
        // without a scheme: no host for the row's name and no URL the web tab can load
        type(dialog, "example.org/garvatec");
        // None of the four refused entries was saved, so the ten default rows remain.
        assertEquals(10, saved().length);
        assertTrue(dialog.isShowing());

        type(dialog, "http://dict.sub.example.org/GARVATEC");
        assertFalse(dialog.isShowing());
        // The placeholder is found in upper case too, and the name keeps only the last two host
        // labels, turning dict.sub.example.org into example.org. Nothing follows the placeholder,
        // so the suffix is empty.
        assertArrayEquals(new String[]{"example.org ru", "http://dict.sub.example.org/", "1", "10", "", "1"}, saved()[10]);
    }

    @Test
    public void lockedRowsStayAndOtherRowsMoveAndDeleteAfterAsking() {
        RecyclerView rv = openOnlineSources();
        String[][] d = saved();
        // Calls the drag callback's `onMove` directly instead of simulating a drag gesture.
        ItemMoveCallback drag = new ItemMoveCallback((RecyclerViewAdapter) rv.getAdapter());

        // the two GARVATEC rows: always on, no delete, not moved
        assertEquals(View.GONE, row(rv, 0).deleteImageView.getVisibility());
        assertEquals(View.GONE, row(rv, 1).deleteImageView.getVisibility());
        tap(row(rv, 1).osChip);
        assertTrue(row(rv, 1).osChip.isChecked());
        drag.onMove(rv, row(rv, 5), row(rv, 1));
        drag.onMove(rv, row(rv, 0), row(rv, 3));
        // Moves that start or end on row 0 or 1 change nothing.
        assertArrayEquals(d, saved());

        // scrolled on a short screen, the locked rows' holders come back for other rows (no view cache: at once)
        rv.setItemViewCacheSize(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 200);
        // Twenty steps of 50 pixels scroll 1000 pixels, well past the two locked rows in a
        // 200-pixel window.
        for (int step = 0; step < 20; step++) rv.scrollBy(0, 50);
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerViewAdapter.MyViewHolder shown = (RecyclerViewAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
            assertTrue(shown.getAdapterPosition() > 1);
            assertEquals(View.VISIBLE, shown.deleteImageView.getVisibility());
            // A reused holder must drop the locked rows' look: its delete icon shows again and its
            // image has no background.
            assertNull(shown.imageView.getBackground());
        }

        drag.onMove(rv, row(rv, 5), row(rv, 2));
        // Moving row 5 to position 2 inserts d[5] there and shifts d[2] to d[4] down one.
        assertArrayEquals(new String[][]{d[0], d[1], d[5], d[2], d[3], d[4], d[6], d[7], d[8], d[9]}, saved());
        drag.onMove(rv, row(rv, 2), row(rv, 9));
        // Moving it from 2 to 9 sends it to the end, so d[2] to d[4] and d[6] to d[9] close up.
        assertArrayEquals(new String[][]{d[0], d[1], d[2], d[3], d[4], d[6], d[7], d[8], d[9], d[5]}, saved());

        // Position 3 holds d[3]; answering no keeps it, and answering yes deletes it.
        row(rv, 3).deleteImageView.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(10, saved().length);
        row(rv, 3).deleteImageView.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(9, rv.getAdapter().getItemCount());
        assertArrayEquals(new String[][]{d[0], d[1], d[2], d[4], d[6], d[7], d[8], d[9], d[5]}, saved());
        // On the nine remaining rows, index 9 is past the end and `deleteRow` returns the same
        // rows.
        assertArrayEquals(saved(), RecyclerViewAdapter.deleteRow(saved(), 9));

        // Restore, once confirmed, brings back the ten default rows.
        settings.findViewById(R.id.fabRestore).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(d, saved());
        assertEquals(10, rows().getAdapter().getItemCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // home's random word → word screen → its online sources button
    private static ActivityController<WebActivity> openWebForRandomWord(Word[] shown) {
        HomeActivity home = DictionaryScreens.startHome().get();
        home.findViewById(R.id.random_card_view).performClick();
        WordActivity wordActivity = DictionaryScreens.follow(home, WordActivity.class).get();
        shown[0] = wordActivity.word;
        wordActivity.findViewById(R.id.onlineSourcesButton1).performClick();
        return DictionaryScreens.follow(wordActivity, WebActivity.class);
    }

    // the page fragments of the sources (FirstFragment) that the activity holds
    private static Fragment page(WebActivity activity, int page) {
        Fragment sources = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_web);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // here.
        return sources.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    private static String loadedUrl(WebActivity activity, int page) {
        Fragment fragment = page(activity, page);
        assertTrue(fragment instanceof SecondFragment);
        WebView webView = fragment.requireView().findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static String tabTexts(WebActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) texts.append(tabs.getTabAt(i).getText()).append('|');
        return texts.toString();
    }

    @Test
    public void webSourcesOfTheWordAreTabsWithArrowsAndALastTabToAddOne() {
        Word[] word = new Word[1];
        WebActivity activity = openWebForRandomWord(word).get();
        // A Persian word (language 0) uses the first language code, any other word the second.
        String lang = activity.getString(word[0].langId == 0 ? R.string.language02letter : R.string.language12letter);
        ViewPager2 pager = activity.findViewById(R.id.fragmentContainer);
        // the five default sources of each language, then the link tab
        assertEquals(String.format("GARVATEC %1$s|wikipedia %1$s|wiktionary %1$s|GOOGLE TRANSLATE %1$s|BING TRANSLATOR %1$s|%2$s|",
                lang, activity.getString(R.string.new_online_resource)), tabTexts(activity));

        String url = loadedUrl(activity, 0);
        // The first tab loads the translator page with the word's language as source and the
        // URL-encoded word as text.
        assertTrue(url, url.startsWith("https://garvatec.com/translator.asp?s=" + lang + "&t=") && url.contains("&text=" + Uri.encode(word[0].wordName) + "&isP="));
        // the page's ad link, with no app on the phone to open it: the page stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView page = page(activity, 0).requireView().findViewById(R.id.webView);
        // The link is handled by the client and not loaded, and the WebView keeps its page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://garvatec.com/garvatecAd?id=faru"));
        assertEquals(url, loadedUrl(activity, 0));
        activity.findViewById(R.id.rightArrow).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.leftArrow).getVisibility());
        // The second tab builds its address from the language subdomain and the encoded word.
        assertEquals("https://" + lang + ".wikipedia.org/wiki/" + Uri.encode(word[0].wordName), loadedUrl(activity, 1));
        activity.findViewById(R.id.leftArrow).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // On the first page the left arrow hides.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.leftArrow).getVisibility());

        // Six clicks from page 0 stop at page 5, the last of the six tabs.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.rightArrow).performClick();
            idle();
        }
        assertEquals(5, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rightArrow).getVisibility());
        // The last tab's button starts Settings.
        page(activity, 5).requireView().findViewById(R.id.onlineSourcesLinkButton).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settingsActivity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        idle();
        // it opens on the online sources, where the add button is
        assertNotNull(settingsActivity.findViewById(R.id.fabNewOnlineResource));
    }

    @Test
    public void onlyEnabledSourcesOfTheWordsLanguageGetATab() {
        ((GarvatecApp) RuntimeEnvironment.getApplication()).generateWebURLs();
        String[][] urls = saved();
        // Disabling rows 2 and 3 drops both of their tabs.
        urls[2][5] = "0";
        urls[3][5] = "0";
        // Language code "2" makes rows 4 and 5 appear for a word of either language, as the
        // expected titles show.
        urls[4][2] = "2";
        urls[5][2] = "2";
        prefs.edit().putString("webURLs", new Gson().toJson(urls)).commit();

        Word[] word = new Word[1];
        WebActivity activity = openWebForRandomWord(word).get();
        String lang = word[0].langId == 0 ? "fa" : "ru";
        assertEquals("GARVATEC " + lang + "|wiktionary fa|wiktionary ru|GOOGLE TRANSLATE " + lang + "|BING TRANSLATOR " + lang
                + "|New online source|", tabTexts(activity));
    }

    @Test
    public void recreatedWebSourcesKeepTheWordsTabs() {
        Word[] word = new Word[1];
        ActivityController<WebActivity> web = openWebForRandomWord(word);
        String tabs = tabTexts(web.get());
        // After recreation the tabs and the first page's word must come back unchanged.
        web.recreate();
        idle();
        assertEquals(tabs, tabTexts(web.get()));
        assertTrue(loadedUrl(web.get(), 0).contains("&text=" + Uri.encode(word[0].wordName) + "&"));
    }

    @Test
    public void pagesGoAndComeBackWithTheSourcesView() {
        WebActivity activity = openWebForRandomWord(new Word[1]).get();
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment sources = manager.findFragmentById(R.id.nav_host_fragment_content_web);
        // Detaching the sources fragment destroys its view with the pager inside it.
        manager.beginTransaction().detach(sources).commitNow();
        // no page outlives the view of the sources (FirstFragment) that shows it
        List<Fragment> all = new ArrayList<>(manager.getFragments());
        all.addAll(sources.getChildFragmentManager().getFragments());
        // No page fragment may keep a view once its parent view is gone.
        for (Fragment fragment : all) assertFalse(fragment instanceof SecondFragment && fragment.getView() != null);

        // Reattaching rebuilds the pages, and the first page loads its URL again.
        manager.beginTransaction().attach(sources).commitNow();
        idle();
        assertTrue(loadedUrl(activity, 0).contains("&text="));
    }

    @Test
    public void withoutTheOnlineTranslatorTheFirstTabLoadsTheBundledPage() throws IOException {
        // With the online translator flag set to "0", the first tab uses the page bundled in the
        // assets instead.
        prefs.edit().putString("isGarvatecTransOnline", "0").commit();
        Word[] word = new Word[1];
        WebActivity activity = openWebForRandomWord(word).get();
        String url = loadedUrl(activity, 0);
        assertTrue(url, url.startsWith("file:///android_asset/default.html?s=") && url.contains("&text=" + Uri.encode(word[0].wordName) + "&"));
        // Opening the asset throws `IOException` if the bundled page is not in the app.
        activity.getAssets().open("default.html").close();
    }
}
