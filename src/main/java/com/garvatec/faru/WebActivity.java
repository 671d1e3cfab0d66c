/*
 * Starts the word web flow. It reads "wordName" and "languageID" from the launching intent, passes
 * them as arguments to a new FirstFragment added into the navigation host container, and links the
 * action bar's up button to the nav controller. Before that, it asks the application to generate
 * the web addresses when the "webURLs" preference still holds its default "0".
 */
package com.garvatec.faru;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.garvatec.faru.databinding.ActivityWebBinding;

import java.util.Objects;

public class WebActivity extends AppCompatActivity {
    private ActivityWebBinding binding;
    String sourceLang2Letter;
    String targetLang2Letter;
    String sourceLang3Letter;
    String targetLang3Letter;
    String sourceLangName;
    String targetLangName;
    private AppBarConfiguration appBarConfiguration;
    private int languageID;
    private String wordName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // built afresh from the intent: restored, FirstFragment (added below into the nav host's id)
        // would be taken for content_web's <fragment> tag, which then has no view
        savedInstanceState = null;
        super.onCreate(savedInstanceState);

        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come after setContentView, because the nav host is looked up in the layout just
        // set.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_web);

        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        try {
            // requireNonNull throws when the theme gives no action bar; the catch below then just
            // skips the up button.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        } catch (NullPointerException ignored) {
        }

        wordName= getIntent().getStringExtra("wordName");
        // Falls back to 0 when the intent carries no languageID extra.
        languageID = getIntent().getIntExtra("languageID", 0);

        Bundle arguments = new Bundle();
        arguments.putString("wordName", wordName);
        arguments.putInt("languageID", languageID);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String webURLsString = preferences.getString("webURLs","0");
        // "0" is both the default and the not-yet-generated marker. The cast requires the
        // application object to be a GarvatecApp.
        if(webURLsString.equals("0")){
            ((GarvatecApp) getApplication()).generateWebURLs();
        }

        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(arguments);

        // add, not replace, so the fragment goes on top of whatever the nav host already shows in
        // that container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.nav_host_fragment_content_web, fragment)
                .commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_web);
        // Falls back to the default up handling when the nav controller cannot move up, e.g. at
        // the graph's start destination.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

}
