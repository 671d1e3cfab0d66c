package com.garvatec.faru;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;

public class GarvatecApp extends Application {
    // what WordRepo's keyword normalisation (NFD marks removed, lower case) does to these letters
    private static final String[][] ACCENT_REPLACEMENTS = {
            {"\u0401", "\u0435"}, {"\u0451", "\u0435"}, {"\u0419", "\u0438"}, {"\u0439", "\u0438"},
            {"\u0300", ""}, {"\u0301", ""}, {"\u0306", ""}, {"\u0308", ""},
            {"\u0622", "\u0627\u0653"}, {"\u0623", "\u0627\u0654"}, {"\u0624", "\u0648\u0654"},
            {"\u0625", "\u0627\u0655"}, {"\u0626", "\u064A\u0654"}, {"\u06C0", "\u06D5\u0654"},
            {"\u06C2", "\u06C1\u0654"}, {"\u06D3", "\u06D2\u0654"}
    };
    public AppContainer appContainer;
    String[][] myURLs;
    String language02letter;
    String language12letter;
    String language03letter;
    String language13letter;
    String Lang0Name;
    String Lang1Name;

    @Override
    public void onCreate() {
        super.onCreate();
        appContainer = new AppContainer(this);
        // the channel of NotificationScheduler's daily word
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("Daily", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        int themeMode = PreferenceManager.getDefaultSharedPreferences(this).getInt("themeMode", 0);
        AppCompatDelegate.setDefaultNightMode(themeMode == 0 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : themeMode);
    }

    public boolean isAccentButtonActive() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isAccentButtonActive", false);
    }

    public String RemoveAccentsString() {
        String expression = "lower(w.name)";
        for (String[] replacement : ACCENT_REPLACEMENTS) {
            expression = "replace(" + expression + ", '" + replacement[0] + "', '" + replacement[1] + "')";
        }
        return expression;
    }

    public boolean getIsDictionaryPlusActive() {
        return !PreferenceManager.getDefaultSharedPreferences(this).getString("otherTranslationsURL", "").isEmpty();
    }

    public void generateWebURLs() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();

        language02letter = getResources().getString(R.string.language02letter);
        language12letter = getResources().getString(R.string.language12letter);
        language03letter = getResources().getString(R.string.language03letter);
        language13letter = getResources().getString(R.string.language13letter);
        Lang0Name = getResources().getString(R.string.language0Name);
        Lang1Name = getResources().getString(R.string.language1Name);
        String[][] myURLs_local = new String[10][6];
        //[0] = label
        //[1] = URL

        //0: GARVATEC SL
        myURLs_local[0][0] = "GARVATEC " + language02letter;
        myURLs_local[0][1] = "https://garvatec.com/translator.asp?s=" + language02letter + "&t=" + language12letter + "&text=";
        myURLs_local[0][2] = "0";
        myURLs_local[0][3] = "0";
        myURLs_local[0][4] = "0";
        myURLs_local[0][5] = "1";

        //1: GARVATEC TL

        myURLs_local[1][0] = "GARVATEC " + language12letter;
        myURLs_local[1][1] = "https://garvatec.com/translator.asp?s=" + language12letter + "&t=" + language02letter + "&text=";
        myURLs_local[1][2] = "1";
        myURLs_local[1][3] = "1";
        myURLs_local[1][4] = "1";
        myURLs_local[1][5] = "1";

        //2: Wikipedia SL
        myURLs_local[2][0] = "wikipedia " + language02letter;
        myURLs_local[2][1] = wikiURL("wikipedia",language02letter);
        myURLs_local[2][2] = "0";
        myURLs_local[2][3] = "2";
        myURLs_local[2][4] = "2";
        myURLs_local[2][5] = "1";

        //3: Wikipedia TL
        myURLs_local[3][0] = "wikipedia " + language12letter;
        myURLs_local[3][1] = wikiURL("wikipedia",language12letter);
        myURLs_local[3][2] = "1";
        myURLs_local[3][3] = "3";
        myURLs_local[3][4] = "3";
        myURLs_local[3][5] = "1";

        //4: Wiktionary SL
        myURLs_local[4][0] = "wiktionary " + language02letter;
        myURLs_local[4][1] = wikiURL("wiktionary",language02letter);
        myURLs_local[4][2] = "0";
        myURLs_local[4][3] = "4";
        myURLs_local[4][4] = "4";
        myURLs_local[4][5] = "1";


        //5: Wiktionary TL
        myURLs_local[5][0] = "wiktionary " + language12letter;
        myURLs_local[5][1] = wikiURL("wiktionary",language12letter);
        myURLs_local[5][2] = "1";
        myURLs_local[5][3] = "5";
        myURLs_local[5][4] = "5";
        myURLs_local[5][5] = "1";


        //6: Google SL
        myURLs_local[6][0] = "GOOGLE TRANSLATE " + language02letter;
        myURLs_local[6][1] = "https://translate.google.com/?sl=" + language02letter + "&tl=" + language12letter + "&op=translate&text=";
        myURLs_local[6][2] = "0";
        myURLs_local[6][3] = "6";
        myURLs_local[6][4] = "6";
        myURLs_local[6][5] = "1";


        //7: Google TL
        myURLs_local[7][0] = "GOOGLE TRANSLATE " + language12letter;
        myURLs_local[7][1] = "https://translate.google.com/?sl=" + language12letter + "&tl=" + language02letter + "&op=translate&text=";
        myURLs_local[7][2] = "1";
        myURLs_local[7][3] = "7";
        myURLs_local[7][4] = "7";
        myURLs_local[7][5] = "1";


        //8: Bing SL
        myURLs_local[8][0] = "BING TRANSLATOR " + language02letter;
        myURLs_local[8][1] = "https://www.bing.com/translator/?ref=TThis&from=" + language02letter + "&to=" + language12letter + "&text=";
        myURLs_local[8][2] = "0";
        myURLs_local[8][3] = "8";
        myURLs_local[8][4] = "8";
        myURLs_local[8][5] = "1";


        //9: Bing TL
        myURLs_local[9][0] = "BING TRANSLATOR " + language12letter;
        myURLs_local[9][1] = "https://www.bing.com/translator/?ref=TThis&from=" + language12letter + "&to=" + language02letter + "&text=";
        myURLs_local[9][2] = "1";
        myURLs_local[9][3] = "9";
        myURLs_local[9][4] = "9";
        myURLs_local[9][5] = "1";

        myURLs = myURLs_local;

        editor.putString("webURLs", new Gson().toJson(myURLs));
        editor.apply();
    }

    public String wikiURL(String Site, String langSCode) {
        String URL;
        switch (langSCode) {
            case "iw":
                langSCode = "he";
                break;
            case "hmn":
                return "";
            case "jw":
                langSCode = "jv";
                break;

        }
        URL = "https://" + langSCode + "." + Site + ".org/wiki/";
        return URL;
    }
}
